/*
 * Fills and outlines the background of Synth text components. fill returns early for non-opaque
 * components and for text areas, text panes and editor panes inside a viewport. Otherwise it fits
 * the shape or the graphics transform to the border insets, then picks a paint: the component's
 * own background, a flat disabled color, or editable or locked gradients. draw strokes the same
 * shape with translucent black.
 */
package de.javasoft.plaf.synthetica.simple2D;

import de.javasoft.plaf.synthetica.SyntheticaLookAndFeel;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.GradientPaint;
import java.awt.Graphics2D;
import java.awt.Insets;
import java.awt.Shape;
import java.awt.geom.AffineTransform;
import java.awt.geom.Rectangle2D;

import javax.swing.JComponent;
import javax.swing.JEditorPane;
import javax.swing.JTextArea;
import javax.swing.JTextPane;
import javax.swing.JViewport;
import javax.swing.border.Border;
import javax.swing.border.CompoundBorder;
import javax.swing.plaf.UIResource;
import javax.swing.plaf.synth.SynthConstants;
import javax.swing.plaf.synth.SynthContext;
import javax.swing.text.JTextComponent;

class TextComponentPainter  {
	
	static final int	TC_ENABLED_BACKGROUND1	= 0x20EBEBEB;
	static final int	TC_ENABLED_BACKGROUND2	= 0x20FBFBFB;
	static final int	TC_ENABLED_BACKGROUND3	= 0x20FFFFFF;
	static final int	TC_DISABLED_BACKGROUND	= 0x00EFEFEF;
	static final int	TC_LOCKED_BACKGROUND1	= 0x70DFDFDF;
	static final int	TC_LOCKED_BACKGROUND2	= 0x70E7E7E7;
	static final boolean MODIFY_CUSTOM_BACKGROUND = false;
	
	static void fill(SynthContext context, Shape shape, Graphics2D g2, float x, float y, float w, float h) {
		JComponent c = context.getComponent();
		if (!SyntheticaLookAndFeel.isOpaque(c)) {
			return;
		}
		Border border = c.getBorder();
		Border defaultBorder = SyntheticaLookAndFeel.findDefaultBorder(border);
		// SynthBorder is package-private in javax.swing.plaf.synth, so it is matched by class name
		// rather than instanceof.
		boolean synthBorder = defaultBorder != null && defaultBorder.getClass().getName().equals("javax.swing.plaf.synth.SynthBorder");
		// True only when the default border is the inner part of a compound border, so an outer
		// border wraps it.
		boolean compoundBorder = 
				border instanceof CompoundBorder &&	((CompoundBorder)border).getInsideBorder() == defaultBorder;
		boolean viewportParent = c.getParent() instanceof JViewport;
		boolean opaque = SyntheticaLookAndFeel.isOpaque(c);
		boolean jtextComponent = c instanceof JTextArea || c instanceof JTextPane || c instanceof JEditorPane;
		// The opacity check repeats the one above; the new exit skips multi-line text components
		// that sit in a scroll pane.
		if (!opaque || (jtextComponent && viewportParent)) {
			return;
		}
		Insets insets = c.getInsets();
		if (!jtextComponent && border != null) {
			if (!synthBorder) {
				// Offsets the rectangle by half the stroke width. With stroke 1, x 0 and left
				// inset 2, the rectangle starts at 1.5 and is w - 4 wide when the right inset is
				// also 2.
				float lineWidth = ((BasicStroke)g2.getStroke()).getLineWidth() / 2f;
				shape = new Rectangle2D.Float(x + insets.left - lineWidth, y + insets.top - lineWidth,
						w - insets.left - insets.right, h - insets.top - insets.bottom);
			} else if (compoundBorder) {
				// map the painting area onto the inner default border
			    Insets contentInsets = defaultBorder.getBorderInsets(c);
			    // Keeps only the outer border's share of the insets. With w 100, insets 5/5 and
			    // inner insets 2/2, innerX is x + 3, innerW is 94 and the scale is 0.94.
			    float innerX = x + insets.left - contentInsets.left;
				float innerY = y + insets.top - contentInsets.top;
				float innerW = w - (insets.left - contentInsets.left + insets.right - contentInsets.right);
				float innerH = h - (insets.top - contentInsets.top + insets.bottom - contentInsets.bottom);
				AffineTransform at = new AffineTransform();
				at.translate(innerX, innerY);
				at.scale(innerW / w, innerH / h);
				g2.transform(at);
			}
		}
		Color background = c.getBackground();
		// A null or UIResource background counts as a theme color and is replaced by the palette
		// below. A color set by the application is painted unchanged.
		boolean synthColor = background == null || background instanceof UIResource;
		if (!synthColor) {
			g2.setPaint(background);
		} else if ((context.getComponentState() & SynthConstants.DISABLED) > 0) {
			g2.setPaint(new Color(TC_DISABLED_BACKGROUND));
		} else {
			// Middle gradient stop: 4 pixels from the top for multi-line text components, so h 40
			// gives 0.1. Other components use a quarter of the height.
			float f = jtextComponent ? 4f / h : 0.25f;
			if (c instanceof JTextComponent) {
				JTextComponent textComponent = (JTextComponent)c;
				if (textComponent.isEditable()) {
					if (!viewportParent) {//-- Normal JTextField in non scrollpane
						// synthColor is always true in this branch, so !synthColor is false and
						// each color's alpha byte is ignored.
						g2.setPaint(SyntheticaLookAndFeel.createLinearGradientPaint(0, y, 0, y + h - 1,
							new float[] {0f, f, 1f},
							new Color[] {new Color(TC_ENABLED_BACKGROUND1, !synthColor), new Color(TC_ENABLED_BACKGROUND2, !synthColor),
							new Color(TC_ENABLED_BACKGROUND3, !synthColor)}));
					} else {//-- JTextField or JTextArea in scrollpane
						g2.setPaint(SyntheticaLookAndFeel.createLinearGradientPaint(0, y, 0, y + h - 1,
							new float[] {0f, 1f},
							new Color[] {new Color(TC_ENABLED_BACKGROUND2, !synthColor), new Color(TC_ENABLED_BACKGROUND3, !synthColor)}));
					}
				} else {
					if (!viewportParent) {//-- Locked JTextField in non scrollpane
						g2.setPaint(SyntheticaLookAndFeel.createLinearGradientPaint(0, y, 0, y + h - 1,
							new float[] {0f, f, 1f},
							new Color[] {new Color(TC_LOCKED_BACKGROUND1, !synthColor), new Color(TC_LOCKED_BACKGROUND2, !synthColor),
							new Color(TC_LOCKED_BACKGROUND2, !synthColor)}));
					} else {//-- Locked JTextField or not editable JTextArea in scrollpane
						// Non-editable components inside a viewport get one flat locked color
						// instead of a gradient.
						g2.setPaint(new Color(TC_LOCKED_BACKGROUND2, !synthColor));
					}
				}
			} else {
				// Components that are not JTextComponent use the editable gradient.
				g2.setPaint(SyntheticaLookAndFeel.createLinearGradientPaint(0, y, 0, y + h - 1,
					new float[] {0f, f, 1f},
					new Color[] {new Color(TC_ENABLED_BACKGROUND1, !synthColor), new Color(TC_ENABLED_BACKGROUND2, !synthColor),
					new Color(TC_ENABLED_BACKGROUND3, !synthColor)}));
			}
		}
		// shape is either the inset rectangle or the original shape drawn under the
		// compound-border transform.
		g2.fill(shape);
	}
	
	static void draw(SynthContext context, Shape shape, Graphics2D g2, float x, float y, float w, float h) {
		if (!SyntheticaLookAndFeel.isOpaque(context.getComponent())) {
			return;
		}
		// Disabled outlines use a uniform translucent black. Enabled ones fade from alpha 0x33 at
		// the top row to 0x19 at the bottom row.
		if ((context.getComponentState() & SynthConstants.DISABLED) > 0) {
			g2.setPaint(new Color(0x2E000000, true));
		} else {
			g2.setPaint(new GradientPaint(x, y, new Color(0x33000000, true), x, y + h - 1, new Color(0x19000000, true)));
		}
		g2.draw(shape);
	}
}

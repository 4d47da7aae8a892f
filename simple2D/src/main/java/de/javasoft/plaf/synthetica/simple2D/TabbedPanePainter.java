/*
 * Paints a tabbed pane's tabs and content border for the Simple2D look and feel, on top of the
 * Synthetica painter base. paintTabbedPaneTab fills a tab with a four-stop gradient, then adds
 * optional hover and per-tab colour overlays. It then draws the tab's outline, an inner white
 * highlight and, when focused, a focus ring, all on paths built by createTabShape. The
 * SynthContext entry for the content border goes through two overloads to the one that outlines
 * the content with a rounded rectangle. That overload then draws a line across the selected tab's
 * edge in a colour taken from the selected tab's gradient. Each drawing pass is wrapped in
 * prepareGraphics2D and restoreGraphics2D, and shapes are built from origin 0,0.
 */
package de.javasoft.plaf.synthetica.simple2D;

import de.javasoft.plaf.synthetica.SyntheticaLookAndFeel;
import de.javasoft.plaf.synthetica.SyntheticaSimple2DLookAndFeel;
import de.javasoft.plaf.synthetica.SyntheticaState;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.Shape;
import java.awt.geom.GeneralPath;
import java.awt.geom.Line2D;
import java.awt.geom.RoundRectangle2D;

import javax.swing.JComponent;
import javax.swing.JTabbedPane;
import javax.swing.SwingConstants;
import javax.swing.border.Border;
import javax.swing.border.CompoundBorder;
import javax.swing.plaf.synth.SynthContext;

public class TabbedPanePainter extends de.javasoft.plaf.synthetica.painter.TabbedPanePainter {
	
	/**
	 * Arcs pass through scaleArc before use; in createTabShape the corner size is dx = arc / 2, so
	 * an arc of 8 gives 4.
	 */
	private static final float	TAB_ARC = 8;
	private static final float	CONTENT_ARC = 10;
	
	public TabbedPanePainter() {}
	
	public void paintTabbedPaneBackground(SynthContext context, Graphics g, int x, int y, int w, int h) {
		JComponent c = context.getComponent();
		Border border = c.getBorder();
		Border defaultBorder = SyntheticaLookAndFeel.findDefaultBorder(border);
		if (defaultBorder == null) {
			return;
		}
		boolean compoundBorder = 
				border instanceof CompoundBorder &&	((CompoundBorder)border).getInsideBorder() == defaultBorder;
		if (compoundBorder) {
			Insets insets  = border.getBorderInsets(c);
			Insets contentInsets = defaultBorder.getBorderInsets(c);
			x += (insets.left - contentInsets.left);
			y += (insets.top - contentInsets.top);
			w -= (insets.left - contentInsets.left + insets.right - contentInsets.right);
			h -= (insets.top - contentInsets.top + insets.bottom - contentInsets.bottom);
		}
	}
	
	public void paintTabbedPaneBorder(SynthContext context, Graphics g, int x, int y, int w, int h) {
		//-- Not used
	}
	
	public void paintTabbedPaneContentBackground(SynthContext context, Graphics g, int x, int y, int w, int h) {
		//-- Not used
	}
	
	public void paintTabbedPaneContentBorder(SynthContext context, Graphics g, int x, int y, int w, int h) {
		// The component is cast to JTabbedPane, so this entry point expects one; the selected-tab
		// line is always requested here.
		JTabbedPane p = (JTabbedPane)context.getComponent();
		modifyChildOpacity(context);
		paintTabbedPaneContentBorder(p, new SyntheticaState(context.getComponentState()), p.getTabPlacement(), true, g, x, y, w, h);
	}
	
	public void paintTabbedPaneContentBorder(JComponent c, SyntheticaState state, int tabPlacement, boolean paintBorderForSelectedTab, Graphics g, int x, int y, int w, int h) {
		// Treats the pane as unrotated by passing 0.
		paintTabbedPaneContentBorder(c, state, tabPlacement, paintBorderForSelectedTab, 0, g, x, y, w, h);
	}
	
	public void paintTabbedPaneContentBorder(JComponent c, SyntheticaState state, int tabPlacement, boolean paintBorderForSelectedTab, int rotated, Graphics g, int x, int y, int w, int h) {
		Graphics2D g2 = prepareGraphics2D(null, g, x, y, true);
		// The rounded rectangle spans the full relative size from 0,0 and uses the scaled
		// CONTENT_ARC for both arc width and height.
		Shape shape = createContentShape(0, 0, calcRelativeLength(g2, w, 0), calcRelativeLength(g2, h, 0), scaleArc(CONTENT_ARC));
		g2.setPaint(new Color(0x66000000, true));
		g2.draw(shape);
		// The selected-tab line is drawn after the outline so it paints over it; it is skipped
		// when paintOverContentBorder.disabled is true.
		if (paintBorderForSelectedTab && c instanceof JTabbedPane) {
			if (!SyntheticaLookAndFeel.getBoolean("Synthetica.tabbedPane.tab.selected.paintOverContentBorder.disabled", c)) {
				drawContentBorderLine4SelectedTab((JTabbedPane)c, tabPlacement, rotated,  g2, x, y, w, h);
			}
		}
		restoreGraphics2D(g2);
	}
	
	private void drawContentBorderLine4SelectedTab(JTabbedPane tp, int tabPlacement, int rotated, Graphics2D g2, int x, int y, int w, int h) {
		int selectedIndex = tp.getSelectedIndex();
		// Index -1 means nothing is selected, so no line is drawn.
		if (selectedIndex == -1) {
			return;
		}
		// The run is checked only when rotateTabRuns is set and false; then only a selected tab in
		// run 0 gets the line.
		if (SyntheticaLookAndFeel.get("Synthetica.tabbedPane.rotateTabRuns", tp) != null && !SyntheticaLookAndFeel.getBoolean("Synthetica.tabbedPane.rotateTabRuns", tp)) {
			if (getSelectedRun(tp) != 0) {
				return;
			}
		}
		// A rectangle stored under JTabbedPane.visibleSelectedTabRect takes precedence; otherwise
		// the tab bounds are shifted left and up by the pane insets.
		Rectangle selectedTabRect = (Rectangle)tp.getClientProperty("JTabbedPane.visibleSelectedTabRect");
		if (selectedTabRect == null) {
			selectedTabRect = tp.getBoundsAt(selectedIndex);
			Insets insets = tp.getInsets();
			selectedTabRect.x -= insets.left;
			selectedTabRect.y -= insets.top;
		}
		if (selectedTabRect.width > 0 && selectedTabRect.height > 0) {
			int position = getTabPosition(tp, selectedIndex);
			x = selectedTabRect.x;
			y = selectedTabRect.y;
			// From here w and h hold right and bottom coordinates, not sizes. For TOP, bounds x 10
			// and width 50 give a line from (11, 0) to (59, 0), or to (58, 0) when position is 1.
			w = x + selectedTabRect.width;
			h = y + selectedTabRect.height;
			// Each colour matches a stop of the selected tab's gradient: TOP uses the last stop,
			// BOTTOM the first, and the sides the last when rotated by 90 or -90 and the third
			// otherwise.
			Color col = new Color(0xCFE0E7);
			if (tabPlacement == SwingConstants.TOP) {
				x++;
				y = 0;
				w -= position == 1 ? 2 : 1;
				h = y;
				g2.setPaint(col);
			} else if (tabPlacement == SwingConstants.BOTTOM) {
				x++;
				y--;
				w -= position == 1 ? 2 : 1;
				h = y;
				g2.setPaint(new Color(0xF5FCFF));
			} else if (tabPlacement == SwingConstants.LEFT) {
				x = 0;
				y++;
				w = x;
				h -= position == 4 ? 2 : 1;
				if (rotated == 90 || rotated == -90) {
					g2.setPaint(col);
				} else {
					g2.setPaint(new Color(0xE5EFF4));
				}
			} else if (tabPlacement == SwingConstants.RIGHT) {
				x--;
				y++;
				w = x;
				h -= position == 4 ? 2 : 1;
				if (rotated == 90 || rotated == -90) {
					g2.setPaint(col);
				} else {
					g2.setPaint(new Color(0xE5EFF4));
				}
			}
			g2.draw(new Line2D.Float(x, y, w, h));
		}
	}
	
	public void paintTabbedPaneTabAreaBackground(JComponent c, SyntheticaState state, int tabPlacement, int rotated, Graphics g, int x, int y, int w, int h) {
		//-- Not used
	}
	
	public void paintTabbedPaneTabAreaBorder(SynthContext context, Graphics g, int x, int y, int w, int h) {
		//-- Not used
	}
	
	public void paintTabbedPaneTab(JComponent c, SyntheticaState state, int tabIndex, int tabPlacement, int position, int rotated, Graphics g, int x, int y, int w, int h) {
		Graphics2D g2 = prepareGraphics2D(null, g, x, y, false);
		int borderWidth = 1;
		float arc = scaleArc(TAB_ARC);
		// The value is -1 when removeDoubleBorder is unset or true, and 0 only when it is
		// explicitly false.
		int addSize = SyntheticaLookAndFeel.get("Synthetica.tabbedPane.tab.removeDoubleBorder", c) == null || SyntheticaLookAndFeel.getBoolean("Synthetica.tabbedPane.tab.removeDoubleBorder", c) ? -1 : 0;
		// A tab rotated by 90 or -90 is built with its width and height swapped.
		if (rotated == 90 || rotated == -90) {
			int t = w;
			w = h;
			h = t;
		}
		// Passing border false stretches the fill one unit toward the content side.
		Shape shape = createTabShape(0, 0, calcRelativeLength(g2, w, 0), calcRelativeLength(g2, h, 0), arc, tabPlacement, position, addSize, false);
		Color[] col2D = state.isSet(SyntheticaState.State.SELECTED) ?
				new Color[] {new Color(0xF5FCFF), new Color(0xEDF7FC), new Color(0xE5EFF4), new Color(0xCFE0E7)} :
				new Color[] {new Color(0xF0F0F0), new Color(0xE7E7E7), new Color(0xE1E1E1), new Color(0xD2D2D2)};
		
		// At -90 the gradient runs left to right, at 90 the same colours run reversed, and
		// otherwise top to bottom; each run starts and ends borderWidth inside the edges.
		if (rotated == -90) {
			g2.setPaint(createLinearGradientPaint
					(calcRelativeGradientPos(g2, 0, borderWidth), 0,
					calcRelativeGradientPos(g2, w - 1, -borderWidth), 0, new float[] {0, .5f, .75f, 1f}, col2D));
		} else if (rotated == 90) {
			g2.setPaint(createLinearGradientPaint
					(calcRelativeGradientPos(g2, 0, borderWidth), 0,
					calcRelativeGradientPos(g2, w - 1, -borderWidth), 0, new float[] {0, .5f, .75f, 1f},
					new Color[] {col2D[3], col2D[2], col2D[1], col2D[0]}));
		} else {
			g2.setPaint(createLinearGradientPaint
					(0, calcRelativeGradientPos(g2, 0, borderWidth),
					0, calcRelativeGradientPos(g2, h - 1, -borderWidth), new float[] {0, .5f, .75f, 1f}, col2D));
		}
		g2.fill(subtractStroke(g2, shape));
		// The rollover overlay is added only for tabs that are enabled and not selected.
		if (state.isSet(SyntheticaState.State.HOVER) && !state.isSet(SyntheticaState.State.DISABLED) && !state.isSet(SyntheticaState.State.SELECTED)) {
			g2.setPaint(SyntheticaSimple2DLookAndFeel.ROLLOVER);
			g2.fill(subtractStroke(g2, shape));
		}
		// For tab index 2 the key is Synthetica.tabbedPane.tab.2.background, and its alpha is read
		// as a Float from the same key plus .alpha.
		String prefix = "Synthetica.tabbedPane.tab."+tabIndex+".background";
		if (c.getClientProperty(prefix) != null) {
			g2.setPaint(createAlphaColor((Color)c.getClientProperty(prefix),
			 (Float)c.getClientProperty(prefix+".alpha")));
	        g2.fill(subtractStroke(g2, shape));
	    }			
		restoreGraphics2D(g2);
		// The outline passes use the true flag, so the graphics are prepared again and the shape
		// is rebuilt with border true, which drops the one-unit stretch.
		g2 = prepareGraphics2D(null, g, x, y, true);
		shape = createTabShape(0, 0, calcRelativeLength(g2, w, 0), calcRelativeLength(g2, h, 0), arc, tabPlacement, position, addSize, true);
		
		// Tabs on the left or right get a flat grey outline; tabs on the top or bottom get a
		// vertical light-to-dark gradient.
		if (tabPlacement == SwingConstants.LEFT || tabPlacement == SwingConstants.RIGHT) {
			g2.setPaint(new Color(0xA0A0A0));
		} else {
	        g2.setPaint(createLinearGradientPaint
    	    		(0, calcRelativeGradientPos(g2, 0, 0),
    	    		0, calcRelativeGradientPos(g2, h - 1, 0),
    	    		new float[] {0, 1}, 
    	    		new Color[] {new Color(0xC0C0C0), new Color(0x808080)}));
		}
		g2.draw(shape);
		g2.setPaint(createLinearGradientPaint
    			(0, calcRelativeGradientPos(g2, 0, 0),
    			0, calcRelativeGradientPos(g2, h - 1, 0),
    			new float[] {0, 1}, 
    			new Color[] {new Color(0x7FFFFFFF, true), new Color(0x3FFFFFFF, true)}));
		// The highlight path is inset by one unit on each side, so it is two units smaller, and
		// its arc is reduced to match.
		shape = createTabShape(calcRelativePos(g2, 0, 1), calcRelativePos(g2, 0, 1),
				calcRelativeLength(g2, w, -2), calcRelativeLength(g2, h, -2),
				calcRelativeArc(g2, arc, -2), tabPlacement, position, addSize, true);
		g2.draw(shape);
		restoreGraphics2D(g2);
	    boolean focus = (Boolean)SyntheticaLookAndFeel.getClientProperty("Synthetica.paintFocus", c, true);
        if (state.isSet(SyntheticaState.State.FOCUSED) && focus) {
		    // The focus ring redraws the full outline path with a stroke 2 units wide.
		    g2 = prepareGraphics2D(null, g, x, y, true, true, new BasicStroke(2));
		    shape = createTabShape(0, 0, calcRelativeLength(g2, w, 0), calcRelativeLength(g2, h, 0), arc, tabPlacement, position, addSize, true);
		    g2.setPaint(SyntheticaSimple2DLookAndFeel.FOCUS);
		    g2.draw(shape);
			restoreGraphics2D(g2);
        }
	}
	
	public void paintTabbedPaneTabBorder(SynthContext context, Graphics g, int tabIndex, int x, int y, int w, int h) {
		//-- Not used
	}
	
	private Shape createContentShape(float x, float y, float w, float h, float arc) {
		return new RoundRectangle2D.Float(x, y, w, h, arc, arc);
	}
	
	private Shape createTabShape(float x, float y, float w, float h, float arc, int tabPlacement, int position, int addSize, boolean border) {
		// With an arc of 8, dx is 4: each corner is a quadratic curve whose control point is the
		// corner itself, so it cuts 4 units from both adjoining sides.
		float dx = arc / 2;
		// The path is left open on the side that faces the content, so draw leaves that edge out
		// while fill closes it implicitly.
		GeneralPath p = new GeneralPath();
		if (tabPlacement == SwingConstants.TOP) {
			// addSize is -1 or 0, and -1 / 2 is 0 in integer division, so x stays put; with -1 the
			// width grows by one unless position is 1 or 2, so w 60 becomes 61.
			x += addSize/2;
			if (addSize > 0 || (position != 1 && position != 2)) {
				w -= addSize;
			}
			if (!border) {
				h++;
			}
			p.moveTo(x, y + h);
			p.lineTo(x, y + dx);
			p.quadTo(x, y, x + dx, y);
			p.lineTo(x + w - dx, y);
			p.quadTo(x + w, y, x + w, y + dx);
			p.lineTo(x + w, y + h);
    	} else if (tabPlacement == SwingConstants.BOTTOM) {
			x += addSize/2;
			if (addSize > 0 || (position != 1 && position != 2)) {
				w -= addSize;
			}
			if (!border) {
				// Bottom tabs stretch upward, so y moves up by one as h grows.
				y = y-1;
				h++;
			}
			p.moveTo(x + w, y);
			p.lineTo(x + w, y + h - dx);
			p.quadTo(x + w, y + h, x + w - dx, y + h);
			p.lineTo(x + dx, y + h);
			p.quadTo(x, y + h, x, y + h - dx);
			p.lineTo(x, y);
		} else if (tabPlacement == SwingConstants.LEFT) {
			// The same rule applies on the vertical axis, where positions 4 and 5 are exempt.
			y += addSize/2;
			if (addSize > 0 || (position != 4 && position != 5)) {
				h -= addSize;
			}
			if (!border) {
				w++;
			}
			p.moveTo(x + w, y + h);
			p.lineTo(x + dx, y + h);
			p.quadTo(x, y + h, x, y + h - dx);
			p.lineTo(x, y + dx);
			p.quadTo(x, y, x + dx, y);
			p.lineTo(x + w, y);
		} else {
			y += addSize/2;
			if (addSize > 0 || (position != 4 && position != 5)) {
				h -= addSize;
			}
			if (!border) {
				// Right-side tabs stretch to the left, so x moves left by one as w grows.
				x = x-1;
				w++;
			}
			p.moveTo(x, y);
			p.lineTo(x + w - dx, y);
			p.quadTo(x + w, y, x + w, y + dx);
			p.lineTo(x + w, y + h - dx);
			p.quadTo(x + w, y + h, x + w - dx, y + h);
			p.lineTo(x, y + h);
		}
		return p;
	}
}

/*
 * Paints toggle buttons in two passes, each on its own graphics setup. The first pass fills the
 * body by state, then lays hover and any component background color over it. The second draws the
 * border, only for opaque buttons, and then a focus ring. Every shape comes from the ButtonPainter
 * singleton with the segment position string, so segmented groups share the button outline. The
 * SynthContext entry point turns the context state into a SyntheticaState and reads
 * JButton.segmentPosition before calling the JComponent overload.
 */
package de.javasoft.plaf.synthetica.simple2D;

import static de.javasoft.plaf.synthetica.SyntheticaState.State.DISABLED;
import static de.javasoft.plaf.synthetica.SyntheticaState.State.FOCUSED;
import static de.javasoft.plaf.synthetica.SyntheticaState.State.PRESSED;
import static de.javasoft.plaf.synthetica.SyntheticaState.State.SELECTED;

import de.javasoft.plaf.synthetica.SyntheticaLookAndFeel;
import de.javasoft.plaf.synthetica.SyntheticaSimple2DLookAndFeel;
import de.javasoft.plaf.synthetica.SyntheticaState;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Shape;

import javax.swing.AbstractButton;
import javax.swing.JComponent;
import javax.swing.plaf.synth.SynthContext;

public class ToggleButtonPainter extends de.javasoft.plaf.synthetica.painter.ToggleButtonPainter {

    private static final float ARC = 8;

    @Override
    public void paintToggleButtonBackground(SynthContext context, Graphics g, int x, int y, int w, int h) {
	// Skips contexts that paintCheck rejects, and buttons with no room for two scaled border
	// pixels plus one; at scale 1 both sides must be at least 4.
	if (!paintCheck(context) || h <= getScale() * 2 + 1 || w <= getScale() * 2 + 1) return;
        paintToggleButtonBackground(context.getComponent(), new SyntheticaState(context.getComponentState()),
                (String) context.getComponent().getClientProperty("JButton.segmentPosition"), g, x, y, w, h);
    }

    @Override
    public void paintToggleButtonBackground(JComponent c, SyntheticaState syntheticaState, String position, Graphics g, int x, int y, int w, int h) {
        Graphics2D g2D = prepareGraphics2D(null, g, x, y, false);

        Shape shape = createShape(0, 0, calcRelativeLength(g2D, w, 0), calcRelativeLength(g2D, h, 0), scaleArc(ARC), position, false, false);

        // The gradient ends move in by one unit, starting one unit below the top and ending one
        // unit above the bottom row.
        float offset = 1;
        // Disabled takes precedence over pressed and selected, which share one gradient; any other
        // state gets the four-stop resting gradient.
        if (syntheticaState.isSet(DISABLED)) {
            g2D.setPaint(new Color(0x00EFEFEF));
        } else if (syntheticaState.isSet(PRESSED) || syntheticaState.isSet(SELECTED)) {
            g2D.setPaint(createLinearGradientPaint(0, calcRelativeGradientPos(g2D, 0, offset), 0, calcRelativeGradientPos(g2D, h - 1, -offset),
                    new float[]{0, 0.05f, 1}, new Color[]{new Color(0x3F000000, true), new Color(0x2F000000, true), new Color(0x1F000000, true)}));
        } else {
            g2D.setPaint(createLinearGradientPaint(0, calcRelativeGradientPos(g2D, 0, offset), 0, calcRelativeGradientPos(g2D, h - 1, -offset),
                    new float[]{0, 0.5f, 0.75f, 1}, new Color[]{new Color(0x00F0F0F0), new Color(0x00E7E7E7), new Color(0x00E1E1E1), new Color(0x00D2D2D2)}));
        }

        g2D.fill(subtractStroke(g2D, shape));

        // Hover adds a second fill over the base: a translucent color when pressed or selected,
        // and the look's ROLLOVER paint otherwise.
        if (syntheticaState.isSet(SyntheticaState.State.HOVER)) {
            if (syntheticaState.isSet(PRESSED) || syntheticaState.isSet(SELECTED)) {
                g2D.setPaint(new Color(0x17000000, true));
            } else {
                g2D.setPaint(SyntheticaSimple2DLookAndFeel.ROLLOVER);
            }
            g2D.fill(subtractStroke(g2D, shape));
        }

        // A non-null color from getSyntheticaBackgroundColor is filled last, over the state and
        // hover fills.
        Color syntheticaBackgroundColor = getSyntheticaBackgroundColor(c);
        if (syntheticaBackgroundColor != null) {
            g2D.setPaint(syntheticaBackgroundColor);
            g2D.fill(subtractStroke(g2D, shape));
        }

        restoreGraphics2D(g2D);

        //Border and focus
        g2D = prepareGraphics2D(null, g, x, y, true);
        float arc = scaleArc(ARC);

        if (SyntheticaLookAndFeel.isOpaque(c)) {
            paintBorder(c, syntheticaState, g2D, x, y, w, h, position, arc);
        }
        // Focus is checked even for non-opaque buttons, which skip the border.
        paintFocus(c, syntheticaState, g2D, x, y, w, h, position, arc);

        restoreGraphics2D(g2D);
    }

    /**
     * Picks the outline paint by state with the same precedence as the body, and draws the outline
     * with the left flag true. Enabled, unselected buttons then get a translucent inner highlight
     * one unit in, with width, height and arc reduced by two.
     */
    private void paintBorder(JComponent c, SyntheticaState syntheticaState, Graphics2D g2D, int x, int y, int w, int h, String position, float arc) {
        if (syntheticaState.isSet(DISABLED)) {
            g2D.setPaint(new Color(0xC4C4C4));
        } else if (syntheticaState.isSet(PRESSED) || syntheticaState.isSet(SELECTED)) {
            // Example: arc 8 and h 24 give 4 / 24, about 0.167, so the stops fall at 0, 0.167,
            // 0.833 and 1. The cap below 0.5 keeps the stops rising on buttons no taller than arc.
            float edgeRatio = Math.min((arc / 2) / (float) h, 0.49f);
            g2D.setPaint(createLinearGradientPaint(0, calcRelativeGradientPos(g2D, 0, 0), 0, calcRelativeGradientPos(g2D, h - 1, 0),
                    new float[]{0, edgeRatio, 1 - edgeRatio, 1},
                    new Color[]{new Color(0x808080), new Color(0x909090), new Color(0xAAAAAA), new Color(0xFCFCFC)}));
        } else {
            g2D.setPaint(createLinearGradientPaint(0, calcRelativeGradientPos(g2D, 0, 0), 0, calcRelativeGradientPos(g2D, h - 1, 0),
                    new float[]{0, 1}, new Color[]{new Color(0xCCCCCC), new Color(0x808080)}));
        }

        g2D.draw(createShape(0, 0, calcRelativeLength(g2D, w, 0), calcRelativeLength(g2D, h, 0), arc, position, true, false));

        // Pressed but unselected buttons still get the highlight, because only SELECTED and
        // DISABLED suppress it.
        if (!syntheticaState.isSet(SELECTED) && !syntheticaState.isSet(DISABLED)) {
            g2D.setPaint(createLinearGradientPaint(0, calcRelativeGradientPos(g2D, 0, 0), 0, calcRelativeGradientPos(g2D, h - 1, 0),
            new float[]{0, 1}, new Color[]{new Color(0x7FFFFFFF, true), new Color(0x3FFFFFFF, true)}));

            g2D.draw(createShape(calcRelativePos(g2D, 0, 1), calcRelativePos(g2D, 0, 1), calcRelativeLength(g2D, w, -2), calcRelativeLength(g2D, h, -2), calcRelativeArc(g2D, arc, -2), position, true, false));
        }
    }

    private void paintFocus(JComponent c, SyntheticaState syntheticaState, Graphics2D g2D, int x, int y, int w, int h, String position, float arc) {
        boolean paintFocus = (Boolean) SyntheticaLookAndFeel.getClientProperty("Synthetica.paintFocus", c, true);
        // c must be an AbstractButton for this cast. The ring needs the FOCUSED state,
        // isFocusPainted and the Synthetica.paintFocus property (default true) all to hold.
        if (syntheticaState.isSet(FOCUSED) && ((AbstractButton) c).isFocusPainted() && paintFocus) {
            g2D.setPaint(SyntheticaSimple2DLookAndFeel.FOCUS);
            // Both FOCUS outlines pass true for both side flags, one on the edge and one inset by
            // getScale.
            g2D.draw(createShape(0, 0, calcRelativeLength(g2D, w, 0), calcRelativeLength(g2D, h, 0), arc, position, true, true));
            g2D.draw(createShape(getScale(), getScale(), calcRelativeLength(g2D, w, -2), calcRelativeLength(g2D, h, -2), calcRelativeArc(g2D, arc, -2), position, true, true));
        }
    }

    private Shape createShape(float x, float y, float width, float height, float arc, String position, boolean toTheLeft, boolean toTheRight) {
        return ButtonPainter.getInstance().createShape(x, y, width, height, arc, position, toTheLeft, toTheRight);
    }

}

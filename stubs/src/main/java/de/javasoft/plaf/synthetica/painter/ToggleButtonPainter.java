/*
 * Stand-in for the missing base look and feel that the themes extend: the base of the
 * theme painters for toggle buttons.
 */
package de.javasoft.plaf.synthetica.painter;

import de.javasoft.plaf.synthetica.SyntheticaState;

import java.awt.Color;
import java.awt.Graphics;

import javax.swing.AbstractButton;
import javax.swing.JComponent;
import javax.swing.plaf.synth.ColorType;
import javax.swing.plaf.synth.Region;
import javax.swing.plaf.synth.SynthConstants;
import javax.swing.plaf.synth.SynthContext;
import javax.swing.plaf.synth.SynthLookAndFeel;
import javax.swing.plaf.synth.SynthStyle;

public class ToggleButtonPainter extends SyntheticaPainter {

    /**
     * Hands the button on with its state and its client property "JButton.segmentPosition".
     */
    @Override
    public void paintToggleButtonBackground(SynthContext context, Graphics g, int x, int y, int w, int h) {
        JComponent c = context.getComponent();
        paintToggleButtonBackground(c, new SyntheticaState(context.getComponentState()),
                (String)c.getClientProperty("JButton.segmentPosition"), g, x, y, w, h);
    }

    /**
     * Paints the focus of a focused button that paints its focus.
     */
    public void paintToggleButtonBackground(JComponent c, SyntheticaState state, String segmentPosition, Graphics g, int x, int y, int w, int h) {
        if (state.isSet(SyntheticaState.State.FOCUSED) && ((AbstractButton)c).isFocusPainted()) {
            paintFocus(c, state, segmentPosition, g, x, y, w, h);
        }
    }

    /**
     * A one-pixel rectangle along the edge of the area, in the style's FOCUS colour.
     */
    protected void paintFocus(JComponent c, SyntheticaState state, String segmentPosition, Graphics g, int x, int y, int w, int h) {
        Region region = SynthLookAndFeel.getRegion(c);
        SynthStyle style = SynthLookAndFeel.getStyle(c, region);
        Color focus = style.getColor(new SynthContext(c, region, style, SynthConstants.FOCUSED), ColorType.FOCUS);
        g.setColor(focus == null ? c.getForeground() : focus);
        g.drawRect(x, y, w - 1, h - 1);
    }
}

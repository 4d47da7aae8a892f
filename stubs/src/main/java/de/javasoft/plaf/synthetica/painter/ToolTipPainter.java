/*
 * Stand-in for the missing base look and feel that the themes extend: the base of the
 * theme painters for tool tips.
 */
package de.javasoft.plaf.synthetica.painter;

import java.awt.Graphics;

import javax.swing.JComponent;
import javax.swing.plaf.synth.SynthContext;

public class ToolTipPainter extends SyntheticaPainter {

    /**
     * Makes the tool tip transparent, so that neither Synth nor the popup holding it fills the
     * square around a body the theme paints with round corners.
     */
    protected void prepareBackground(SynthContext context, Graphics g, int x, int y, int w, int h) {
        JComponent c = context.getComponent();
        if (c.isOpaque()) {
            c.setOpaque(false);
        }
    }
}

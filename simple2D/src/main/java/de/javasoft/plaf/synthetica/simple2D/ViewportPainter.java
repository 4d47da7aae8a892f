/*
 * Leaves viewports unpainted: the border and background overrides both have empty bodies and do
 * not call the parent painter.
 */
package de.javasoft.plaf.synthetica.simple2D;

import java.awt.Graphics;

import javax.swing.plaf.synth.SynthContext;

public class ViewportPainter extends de.javasoft.plaf.synthetica.painter.ViewportPainter {

    @Override
    public void paintViewportBorder(SynthContext ctx, Graphics g, int x, int y, int w, int h) {
	/* Empty */
    }

    @Override
    public void paintViewportBackground(SynthContext ctx, Graphics g, int x, int y, int w, int h) {
    }

}

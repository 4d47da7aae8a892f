/*
 * Paints a toolbar as two translucent lines of different colors across its full width near the
 * bottom edge. The border and both content hooks are left empty.
 */
package de.javasoft.plaf.synthetica.simple2D;

import de.javasoft.plaf.synthetica.SyntheticaLookAndFeel;
import de.javasoft.plaf.synthetica.SyntheticaState;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.geom.Line2D;

import javax.swing.JComponent;
import javax.swing.plaf.synth.SynthContext;

public class ToolBarPainter extends de.javasoft.plaf.synthetica.painter.ToolBarPainter {

    @Override
    public void paintToolBarBackground(SynthContext context, Graphics g, int x, int y, int w, int h) {
        // Converts the context's state bits to a SyntheticaState and hands off to the JComponent
        // overload, so both entry points paint alike.
        paintToolBarBackground(context.getComponent(), new SyntheticaState(context.getComponentState()), g, x, y, w, h);
    }

    @Override
    public void paintToolBarBackground(JComponent c, SyntheticaState syntheticaState, Graphics g, int x, int y, int w, int h) {

        // Non-opaque toolbars get no lines at all.
        if (SyntheticaLookAndFeel.isOpaque(c)) {
            Graphics2D g2D = prepareGraphics2D(null, g, x, y, true);

            // The lines sit at offsets -2 and -1 from h through calcRelativePos, each running from
            // 0 to w, with the upper one drawn first.
            Line2D.Float line = new Line2D.Float(0, calcRelativePos(g2D, h, -2), w, calcRelativePos(g2D, h, -2));
            g2D.setPaint(new Color(0x12000000, true));
            g2D.draw(line);

            line = new Line2D.Float(0, calcRelativePos(g2D, h, -1), w, calcRelativePos(g2D, h, -1));
            g2D.setPaint(new Color(0xAAFFFFFF, true));
            g2D.draw(line);

            restoreGraphics2D(g2D);
        }
    }

    @Override
    public void paintToolBarBorder(SynthContext context, Graphics g, int x, int y, int w, int h) {
	/* Empty */ }

    @Override
    public void paintToolBarContentBackground(SynthContext context, Graphics g, int x, int y, int w, int h) {
	/* Empty */ }

    @Override
    public void paintToolBarContentBorder(SynthContext context, Graphics g, int x, int y, int w, int h) {
	/* Empty */ }

}

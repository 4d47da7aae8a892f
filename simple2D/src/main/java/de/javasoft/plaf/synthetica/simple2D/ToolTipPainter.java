/*
 * Paints a tooltip as a translucent filled rounded rectangle, then draws an outline one unit
 * inside it, each on its own graphics setup. The fill uses a zero-width stroke and the outline a
 * stroke getScale wide. prepareBackground runs before either, and the border method paints
 * nothing.
 */
package de.javasoft.plaf.synthetica.simple2D;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Shape;
import java.awt.geom.RoundRectangle2D;

import javax.swing.plaf.synth.SynthContext;

public class ToolTipPainter extends de.javasoft.plaf.synthetica.painter.ToolTipPainter {

    private static final float ARC = 8;

    @Override
    public void paintToolTipBackground(SynthContext ctx, Graphics g, int x, int y, int w, int h) {
        prepareBackground(ctx, g, x, y, w, h);
        Graphics2D g2D = prepareGraphics2D(ctx, g, x, y, true, true, new BasicStroke(0));

        Shape shape = createRoundShape(x, y, calcRelativeLength(g2D, w, 0), calcRelativeLength(g2D, h, 0), scaleArc(ARC));

        g2D.setPaint(new Color(0xC0000000, true));
        g2D.fill(shape);

        restoreGraphics2D(g2D);

        // The outline shape shifts in by one unit and shrinks by two in width, height and arc, so
        // it sits inside the filled shape.
        g2D = prepareGraphics2D(ctx, g, x, y, true, true, new BasicStroke(getScale()));
        shape = createRoundShape(calcRelativePos(g2D, x, 1), calcRelativePos(g2D, y, 1), calcRelativeLength(g2D, w, -2), calcRelativeLength(g2D, h, -2), calcRelativeArc(g2D, scaleArc(ARC), -2));
        g2D.setPaint(new Color(0x7FFFFFFF, true));

        g2D.draw(shape);

        restoreGraphics2D(g2D);
    }

    @Override
    public void paintToolTipBorder(SynthContext context, Graphics g, int x, int y, int w, int h) {
	/* Empty */ }

    private static Shape createRoundShape(float x, float y, float width, float height, float arc) {
        return new RoundRectangle2D.Float(x, y, width, height, arc, arc);
    }

}

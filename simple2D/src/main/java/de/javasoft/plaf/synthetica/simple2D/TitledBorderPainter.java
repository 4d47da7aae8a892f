/*
 * Draws the titled border as a rounded outline stroked with a five-stop vertical gradient, then
 * fills the shape returned by subtractStroke with one translucent color.
 */
package de.javasoft.plaf.synthetica.simple2D;

import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Shape;
import java.awt.geom.RoundRectangle2D;

public class TitledBorderPainter extends de.javasoft.plaf.synthetica.painter.TitledBorderPainter {

    private static final float ARC = 8;

    @Override
    public void paintBorder(Component c, Graphics g, int x, int y, int w, int h) {
        // Heights under 2 paint nothing, which also keeps h from being 0 in the division below.
        if (h < 2) return;

        Graphics2D g2D = prepareGraphics2D(null, g, x, y, true);
        float arc = scaleArc(ARC);
        // This is half the arc as a fraction of the height: arc 8 and h 40 give 0.1, so the stops
        // are 0, 0.1, 0.9001, 0.9502 and 1. The 0.999 cap and the max calls with tiny offsets keep
        // the stops rising when the border is no taller than the arc.
        float edgeRatio = (arc / 2) / (float) h;
        edgeRatio = Math.min(edgeRatio, 0.999f);

        Shape shape = createShape(0, 0, calcRelativeLength(g2D, w, 0), calcRelativeLength(g2D, h, 0), arc);

        g2D.setPaint(createLinearGradientPaint(0, calcRelativeGradientPos(g2D, 0, 0), 0, calcRelativeGradientPos(g2D, h - 1, 0),
                new float[]{0, edgeRatio, Math.max(1 - edgeRatio, edgeRatio) + 0.0001f, Math.max(1 - edgeRatio / 2, edgeRatio) + 0.0002f, 1.0f},
                new Color[]{new Color(0x4F000000, true), new Color(0x1F000000, true), new Color(0x1F000000, true), new Color(0x80C0C0C0, true), new Color(0xCCFFFFFF, true)}));

        g2D.draw(shape);
        g2D.setPaint(new Color(0x07000000, true));
        g2D.fill(subtractStroke(g2D, shape));

        restoreGraphics2D(g2D);
    }

    private Shape createShape(float x, float y, float width, float height, float arc) {
        return new RoundRectangle2D.Float(x, y, width, height, arc, arc);
    }

}

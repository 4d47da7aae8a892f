/*
 * Paints text panes as plain rectangles, with the background filled through the shared
 * TextComponentPainter under a zero-width stroke; the border method paints nothing.
 */
package de.javasoft.plaf.synthetica.simple2D;

import java.awt.BasicStroke;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Insets;
import java.awt.Shape;
import java.awt.geom.Rectangle2D;

import javax.swing.plaf.synth.SynthContext;

public class TextPanePainter extends de.javasoft.plaf.synthetica.painter.TextPanePainter {

    @Override
    public void paintTextPaneBackground(SynthContext context, Graphics g, int x, int y, int w, int h) {
        Graphics2D g2D = prepareGraphics2D(context, g, x, y, false, true, new BasicStroke(0));

        Shape shape = createShape(0, 0, calcRelativeLength(g2D, w, 0), calcRelativeLength(g2D, h, 0));
        TextComponentPainter.fill(context, shape, g2D, x, y, w, h);

        restoreGraphics2D(g2D);
    }

    @Override
    public void paintTextPaneBorder(SynthContext context, Graphics g, int x, int y, int w, int h) {
	/* Empty */ }

    private Shape createShape(float x, float y, float width, float height) {
        return new Rectangle2D.Float(x, y, width, height);
    }

    @Override
    public Insets getCacheScaleInsets(SynthContext ctx, String path) {
        // Takes the parent painter's insets and raises the top by 4 before returning them, so a
        // parent top of 2 comes back as 6.
        Insets insets = super.getCacheScaleInsets(ctx, path);
	insets.top += 4;
        return insets;
    }
    
    
}

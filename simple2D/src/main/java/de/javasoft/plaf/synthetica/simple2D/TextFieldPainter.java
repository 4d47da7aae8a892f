/*
 * Paints text fields as rounded rectangles whose arc is ARC passed through scaleArc. The
 * background fill and the border outline both go through the shared TextComponentPainter, which
 * supplies the state colors. Both methods return early when paintCheck rejects the context, and
 * each pairs prepareGraphics2D with restoreGraphics2D.
 */
package de.javasoft.plaf.synthetica.simple2D;

import de.javasoft.plaf.synthetica.SyntheticaLookAndFeel;
import de.javasoft.plaf.synthetica.SyntheticaSimple2DLookAndFeel;

import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Shape;
import java.awt.geom.RoundRectangle2D;

import javax.swing.plaf.synth.SynthConstants;
import javax.swing.plaf.synth.SynthContext;

public class TextFieldPainter extends de.javasoft.plaf.synthetica.painter.TextFieldPainter {

    private static final float ARC = 8;

    @Override
    public void paintTextFieldBackground(SynthContext context, Graphics g, int x, int y, int w, int h) {
        if (!paintCheck(context)) return;

        Graphics2D g2D = prepareGraphics2D(context, g, x, y, true);
        Shape shape = createShape(0, 0, calcRelativeLength(g2D, w, 0), calcRelativeLength(g2D, h, 0), scaleArc(ARC));

        // The fill uses the shape after subtractStroke, while the border method draws the full
        // shape, so both methods must build the rounded rectangle from the same sizes.
        TextComponentPainter.fill(context, subtractStroke(g2D, shape), g2D, x, y, w, h);

        restoreGraphics2D(g2D);
    }

    @Override
    public void paintTextFieldBorder(SynthContext context, Graphics g, int x, int y, int w, int h) {
        if (!paintCheck(context)) return;

        Graphics2D g2D = prepareGraphics2D(context, g, x, y, true);

        Shape shape = createShape(0, 0, calcRelativeLength(g2D, w, 0), calcRelativeLength(g2D, h, 0), scaleArc(ARC));
        TextComponentPainter.draw(context, shape, g2D, x, y, w, h);

        // The cast needs the client property, looked up with true as its default, to hold a
        // Boolean.
        boolean paintFocus = (Boolean) SyntheticaLookAndFeel.getClientProperty("Synthetica.paintFocus", context.getComponent(), true);
        // A focused field gets two FOCUS outlines: one on the border itself, and one inset by
        // getScale with width, height and arc each reduced by two units.
        if ((context.getComponentState() & SynthConstants.FOCUSED) > 0 && paintFocus) {
            g2D.setPaint(SyntheticaSimple2DLookAndFeel.FOCUS);
            g2D.draw(shape);
            g2D.draw(createShape(getScale(), getScale(), calcRelativeLength(g2D, w, -2), calcRelativeLength(g2D, h, -2), calcRelativeArc(g2D, scaleArc(ARC), -2)));
        }

        restoreGraphics2D(g2D);
    }

    private Shape createShape(float x, float y, float width, float height, float arc) {
        return new RoundRectangle2D.Float(x, y, width, height, arc, arc);
    }

}

/*
 * Paints spinner backgrounds and borders as rounded rectangles whose corner size is ARC, scaled.
 * The fill and outline colours come from TextComponentPainter's static fill and draw, so spinners
 * share the text field look. When the component has focus and Synthetica.paintFocus is not false,
 * a two-line focus ring is drawn over the border.
 */
package de.javasoft.plaf.synthetica.simple2D;

import de.javasoft.plaf.synthetica.SyntheticaLookAndFeel;
import de.javasoft.plaf.synthetica.SyntheticaSimple2DLookAndFeel;

import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Shape;
import java.awt.geom.RoundRectangle2D;

import javax.swing.plaf.synth.SynthContext;

public class SpinnerPainter extends de.javasoft.plaf.synthetica.painter.SpinnerPainter{
    private final static float ARC=8;

    public void paintSpinnerBackground(SynthContext context, Graphics graphics, int x, int y, int width, int height) {
        Graphics2D g2=prepareGraphics2D(context, graphics, x, y, true);
        // The fill covers only the area returned by subtractStroke, leaving the outline for
        // paintSpinnerBorder. The original x, y, width and height are also passed on to
        // TextComponentPainter.fill.
        TextComponentPainter.fill(context, subtractStroke(g2, createShape(0, 0, calcRelativeLength(g2, width, 0), calcRelativeLength(g2, height, 0), scaleArc(ARC))), g2, x, y, width, height);
        restoreGraphics2D(g2);
    }

    public void paintSpinnerBorder(SynthContext context, Graphics graphics, int x, int y, int width, int height) {
        Graphics2D g2=prepareGraphics2D(context, graphics, x, y, true);
        Shape shape=createShape(0, 0, calcRelativeLength(g2, width, 0), calcRelativeLength(g2, height, 0), scaleArc(ARC));
        TextComponentPainter.draw(context, shape, g2, x, y, width, height);
        boolean paintFocus=(Boolean)SyntheticaLookAndFeel.getClientProperty("Synthetica.paintFocus", context.getComponent(), true);
        // The focus ring draws the outer outline, then a second one inset by one scale unit, two
        // units smaller and with its arc reduced by two.
        if(hasFocus(context.getComponent())&&paintFocus){
            g2.setPaint(SyntheticaSimple2DLookAndFeel.FOCUS);
            g2.draw(shape);
            g2.draw(createShape(getScale(), getScale(), calcRelativeLength(g2, width, -2), calcRelativeLength(g2, height, -2), calcRelativeArc(g2, scaleArc(ARC), -2)));
        }
        restoreGraphics2D(g2);
    }
    
    private Shape createShape(float x, float y, float w, float h, float arc){
        return new RoundRectangle2D.Float(x, y, w, h, arc, arc);
    }
}

/*
 * Paints a formatted text field's rounded background and border. Colors come from
 * TextComponentPainter, and a double focus ring is added when the field is focused. Both methods
 * skip all painting when paintCheck fails.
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

/**
 * <code>FormattedTextFieldPainter</code> is the painter class of
 * the Simple2D formatted text field UI delegate.
 */
public class FormattedTextFieldPainter extends de.javasoft.plaf.synthetica.painter.FormattedTextFieldPainter{

  /**
   * Corner arc before scaling, shared by the fill and the outlines.
   */
  private static final float ARC = 8f;

  /**
   * Creates new <code>FormattedTextFieldPainter</code>.
   */
  public FormattedTextFieldPainter() {

  }

  /** {@inheritDoc} */
  public void paintFormattedTextFieldBackground(SynthContext context, Graphics g, int x, int y, int w, int h) {

    if(!paintCheck(context)) return;
    Graphics2D g2 = prepareGraphics2D(context, g, x, y, true);

    // The stroke is subtracted from the shape so the fill stays inside the outline drawn by the
    // border method.
    Shape shape = subtractStroke(g2, createShape(0, 0, calcRelativeLength(g2, w, 0), calcRelativeLength(g2, h, 0), scaleArc(ARC)));
    TextComponentPainter.fill(
        context, shape, g2, x, y, w, h);
    restoreGraphics2D(g2);
  }

  /** {@inheritDoc} */
  public void paintFormattedTextFieldBorder(SynthContext context, Graphics g, int x, int y, int w, int h) {

    if(!paintCheck(context)) return;
    Graphics2D g2 = prepareGraphics2D(context, g, x, y, true);

    Shape shape = createShape(0, 0, calcRelativeLength(g2, w, 0), calcRelativeLength(g2, h, 0), scaleArc(ARC));
    TextComponentPainter.draw(context, shape, g2, x, y, w, h);
    boolean paintFocus = ((Boolean)SyntheticaLookAndFeel.getClientProperty("Synthetica.paintFocus", context.getComponent(), true)).booleanValue();
    // The ring needs both the FOCUSED state bit and the paintFocus client property, which defaults
    // to true.
    if((context.getComponentState() & SynthConstants.FOCUSED) > 0 && paintFocus){
        g2.setPaint(SyntheticaSimple2DLookAndFeel.FOCUS);
        g2.draw(shape);
        // The inner ring is offset by getScale, two smaller each way, with a smaller arc.
        g2.draw(createShape(getScale(), getScale(), calcRelativeLength(g2,w,-2f), calcRelativeLength(g2,h,-2f), calcRelativeArc(g2,scaleArc(ARC), -2f)));
    }
    restoreGraphics2D(g2);
  }

  // --------------------------------------------------------------------------

  private Shape createShape(float x, float y, float w, float h, float arc){

    return new RoundRectangle2D.Float(x, y, w, h, arc, arc);
  }
}

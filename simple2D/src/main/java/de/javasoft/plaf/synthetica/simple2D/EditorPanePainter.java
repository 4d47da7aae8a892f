/*
 * Fills the editor pane background with a plain rectangle through TextComponentPainter.fill and
 * paints no border. prepareGraphics2D gets a zero-width stroke. The cache scale insets are the
 * superclass values with four more on top.
 */
package de.javasoft.plaf.synthetica.simple2D;

import java.awt.BasicStroke;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Insets;
import java.awt.Shape;
import java.awt.geom.Rectangle2D;

import javax.swing.plaf.synth.SynthContext;

/**
 * Paints the background of an editor pane of the simple2D look and feel.
 */
public class EditorPanePainter extends de.javasoft.plaf.synthetica.painter.EditorPanePainter {

  /**
   * Creates new <code>EditorPanePainter</code>
   */
  public EditorPanePainter() {

  }

  // --------------------------------------------------------------------------

  /** {@inheritDoc} */
  public void paintEditorPaneBackground(SynthContext context, Graphics g, int x, int y, int w, int h) {

    Graphics2D g2 = prepareGraphics2D(
            context, g, x, y, false, true, new BasicStroke(0));
    // The rectangle starts at 0,0 with lengths from calcRelativeLength. The raw x, y, w and h are
    // passed along as well.
    TextComponentPainter.fill(
        context, createShape(0,0,calcRelativeLength(g2,w,0),calcRelativeLength(g2,h,0)), g2, x, y, w, h);
    restoreGraphics2D(g2);
  }

  /** {@inheritDoc} */
  public void paintEditorPaneBorder(SynthContext context, Graphics g, int x, int y, int w, int h) {

    // No border is painted.
  }

  // --------------------------------------------------------------------------

  private Shape createShape(float x, float y, float w, float h){

    return new Rectangle2D.Float(x, y, w, h);
  }

    public Insets getCacheScaleInsets(SynthContext ctx, String prefix) {

        // The Insets returned by the superclass is changed in place. Example: top 2 becomes 6.
        Insets ins = super.getCacheScaleInsets(ctx, prefix);
        ins.top += 4;

        return ins;
    }
}

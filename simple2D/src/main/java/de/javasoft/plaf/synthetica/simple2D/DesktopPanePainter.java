/*
 * Fills the desktop pane with a vertical blue gradient. It then lays two faint white sweeps over
 * it, one from each top corner curving to the opposite bottom corner, each fading toward the
 * bottom. The graphics are prepared without a context.
 */
package de.javasoft.plaf.synthetica.simple2D;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.geom.GeneralPath;
import java.awt.geom.Rectangle2D;

import javax.swing.plaf.synth.SynthContext;

/**
 * Paints the background of the desktop pane.
 */
public class DesktopPanePainter extends de.javasoft.plaf.synthetica.painter.DesktopPanePainter {

  /**
   * Creates new <code>DesktopPanePainter</code>.
   */
  public DesktopPanePainter() {

  }

  /** {@inheritDoc} */
  public void paintDesktopPaneBackground (SynthContext context, Graphics g, int x, int y, int w, int h){

    Graphics2D g2 = prepareGraphics2D(null, g, x, y, false, false);
    Rectangle2D.Float rect = new Rectangle2D.Float(x, y, w, h);
    // Stops at 0, .75 and 1 run from the top row to the bottom row, y+h-1.
    g2.setPaint(createLinearGradientPaint(x, y, x, y+h-1,
                                          new float[]{0f, .75f, 1f},
                                          new Color[]{new Color(0x80c0ff),
                                                      new Color(0x4080c0),
                                                      new Color(0x206099)}));
    g2.fill(rect);
    GeneralPath path = new GeneralPath();
    // Diagonal from the top-left toward a point a fifth of the width in, using integer division.
    // Alpha fades from 0x17 to zero.
    g2.setPaint(createLinearGradientPaint(x, y, x+w/5, y+h-1,
                                          new float[]{0f, .33f, 1f},
                                          new Color[]{new Color(0x17ffffff, true),new Color(0x07ffffff, true),new Color(0x00ffffff, true)}));

    path.moveTo(x, y);
    // The control point lies on the top edge at two thirds of the width. Example: w 300 gives
    // x+199. Closing along the bottom edge fills the region below the curve.
    path.quadTo(x+w/1.5f-1f, y, x+w-1, y+h-1);
    path.lineTo(x, y+h-1);
    path.closePath();
    g2.fill(path);
    GeneralPath path1 = new GeneralPath();
    g2.setPaint(createLinearGradientPaint(x+w, y, x+w-w/5, y+h-1,
                                          new float[]{0f, .33f, 1f},
                                          new Color[]{new Color(0x17ffffff, true),new Color(0x07ffffff, true),new Color(0x00ffffff, true)}));
    path1.moveTo(x+w-1, y);
    // Mirror curve from the top-right to the bottom-left. Its control point is at w/3, using
    // integer division, so w 300 gives x+100.
    path1.quadTo(x+w/3, y, x, y+h-1);
    path1.lineTo(x+w-1, y+h-1);
    path1.closePath();
    g2.fill(path1);
    restoreGraphics2D(g2);
  }
}

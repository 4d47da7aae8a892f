/*
 * Paints an internal frame's border as two nested rounded outlines, and its title pane as a flat
 * gray fill with the title. The frame background and the title pane border are left empty.
 * createStroke sets the outline width to twice the scale. getCacheScaleInsets uses the scaled arc
 * on all four sides.
 */
package de.javasoft.plaf.synthetica.simple2D;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Insets;
import java.awt.Shape;
import java.awt.geom.RoundRectangle2D;

import javax.swing.plaf.synth.SynthContext;

/**
 * Paints the title pane and the border of an internal frame of the simple2D look and feel.
 */
public class InternalFramePainter extends de.javasoft.plaf.synthetica.painter.InternalFramePainter {

  private static final float ARC = 8f;

  /**
   * Creates new <code>InternalFramePainter</code>.
   */
  public InternalFramePainter() {

  }

  /** {@inheritDoc} */
  public void paintInternalFrameBackground(SynthContext context, Graphics g, int x, int y, int w, int h) {
  }

  /** {@inheritDoc} */
  public void paintInternalFrameBorder(SynthContext context, Graphics g, int x, int y, int w, int h) {
      Graphics2D g2 = prepareGraphics2D(context, g, x, y, true);
      // The outer outline is black at about 44 percent alpha.
      g2.setPaint(new Color(0x70000000, true));
      g2.draw(createShape(0, 0, calcRelativeLength(g2, w, 0), calcRelativeLength(g2, h, 0), scaleArc(ARC)));
      // The shift moves the inner outline one scaled pixel in; it is undone before the graphics
      // are restored.
      g2.translate(calcRelativePos(g2, x, 1f), calcRelativePos(g2, y, 1f));
        g2.setPaint(new Color(0xf0fafafa, true));
        // The inner outline is two smaller each way with a smaller arc, in a nearly opaque light
        // gray.
        g2.draw(createShape(0, 0, calcRelativeLength(g2, w, -2), calcRelativeLength(g2, h, -2), calcRelativeArc(g2, scaleArc(ARC), -2)));
      // Undoes the shift with the same values before the graphics are restored.
      g2.translate(-calcRelativePos(g2, x, 1f), -calcRelativePos(g2, y, 1f));
      restoreGraphics2D(g2);
  }

  /** {@inheritDoc} */
  public void paintInternalFrameTitlePaneBackground(SynthContext context, Graphics g, int x, int y, int w, int h) {
      g.setColor(new Color(0xe7e7e7));
      g.fillRect(x, y, w, h);

      // paintTitle receives only the width, not x, y or h.
      paintTitle(context,g,w);
  }

  /** {@inheritDoc} */
  public void paintInternalFrameTitlePaneBorder(SynthContext context, Graphics g, int x, int y, int w, int h) {
  }

  protected BasicStroke createStroke(SynthContext context){

    // Example: scale 1 gives a 2 pixel stroke, and scale 1.5 gives 3.
    return new BasicStroke(2*getScale());
  }

  private Shape createShape(float x, float y, float w, float h, float arc){

    return new RoundRectangle2D.Float(x, y, w, h, arc, arc);
  }

    public Insets getCacheScaleInsets(SynthContext ctx, String prefix) {

        // The scaled arc is truncated to an int and used as the inset on all four sides.
        int arc = (int)scaleArc(ARC);
        return new Insets(arc,arc,arc,arc);
    }

}

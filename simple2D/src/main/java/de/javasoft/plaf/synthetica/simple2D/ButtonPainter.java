package de.javasoft.plaf.synthetica.simple2D;

import java.awt.Shape;
import java.awt.geom.Area;
import java.awt.geom.Rectangle2D;
import java.awt.geom.RoundRectangle2D;

/**
 * Builds the outlines of buttons and of the segments of a segmented button group for the simple2D
 * look and feel.
 */
public class ButtonPainter extends de.javasoft.plaf.synthetica.painter.ButtonPainter {

  private static final ButtonPainter INSTANCE = new ButtonPainter();

  /**
   * Returns the shared <code>ButtonPainter</code>.
   */
  public static ButtonPainter getInstance() {

    return INSTANCE;
  }

  /**
   * Creates the outline of a button, or of one segment of a group. Only the outer ends of a group
   * are rounded: the left end of "first", the right end of "last", both ends of "only" or of a
   * button outside a group (null).
   *
   * @param toTheLeft whether the shape includes the edge shared with the left neighbour
   * @param toTheRight whether the shape includes the edge shared with the right neighbour
   */
  public Shape createShape(float x, float y, float w, float h, float arc, String position, boolean toTheLeft, boolean toTheRight) {

    boolean roundLeft = !"middle".equals(position) && !"last".equals(position);
    boolean roundRight = !"middle".equals(position) && !"first".equals(position);
    // A shared edge that is left out moves two scaled pixels past the segment, outside the area
    // the button paints in: fills then reach the neighbour and the edge is not drawn.
    float outside = 2*getScale();
    float left = (roundLeft || toTheLeft) ? x : x-outside;
    float right = (roundRight || toTheRight) ? x+w : x+w+outside;
    float half = (right-left)/2;

    Area shape = new Area(new RoundRectangle2D.Float(left, y, right-left, h, arc, arc));
    if(!roundLeft){
        shape.add(new Area(new Rectangle2D.Float(left, y, half, h)));
    }
    if(!roundRight){
        shape.add(new Area(new Rectangle2D.Float(left+half, y, half, h)));
    }
    return shape;
  }
}

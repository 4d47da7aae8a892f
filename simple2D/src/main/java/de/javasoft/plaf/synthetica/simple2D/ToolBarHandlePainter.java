/*
 * Paints a toolbar grip as a run of small scaled bumps centered in the handle bounds. On a
 * horizontal toolbar the bumps stack downward in the middle of the width; otherwise they run
 * across the middle of the height. paintHandle works out the count and start point, and paintBump
 * draws each bump as a filled square with strips along its bottom and right edges.
 */
package de.javasoft.plaf.synthetica.simple2D;

import de.javasoft.plaf.synthetica.SyntheticaState;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Shape;
import java.awt.geom.Rectangle2D;

import javax.swing.JComponent;
import javax.swing.JToolBar;

public class ToolBarHandlePainter extends de.javasoft.plaf.synthetica.painter.ToolBarHandlePainter {

    @Override
    public void paintHandle(JComponent c, SyntheticaState synthState, int direction, Graphics g, int x, int y, int w, int h) {
        Graphics2D g2D = (Graphics2D) g;

        // Sizes are rounded to whole pixels after scaling; at scale 1.5 both become round(4.5) =
        // 5, so the stride is 10.
        int boxSize      = Math.round(3 * getScale());
        int boxDistance  = Math.round(3 * getScale());
        int boxStride    = boxDistance + boxSize;
        // Number of bumps with gaps, 3 scaled pixels each, that fit along the handle. One gap is
        // added because the last bump needs none. Example: h 30 gives (30 + 3) / 6 = 5.
        int boxCount     = direction == JToolBar.HORIZONTAL ? (h + boxDistance) / boxStride : (w + boxDistance) / boxStride;
        // The cross-axis start centers a single bump with integer division: x 0, w 10 and size 3
        // give 5 - 1 = 4.
        float boxStartX  = direction == JToolBar.HORIZONTAL ? x + w / 2 - boxSize / 2 : x + (w - (boxCount * boxStride) + boxDistance + 1) / 2;
        // The main-axis start centers the whole run: with h 30 and 5 bumps the slack is 30 - 30 +
        // 3 + 1 = 4, so the bumps start at y + 2.
        float boxStartY  = direction == JToolBar.HORIZONTAL ? y + (h - (boxCount * boxStride) + boxDistance + 1) / 2 : y + h / 2 - boxSize / 2;

        for (int i = 0; i < boxCount; i++) {
            paintBump(g2D, boxStartX, boxStartY, boxSize);
            // The step, like the count and start offsets, uses the scaled stride.
            boxStartX += direction == JToolBar.HORIZONTAL ? 0 : boxStride;
            boxStartY += direction == JToolBar.HORIZONTAL ? boxStride : 0;
        }
    }

    private void paintBump(Graphics2D g2D, float x, float y, float boxSize) {
        float scale = getScale();
        Shape shape;

        shape = createShape(x, y, boxSize - scale, boxSize - scale);
        g2D.setPaint(new Color(0xD2D2D2));
        g2D.fill(shape);

        shape = createShape(x, y + boxSize - scale, boxSize - scale, scale);
        g2D.setPaint(new Color(0xFFFFFF));
        g2D.fill(shape);

        shape = createShape(x + boxSize - scale, y, scale, boxSize);
        g2D.setPaint(createLinearGradientPaint(x, y, x, y + boxSize - 1,
                new float[]{0.67f, 0.671f}, new Color[]{new Color(0xFFFFFF), new Color(0xFFFFFF)}));
        g2D.fill(shape);
    }

    private Shape createShape(float x, float y, float width, float height) {
        return new Rectangle2D.Float(x, y, width, height);
    }

}

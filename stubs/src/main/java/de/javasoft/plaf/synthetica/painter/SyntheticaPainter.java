/*
 * Stand-in for the missing base look and feel that the themes extend: the shared base of its
 * painters, a javax.swing.plaf.synth.SynthPainter with the drawing helpers they use.
 */
package de.javasoft.plaf.synthetica.painter;

import de.javasoft.plaf.synthetica.SyntheticaLookAndFeel;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Insets;
import java.awt.KeyboardFocusManager;
import java.awt.Paint;
import java.awt.RenderingHints;
import java.awt.Shape;
import java.awt.geom.Area;

import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JList;
import javax.swing.JSpinner;
import javax.swing.JTable;
import javax.swing.JTree;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.plaf.synth.SynthContext;
import javax.swing.plaf.synth.SynthPainter;

/**
 * Painters draw in scaled pixels: every length is multiplied by {@link #getScale()}.
 */
public class SyntheticaPainter extends SynthPainter {

    /** Components inside these paint no box of their own: the host paints it. */
    private static final Class<?>[] CELL_HOSTS = {JComboBox.class, JSpinner.class, JTable.class, JTree.class, JList.class};

    /**
     * The size factor from the UIManager value "Synthetica.scaleFactor"; 1 when unset.
     */
    public float getScale() {
        Object scale = UIManager.get("Synthetica.scaleFactor");
        return scale instanceof Number ? ((Number)scale).floatValue() : 1f;
    }

    public float scaleArc(float arc) {
        return arc * getScale();
    }

    public Graphics2D prepareGraphics2D(SynthContext context, Graphics g, int x, int y, boolean strokeInside) {
        return prepareGraphics2D(context, g, x, y, strokeInside, true);
    }

    public Graphics2D prepareGraphics2D(SynthContext context, Graphics g, int x, int y, boolean strokeInside, boolean translate) {
        return prepareGraphics2D(context, g, x, y, strokeInside, translate, null);
    }

    /**
     * Returns an antialiased copy of the graphics with the given stroke, or else
     * {@link #createStroke(SynthContext)}.
     *
     * @param strokeInside moves the copy by half the stroke width, so an outline drawn at 0,0 and
     *        sized with {@link #calcRelativeLength} stays inside the area
     * @param translate moves the copy to x,y, so the painter draws at 0,0
     */
    public Graphics2D prepareGraphics2D(SynthContext context, Graphics g, int x, int y, boolean strokeInside, boolean translate, BasicStroke stroke) {
        Graphics2D g2 = (Graphics2D)g.create();
        g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        g2.setStroke(stroke == null ? createStroke(context) : stroke);
        if (translate) {
            g2.translate(x, y);
        }
        if (strokeInside) {
            float half = getLineWidth(g2) / 2;
            g2.translate(half, half);
        }
        return g2;
    }

    /**
     * Releases a copy from prepareGraphics2D; releasing it again does nothing.
     */
    public void restoreGraphics2D(Graphics2D g2) {
        g2.dispose();
    }

    /**
     * One scaled pixel.
     */
    protected BasicStroke createStroke(SynthContext context) {
        return new BasicStroke(getScale());
    }

    private float getLineWidth(Graphics2D g2) {
        return g2.getStroke() instanceof BasicStroke ? ((BasicStroke)g2.getStroke()).getLineWidth() : 0;
    }

    /**
     * The length less the stroke width, plus d scaled pixels.
     */
    public float calcRelativeLength(Graphics2D g2, float length, float d) {
        return length - getLineWidth(g2) + d * getScale();
    }

    public float calcRelativePos(Graphics2D g2, float pos, float d) {
        return pos + d * getScale();
    }

    public float calcRelativeArc(Graphics2D g2, float arc, float d) {
        return arc + d * getScale();
    }

    public float calcRelativeGradientPos(Graphics2D g2, float pos, float d) {
        return pos + d * getScale();
    }

    /**
     * The shape less its outline drawn with the current stroke, so a fill stays inside the
     * border.
     */
    public Shape subtractStroke(Graphics2D g2, Shape shape) {
        Area area = new Area(shape);
        area.subtract(new Area(g2.getStroke().createStrokedShape(shape)));
        return area;
    }

    public Paint createLinearGradientPaint(float x1, float y1, float x2, float y2, float[] fractions, Color[] colors) {
        return SyntheticaLookAndFeel.createLinearGradientPaint(x1, y1, x2, y2, fractions, colors);
    }

    /**
     * The colour that the application set on the component with the client property
     * "Synthetica.background" (a Color) and, optionally, "Synthetica.background.alpha" (a Float);
     * null when unset.
     */
    public Color getSyntheticaBackgroundColor(JComponent c) {
        Object color = c.getClientProperty("Synthetica.background");
        return color instanceof Color ? createAlphaColor((Color)color, (Float)c.getClientProperty("Synthetica.background.alpha")) : null;
    }

    /**
     * The colour with the alpha (0 to 1); the colour itself when alpha is null.
     */
    public Color createAlphaColor(Color color, Float alpha) {
        return alpha == null ? color : new Color(color.getRed(), color.getGreen(), color.getBlue(), Math.round(alpha * 255));
    }

    /**
     * False for an editor or renderer inside a combo box, spinner, table, tree or list, whose
     * host paints the box.
     */
    public boolean paintCheck(SynthContext context) {
        for (Class<?> host : CELL_HOSTS) {
            if (SwingUtilities.getAncestorOfClass(host, context.getComponent()) != null) {
                return false;
            }
        }
        return true;
    }

    /**
     * True when the component or one inside it, such as a combo box editor, owns the focus.
     */
    public boolean hasFocus(JComponent c) {
        Component owner = KeyboardFocusManager.getCurrentKeyboardFocusManager().getFocusOwner();
        return owner != null && SwingUtilities.isDescendingFrom(owner, c);
    }

    /**
     * The style's insets, in a new object on every call.
     */
    public Insets getCacheScaleInsets(SynthContext context, String prefix) {
        return context.getStyle().getInsets(context, null);
    }
}

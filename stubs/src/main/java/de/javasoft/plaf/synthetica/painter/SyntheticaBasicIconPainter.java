/*
 * Stand-in for the missing base look and feel that the themes extend: the base of the
 * theme's icons that are painted in code.
 */
package de.javasoft.plaf.synthetica.painter;

import java.awt.Graphics;
import java.awt.Graphics2D;
import java.util.Objects;

import javax.swing.plaf.synth.SynthContext;
import javax.swing.plaf.synth.SynthIcon;

public abstract class SyntheticaBasicIconPainter extends SyntheticaPainter implements SynthIcon {

    private final int width;
    private final int height;

    /**
     * @param source not used here; the themes pass null
     * @param width the icon's width
     * @param height the icon's height
     */
    public SyntheticaBasicIconPainter(Object source, int width, int height) {
        this.width = width;
        this.height = height;
    }

    /**
     * Calls {@link #paint2D} on an antialiased copy of the graphics, moved to x,y, with
     * {@link #createStroke(SynthContext)}.
     */
    @Override
    public void paintIcon(SynthContext context, Graphics g, int x, int y, int w, int h) {
        Graphics2D g2 = prepareGraphics2D(context, g, x, y, false, true);
        paint2D(context, g2, x, y, width, height);
        restoreGraphics2D(g2);
    }

    /**
     * Paints the icon at 0,0.
     *
     * @param x the icon's place in the component
     * @param y the icon's place in the component
     * @param w the icon's width
     * @param h the icon's height
     */
    public abstract void paint2D(SynthContext context, Graphics2D g, float x, float y, float w, float h);

    /**
     * A key for a cache of painted icons; none is kept here.
     */
    public int getCacheHash(SynthContext context, int width, int height, int direction, String prefix) {
        return Objects.hash(getClass(), width, height, direction, prefix, context == null ? 0 : context.getComponentState());
    }

    @Override
    public int getIconWidth(SynthContext context) {
        return width;
    }

    @Override
    public int getIconHeight(SynthContext context) {
        return height;
    }
}

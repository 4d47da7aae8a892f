/*
 * Stand-in for the missing base look and feel that the themes extend: the base of the
 * theme painters for the handle of a floatable tool bar.
 */
package de.javasoft.plaf.synthetica.painter;

import de.javasoft.plaf.synthetica.SyntheticaState;

import java.awt.Graphics;

import javax.swing.JComponent;
import javax.swing.JToolBar;
import javax.swing.plaf.synth.SynthContext;
import javax.swing.plaf.synth.SynthIcon;

/**
 * The icon that a theme sets as the style's "ToolBar.handleIcon": a fixed scaled width across
 * the tool bar, its whole extent along it.
 */
public class ToolBarHandlePainter extends SyntheticaPainter implements SynthIcon {

    private static final int SIZE = 10;

    @Override
    public void paintIcon(SynthContext context, Graphics g, int x, int y, int w, int h) {
        JToolBar toolBar = (JToolBar)context.getComponent();
        paintHandle(toolBar, new SyntheticaState(context.getComponentState()), toolBar.getOrientation(), g, x, y, w, h);
    }

    @Override
    public int getIconWidth(SynthContext context) {
        return isVertical(context) ? context.getComponent().getWidth() : Math.round(SIZE * getScale());
    }

    @Override
    public int getIconHeight(SynthContext context) {
        return isVertical(context) || context == null ? Math.round(SIZE * getScale()) : context.getComponent().getHeight();
    }

    private boolean isVertical(SynthContext context) {
        return context != null && ((JToolBar)context.getComponent()).getOrientation() == JToolBar.VERTICAL;
    }

    /**
     * The theme paints the handle here.
     *
     * @param direction the tool bar's orientation
     */
    public void paintHandle(JComponent c, SyntheticaState state, int direction, Graphics g, int x, int y, int w, int h) {
    }
}

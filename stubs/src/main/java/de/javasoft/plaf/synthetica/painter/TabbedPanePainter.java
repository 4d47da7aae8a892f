/*
 * Stand-in for the missing base look and feel that the themes extend: the base of the
 * theme painters for tabbed panes.
 */
package de.javasoft.plaf.synthetica.painter;

import de.javasoft.plaf.synthetica.SyntheticaState;

import java.awt.Component;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.util.HashSet;
import java.util.Set;

import javax.swing.JComponent;
import javax.swing.JTabbedPane;
import javax.swing.SwingConstants;
import javax.swing.plaf.UIResource;
import javax.swing.plaf.synth.SynthContext;

public class TabbedPanePainter extends SyntheticaPainter {

    /**
     * Hands each tab on with its state, its placement and its position in the run.
     */
    @Override
    public void paintTabbedPaneTabBackground(SynthContext context, Graphics g, int x, int y, int w, int h, int tabIndex) {
        JTabbedPane tabbedPane = (JTabbedPane)context.getComponent();
        paintTabbedPaneTab(tabbedPane, new SyntheticaState(context.getComponentState()), tabIndex,
                tabbedPane.getTabPlacement(), getTabPosition(tabbedPane, tabIndex), 0, g, x, y, w, h);
    }

    /**
     * The theme paints the tab here.
     *
     * @param position the tab's position in its run, see {@link #getTabPosition}
     * @param rotated the angle the tab is painted at
     */
    public void paintTabbedPaneTab(JComponent c, SyntheticaState state, int tabIndex, int tabPlacement, int position, int rotated, Graphics g, int x, int y, int w, int h) {
    }

    /**
     * Where the tab stands in its run. In a horizontal run: 0 first, 1 last, 2 only; in a
     * vertical run: 3 first, 4 last, 5 only; 6 in the middle of either.
     */
    protected int getTabPosition(JTabbedPane tabbedPane, int tabIndex) {
        boolean vertical = isVertical(tabbedPane);
        Rectangle tab = tabbedPane.getBoundsAt(tabIndex);
        int run = runOf(tabbedPane, tabIndex);
        boolean first = true;
        boolean last = true;
        for (int i = 0; i < tabbedPane.getTabCount(); i++) {
            if (i != tabIndex && runOf(tabbedPane, i) == run) {
                Rectangle other = tabbedPane.getBoundsAt(i);
                boolean before = vertical ? other.y < tab.y : other.x < tab.x;
                first &= !before;
                last &= before;
            }
        }
        int base = vertical ? 3 : 0;
        return first && last ? base + 2 : first ? base : last ? base + 1 : 6;
    }

    /**
     * The number of runs between the selected tab's run and the content; 0 when it lies next
     * to the content.
     */
    protected int getSelectedRun(JTabbedPane tabbedPane) {
        int placement = tabbedPane.getTabPlacement();
        int selected = runOf(tabbedPane, tabbedPane.getSelectedIndex());
        Set<Integer> closer = new HashSet<>();
        for (int i = 0; i < tabbedPane.getTabCount(); i++) {
            int run = runOf(tabbedPane, i);
            if (placement == SwingConstants.TOP || placement == SwingConstants.LEFT ? run > selected : run < selected) {
                closer.add(run);
            }
        }
        return closer.size();
    }

    private static boolean isVertical(JTabbedPane tabbedPane) {
        return tabbedPane.getTabPlacement() == SwingConstants.LEFT || tabbedPane.getTabPlacement() == SwingConstants.RIGHT;
    }

    private static int runOf(JTabbedPane tabbedPane, int tabIndex) {
        Rectangle tab = tabbedPane.getBoundsAt(tabIndex);
        return isVertical(tabbedPane) ? tab.x : tab.y;
    }

    /**
     * Tab components that carry the look and feel's default background become transparent, so
     * that they do not hide the content area.
     */
    protected void modifyChildOpacity(SynthContext context) {
        JTabbedPane tabbedPane = (JTabbedPane)context.getComponent();
        for (int i = 0; i < tabbedPane.getTabCount(); i++) {
            Component c = tabbedPane.getComponentAt(i);
            if (c instanceof JComponent && c.isOpaque() && c.getBackground() instanceof UIResource) {
                ((JComponent)c).setOpaque(false);
            }
        }
    }
}

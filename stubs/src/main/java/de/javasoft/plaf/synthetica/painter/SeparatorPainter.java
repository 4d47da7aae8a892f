/*
 * Stand-in for the missing base look and feel that the themes extend: the base of the
 * theme painters for separators.
 */
package de.javasoft.plaf.synthetica.painter;

import java.awt.Dimension;

import javax.swing.JToolBar;

public class SeparatorPainter extends SyntheticaPainter {

    /**
     * Sets the separator's size only when it differs, so that painting does not lay the tool
     * bar out again and again.
     */
    protected void adjustToolBarSeparatorSize(JToolBar.Separator separator, int w, int h) {
        Dimension size = new Dimension(w, h);
        if (!size.equals(separator.getSeparatorSize())) {
            separator.setSeparatorSize(size);
            separator.revalidate();
        }
    }
}

/*
 * Stand-in for the missing base look and feel that the themes extend: the base of the
 * theme painters for titled borders.
 */
package de.javasoft.plaf.synthetica.painter;

import java.awt.Component;
import java.awt.Insets;

import javax.swing.border.Border;

/**
 * The border that a theme sets as "TitledBorder.border"; the theme paints it.
 */
public abstract class TitledBorderPainter extends SyntheticaPainter implements Border {

    /**
     * Four scaled pixels on each side.
     */
    @Override
    public Insets getBorderInsets(Component c) {
        int inset = Math.round(4 * getScale());
        return new Insets(inset, inset, inset, inset);
    }

    @Override
    public boolean isBorderOpaque() {
        return false;
    }
}

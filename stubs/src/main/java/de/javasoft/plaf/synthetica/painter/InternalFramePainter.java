/*
 * Stand-in for the missing base look and feel that the themes extend: the base of the
 * theme painters for internal frames.
 */
package de.javasoft.plaf.synthetica.painter;

import java.awt.Container;
import java.awt.FontMetrics;
import java.awt.Graphics;

import javax.swing.JComponent;
import javax.swing.JInternalFrame;
import javax.swing.plaf.synth.ColorType;
import javax.swing.plaf.synth.SynthContext;
import javax.swing.plaf.synth.SynthStyle;

public class InternalFramePainter extends SyntheticaPainter {

    /**
     * Draws the frame's title centred on the title pane, in the style's font and FOREGROUND
     * colour. Synth's title pane draws the title as well, in TEXT_FOREGROUND: a theme that calls
     * this method makes that colour transparent, so the title shows once.
     *
     * @param w the width of the title pane
     */
    protected void paintTitle(SynthContext context, Graphics g, int w) {
        JComponent titlePane = context.getComponent();
        Container parent = titlePane.getParent();
        JInternalFrame frame = parent instanceof JInternalFrame.JDesktopIcon
                ? ((JInternalFrame.JDesktopIcon)parent).getInternalFrame() : (JInternalFrame)parent;
        String title = frame.getTitle();
        if (title == null) {
            return;
        }
        SynthStyle style = context.getStyle();
        g.setFont(style.getFont(context));
        g.setColor(style.getColor(context, ColorType.FOREGROUND));
        FontMetrics fm = g.getFontMetrics();
        style.getGraphicsUtils(context).paintText(context, g, title,
                (w - fm.stringWidth(title)) / 2, (titlePane.getHeight() - fm.getHeight()) / 2, -1);
    }
}

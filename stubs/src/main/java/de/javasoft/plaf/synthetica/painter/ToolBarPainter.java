/*
 * Stand-in for the missing base look and feel that the themes extend: the base of the
 * theme painters for tool bars.
 */
package de.javasoft.plaf.synthetica.painter;

import de.javasoft.plaf.synthetica.SyntheticaState;

import java.awt.Graphics;

import javax.swing.JComponent;
import javax.swing.plaf.synth.SynthContext;

public class ToolBarPainter extends SyntheticaPainter {

    @Override
    public void paintToolBarBackground(SynthContext context, Graphics g, int x, int y, int w, int h) {
        paintToolBarBackground(context.getComponent(), new SyntheticaState(context.getComponentState()), g, x, y, w, h);
    }

    /**
     * The theme paints the background here.
     */
    public void paintToolBarBackground(JComponent c, SyntheticaState state, Graphics g, int x, int y, int w, int h) {
    }
}

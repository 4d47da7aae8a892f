/*
 * Leaves label borders unpainted and passes label backgrounds unchanged to the superclass painter.
 */
package de.javasoft.plaf.synthetica.simple2D;

import java.awt.Graphics;

import javax.swing.plaf.synth.SynthContext;

public class LabelPainter extends de.javasoft.plaf.synthetica.painter.LabelPainter {

    /**
     * Does nothing.
     */
    public void paintLabelBorder (SynthContext context, Graphics g, int x, int y, int w, int h){
    }

  public void paintLabelBackground(SynthContext context, Graphics g, int x, int y, int w, int h) {
        super.paintLabelBackground(context,g,x,y,w,h);
    }
}

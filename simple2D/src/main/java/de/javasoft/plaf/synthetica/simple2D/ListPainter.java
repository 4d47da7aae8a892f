package de.javasoft.plaf.synthetica.simple2D;

import java.awt.Graphics;

import javax.swing.plaf.synth.SynthContext;

/**
 * <code>ListPainter</code> is the painter class of
 * the Simple2D list UI delegate.
 */
public class ListPainter extends de.javasoft.plaf.synthetica.painter.ListPainter {

  /**
   * Does nothing.
   */
  public void paintListBackground(SynthContext context, Graphics g, int x, int y, int w, int h) {
  }

  /**
   * Does nothing.
   */
  public void paintListBorder(SynthContext context, Graphics g, int x, int y, int w, int h) {
  }
}

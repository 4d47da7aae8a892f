/*
 * Fills a text area's background as a plain rectangle through the shared TextComponentPainter.fill
 * and paints no border.
 */
package de.javasoft.plaf.synthetica.simple2D;

import java.awt.BasicStroke;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Insets;
import java.awt.Shape;
import java.awt.geom.Rectangle2D;

import javax.swing.plaf.synth.SynthContext;

public class TextAreaPainter extends de.javasoft.plaf.synthetica.painter.TextAreaPainter {
	
	public TextAreaPainter() {}

	public void paintTextAreaBackground(SynthContext context, Graphics g, int x, int y, int w, int h) {
		Graphics2D g2 = prepareGraphics2D(context, g, x, y, false, true, new BasicStroke(0));
		// The rectangle starts at 0,0 and covers the full relative width and height.
		Shape shape = createShape(0, 0, calcRelativeLength(g2, w, 0), calcRelativeLength(g2, h, 0));
		// fill box (gradient)
		TextComponentPainter.fill(context, shape, g2, x, y, w, h);
		restoreGraphics2D(g2);
	}

	public void paintTextAreaBorder(SynthContext context, Graphics g, int x, int y, int w, int h) {
		//-- Not used
	}
	
	private Shape createShape(float x, float y, float w, float h) {
		return new Rectangle2D.Float(x, y, w, h);
	}

	@Override
	public Insets getCacheScaleInsets(SynthContext context, String prefix) {
		Insets cacheScaleInsets = super.getCacheScaleInsets(context, prefix);
		// The insets from the superclass are changed in place, with 4 added to the top, and then
		// returned.
		cacheScaleInsets.top += 4;
		return cacheScaleInsets;
	}
}

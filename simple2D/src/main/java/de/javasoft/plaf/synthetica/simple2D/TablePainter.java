/*
 * Paints one grid line along the bottom of a table header, in the colour that
 * Synthetica.tableHeader.gridColor gives for the header's table. The background call delegates to
 * the border call, so the line is drawn in both passes.
 */
package de.javasoft.plaf.synthetica.simple2D;

import de.javasoft.plaf.synthetica.SyntheticaLookAndFeel;

import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.geom.Line2D;

import javax.swing.plaf.synth.SynthContext;
import javax.swing.table.JTableHeader;

public class TablePainter extends de.javasoft.plaf.synthetica.painter.TablePainter {
	
	public TablePainter() {}
	
	public void paintTableBackground(SynthContext context, Graphics g, int x, int y, int w, int h) {
		//-- Not used
	}
	
	public void paintTableBorder(SynthContext context, Graphics g, int x, int y, int w, int h) {
		//-- Not used
	}
	
	public void paintTableHeaderBackground(SynthContext context, Graphics g, int x, int y, int width, int height) {
		paintTableHeaderBorder(context, g, x, y, width, height);
	}

	public void paintTableHeaderBorder(SynthContext context, Graphics g, int x, int y, int width, int height) {
		Graphics2D g2 = prepareGraphics2D(context, g, x, y, true);
		JTableHeader header = (JTableHeader)context.getComponent();
		g2.setPaint(SyntheticaLookAndFeel.getColor("Synthetica.tableHeader.gridColor", header.getTable()));
		// The line runs from x 0 to width - 1 at height - 1, each adjusted by calcRelativePos.
		g2.draw(new Line2D.Float(0, calcRelativePos(g2, height, -1), calcRelativePos(g2, width, -1), calcRelativePos(g2, height, -1)));
		restoreGraphics2D(g2);
	}
	
}

package de.javasoft.plaf.synthetica.simple2D.iconPainter;

import de.javasoft.plaf.synthetica.painter.SyntheticaBasicIconPainter;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Shape;
import java.awt.geom.Area;
import java.awt.geom.RoundRectangle2D;

import javax.swing.SwingUtilities;
import javax.swing.plaf.synth.SynthConstants;
import javax.swing.plaf.synth.SynthContext;

public class RootPaneMinimizeIconPainter extends SyntheticaBasicIconPainter {

	public RootPaneMinimizeIconPainter() {
		super(null, 14, 14);
	}

	@Override public void paint2D(SynthContext context, Graphics2D g, float width, float height, float x, float y) {
		Shape shape = createShape(0, 0, x, y, 2);
		
		// Same colour order as the maximize icon: hover, then inactive window, then the default.
		if ((context.getComponentState() & SynthConstants.MOUSE_OVER) > 0) {
			g.setPaint(new Color(0x7FCC));
		} else if (!SwingUtilities.getWindowAncestor(context.getComponent()).isActive()) {
			g.setPaint(new Color(0x00B0B0B0));
		} else {
			g.setPaint(new Color(0x00474747));
		}
		g.draw(shape);
	}
	
	@Override protected BasicStroke createStroke(SynthContext context) {
		return new BasicStroke(1.5f);
	}
	
	/**
	 * Joins two rounded boxes offset by 3 on both axes; drawing the Area traces only the outer
	 * edge of their union. With x = 14 and y = 14 each box is 9 by 8, placed at 0.5 and 3.5.
	 */
	protected Shape createShape(float width, float height, float x, float y, float softness) {
		Area area = new Area(new RoundRectangle2D.Float(width + 0.5f, height + 0.5f, x - 5, y - 6, softness, softness));
		area.add(new Area(new RoundRectangle2D.Float(width + 3.5f, height + 3.5f, x - 5, y - 6, softness, softness)));
		return area;
	}
	
}

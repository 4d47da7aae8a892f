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

	@Override public void paint2D(SynthContext context, Graphics2D g, float x, float y, float w, float h) {
		Shape shape = createShape(0, 0, w, h, 2);
		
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
	 * edge of their union. With w = 14 and h = 14 each box is 9 by 8, placed at 0.5 and 3.5.
	 */
	protected Shape createShape(float x, float y, float w, float h, float softness) {
		Area area = new Area(new RoundRectangle2D.Float(x + 0.5f, y + 0.5f, w - 5, h - 6, softness, softness));
		area.add(new Area(new RoundRectangle2D.Float(x + 3.5f, y + 3.5f, w - 5, h - 6, softness, softness)));
		return area;
	}
	
}

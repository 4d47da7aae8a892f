/*
 * Paints a 14 by 14 maximize icon as a stroked rounded box whose colour depends on hover state and
 * on whether the enclosing window is active.
 */
package de.javasoft.plaf.synthetica.simple2D.iconPainter;

import de.javasoft.plaf.synthetica.painter.SyntheticaBasicIconPainter;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Shape;
import java.awt.geom.RoundRectangle2D;

import javax.swing.SwingUtilities;
import javax.swing.plaf.synth.SynthConstants;
import javax.swing.plaf.synth.SynthContext;

public class RootPaneMaximizeIconPainter extends SyntheticaBasicIconPainter {

	public RootPaneMaximizeIconPainter() {
		super(null, 14, 14);
	}

	/**
	 * Draws a rounded outline inset by 2.5 on both axes; with w = 14 and h = 14 the box is 10 by
	 * 9.
	 */
	@Override public void paint2D(SynthContext context, Graphics2D g, float x, float y, float w, float h) {
		Shape shape = createShape(2.5f, 2.5f, w-4, h-5, 2);
		
		// Hover is tested first, so a hovered icon keeps the hover colour even when its window is
		// inactive.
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
	 * Softness is passed as both arc width and arc height, so each corner is a circular arc of
	 * that diameter.
	 */
	protected Shape createShape(float x, float y, float w, float h, float softness) {
		return new RoundRectangle2D.Float(x, y, w, h, softness, softness);
	}
	
}

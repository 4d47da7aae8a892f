/*
 * Paints an 8 by 8 filled downward triangle for an expanded tree node, using a light colour when
 * the tree row nearest the paint position is selected and a dark one otherwise.
 */
package de.javasoft.plaf.synthetica.simple2D.iconPainter;

import de.javasoft.plaf.synthetica.painter.SyntheticaBasicIconPainter;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Shape;
import java.awt.geom.GeneralPath;

import javax.swing.JComponent;
import javax.swing.JTree;
import javax.swing.plaf.synth.SynthContext;

public class TreeExpandedIconPainter extends SyntheticaBasicIconPainter {

	public TreeExpandedIconPainter() {
		super(null, 8, 8);
	}
	

    @Override public void paint2D(SynthContext context, Graphics2D g, float x, float y, float w, float h) {
    	Shape shape = createShape(1, 0, w-1, h-1);
        JComponent component = context == null ? null : context.getComponent();
    	// A null context or a component that is not a JTree skips the selection lookup and gets
    	// the dark colour.
    	if (
    			component instanceof JTree && 
    			((JTree)component).getSelectionModel().isRowSelected(((JTree)component).getClosestRowForLocation((int)x, (int)y))){
    		g.setPaint(new Color(0xDDDDDD));//light arrow on a selected row
    	} else {
    		g.setPaint(new Color(0x606060));
    	}
    	
        // Filling and then stroking the same path gives the triangle a solid body with its outline
        // drawn over the edges.
        g.fill(shape);
        g.draw(shape);
    }
     
    /**
     * Downward triangle starting at (x, y), spanning w across and h down. For an 8 by 8
     * icon: (1,0), (4.5,7), (8,0).
     */
    private Shape createShape(float x, float y, float w, float h) {
    	GeneralPath path = new GeneralPath();
    	path.moveTo(x, y);
    	path.lineTo(x+ w/2.0f, y + h);
    	path.lineTo(x + w, y);
    	
    	path.closePath();
    	return path;
    }
    
	@Override public int getCacheHash(SynthContext context, int width, int height, int direction, String prefix) {
		return -1;
	}

}

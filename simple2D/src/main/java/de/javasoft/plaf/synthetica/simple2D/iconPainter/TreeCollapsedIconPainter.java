package de.javasoft.plaf.synthetica.simple2D.iconPainter;

import de.javasoft.plaf.synthetica.painter.SyntheticaBasicIconPainter;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Shape;
import java.awt.geom.GeneralPath;

import javax.swing.JComponent;
import javax.swing.JTree;
import javax.swing.plaf.synth.SynthContext;

public class TreeCollapsedIconPainter extends SyntheticaBasicIconPainter {

	public TreeCollapsedIconPainter() {
		super(null, 8, 8);
	}
	

    @Override public void paint2D(SynthContext context, Graphics2D g, float x, float y, float w, float h) {
    	JComponent component = context == null ? null : context.getComponent();
    	// A null context or component counts as left-to-right.
    	Shape shape = createShape(1, 0, w-1, h-1, component == null || component.getComponentOrientation().isLeftToRight());
    	
    	// x and y are taken as a tree location; the selection state of the
    	// closest row picks the colour.
    	if (
    			component instanceof JTree && 
    			((JTree)component).getSelectionModel().isRowSelected(((JTree)component).getClosestRowForLocation((int)x, (int)y))){
    		g.setPaint(new Color(0xDDDDDD));//light arrow on a selected row
    	} else {
    		g.setPaint(new Color(0x606060));
    	}
        g.fill(shape);
        g.draw(shape);
    }
     
    /**
     * Starts at x, y and spans w across and h down. For an 8 by 8 icon this gives
     * (1,0), (8,3.5), (1,7), pointing right; right-to-left mirrors it to point left.
     */
    private Shape createShape(float x, float y, float w, float h, boolean isLeftToRight) {
    	GeneralPath path = new GeneralPath();
    	
    	if (isLeftToRight) {
        	path.moveTo(x, y);
        	path.lineTo(x+ w, y + h/2.0f);
        	path.lineTo(x, y+ h);
    	} else {
    		path.moveTo(x + w, y);
    		path.lineTo(x, y + h/2.0f);
    		path.lineTo(x + w, y + h);
    	}
    	path.closePath();
    	return path;
    }
    
	/**
	 * Same value for every call; the colour depends on row selection, which none of these
	 * arguments carry.
	 */
	@Override public int getCacheHash(SynthContext context, int width, int height, int direction, String prefix) {
		return -1;
	}

}

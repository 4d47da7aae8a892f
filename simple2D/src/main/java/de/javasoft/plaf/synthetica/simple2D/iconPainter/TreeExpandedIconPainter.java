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
	

    @Override public void paint2D(SynthContext context, Graphics2D g, final float myWidth, final float myHeight, float width, float height) {
    	Shape o = createShape(1, 0, width-1, height-1);
        JComponent component = context == null ? null : context.getComponent();
    	if (
    			component instanceof JTree && 
    			((JTree)component).getSelectionModel().isRowSelected(((JTree)component).getClosestRowForLocation((int)myWidth, (int)myHeight))){
    		g.setPaint(new Color(0xDDDDDD));//light arrow on a selected row
    	} else {
    		g.setPaint(new Color(0x606060));
    	}
    	
        // Drawing after filling strokes the edge too, so the arrow extends past the fill by half
        // the stroke width.
        g.fill(o);
        g.draw(o);
    }
     
    /**
     * Downward triangle starting at (width, height), spanning x across and y down. For an 8 by 8
     * icon: (1,0), (4.5,7), (8,0).
     */
    private Shape createShape(float width, float height, float x, float y) {
    	GeneralPath path = new GeneralPath();
    	path.moveTo(width, height);
    	path.lineTo(width+ x/2.0f, height + y);
    	path.lineTo(width + x, height);
    	
    	path.closePath();
    	return path;
    }
    
	@Override public int getCacheHash(SynthContext context, int width, int height, int direction, String prefix) {
		return -1;
	}

}

/*
 * Shrinks the focus area of a selected toggle-button segment inside a group, then passes painting
 * to the inherited painter.
 */
package de.javasoft.plaf.synthetica.classy;

import de.javasoft.plaf.synthetica.SyntheticaState;

import java.awt.Graphics;

import javax.swing.JComponent;

public class ToggleButtonPainter extends de.javasoft.plaf.synthetica.painter.ToggleButtonPainter{

	
	@Override
	protected void paintFocus(JComponent c, SyntheticaState state,
			String segmentPosition, Graphics g, int x, int y, int w, int h) {
		
		// selected segments inside a group get a focus area one pixel lower
		if(segmentPosition != null && !segmentPosition.equals("only") && state.isSet(SyntheticaState.State.SELECTED)){
			// Moving y down and cutting h by the same pixel keeps the bottom edge where it was:
			// y=0, h=20 becomes y=1, h=19.
			y++;
			h--;
		}
		
		super.paintFocus(c, state, segmentPosition, g, x, y, w, h);
	}

	
}

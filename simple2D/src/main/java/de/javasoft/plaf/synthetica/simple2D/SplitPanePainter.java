/*
 * Paints split pane dividers for the simple2D theme; pane background, border and divider
 * background paint nothing. While dragging, a translucent black rectangle covers the drag area.
 * The divider foreground draws four small grip bumps centred along the divider, laid out
 * horizontally for vertical splits and vertically otherwise. Each bump is a grey square, darker on
 * rollover, with white strips along its bottom and right edges.
 */
package de.javasoft.plaf.synthetica.simple2D;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.Shape;
import java.awt.geom.Rectangle2D;

import javax.swing.JSplitPane;
import javax.swing.plaf.synth.SynthConstants;
import javax.swing.plaf.synth.SynthContext;

public class SplitPanePainter extends de.javasoft.plaf.synthetica.painter.SplitPanePainter{
    
    public void paintSplitPaneBackground(SynthContext context, Graphics graphics, int x, int y, int width, int height) {

    }

    public void paintSplitPaneBorder(SynthContext context, Graphics graphics, int x, int y, int width, int height) {
        
    }

    public void paintSplitPaneDividerBackground(SynthContext context, Graphics graphics, int x, int y, int width, int height) {
 
    }

    
    public void paintSplitPaneDragDivider(SynthContext context, Graphics graphics, int x, int y, int width, int height, int orientation) {
        // This uses the plain Graphics without prepareGraphics2D, so the rectangle covers the
        // exact given bounds, unscaled.
        graphics.setColor(new Color(0x10000000, true));
        graphics.fillRect(x, y, width, height);
    }

    public void paintSplitPaneDividerForeground(SynthContext context, Graphics graphics, int x, int y, int width, int height, int orientation) {
        Graphics2D g2=prepareGraphics2D(context, graphics, x, y, false, false);
        boolean rollover=(context.getComponentState()&SynthConstants.MOUSE_OVER)>0;
        int bumpSize=3;
        int gap=6;
        int bumpCount=4;
        // step is one bump plus its gap, 9 units. Dividers thinner than 9 pixels get no bumps at
        // all.
        int step=bumpSize+gap;
        if(((JSplitPane)context.getComponent()).getDividerSize()<step)
            return;
        // The bump row length at scale 1 is 4*9-6 = 30, since no gap follows the last bump.
        float w=(bumpCount*step-gap)*getScale();
        float b=bumpSize*getScale();
        // The start is set one step before the first bump because the loop advances before each
        // paint. With x=0, width=100 and scale 1 on a vertical split, px starts at 50-15-9 = 26.
        // Bumps land at 35, 44, 53 and 62, and the row spans 35 to 65, centred on 50.
        float px=orientation==JSplitPane.VERTICAL_SPLIT?x+width/2-w/2-step*getScale():x+width/2-b/2;
        float py=orientation==JSplitPane.VERTICAL_SPLIT?y+height/2-b/2:y+height/2-w/2-step*getScale();
        
        // At scale 1 antialiasing is turned off so the one-pixel bump edges stay sharp.
        if(getScale()==1)
            g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_OFF);

        for(int i=0;i<bumpCount;i++){
            px+=orientation==JSplitPane.VERTICAL_SPLIT?step*getScale():0;
            py+=orientation==JSplitPane.VERTICAL_SPLIT?0:step*getScale();
            paintBump(g2, px, py, b, rollover);
        }
        
        restoreGraphics2D(g2);
    }
    
    /**
     * The scale is s. At scale 1, b is 3, so the grey square is 2x2, the bottom white strip is 2x1
     * and the right white strip is 1x3, covering the full bump height.
     */
    private void paintBump(Graphics2D g2, float x, float y, float b, boolean rollover){
        float s=getScale();
        Shape shape=createShape(x, y, b-s, b-s);
        if(rollover)
            g2.setPaint(new Color(0xAAAAAA));
        else
            g2.setPaint(new Color(0xD2D2D2));
        g2.fill(shape);

        shape=createShape(x, y+b-s, b-s, s);
        g2.setPaint(new Color(0xFFFFFF));
        g2.fill(shape);
        
        shape=createShape(x+b-s, y, s, b);
        g2.setPaint(createLinearGradientPaint(x, y, x, y+b-1, new float[]{0.67f, 0.671f}, new Color[]{new Color(0xFFFFFF), new Color(0xFFFFFF)}));
        g2.fill(shape);
    }
    
    private Shape createShape(float x, float y, float w, float h){
        return new Rectangle2D.Float(x, y, w, h);
    }
}

/*
 * Paints the slider thumb and track for the simple2D theme; slider background and border paint
 * nothing. The thumb background fills the component colour, then a white-to-grey gradient (or flat
 * grey when disabled), a rollover tint, three embossed grip lines and an optional Synthetica
 * background colour. The thumb border draws a gradient outline, then either an inner white
 * highlight (enabled and unfocused) or a focus ring. The track gets a faint dark fill and a
 * dark-to-light gradient outline. Every method draws at the origin of the Graphics2D returned by
 * prepareGraphics2D and ends with restoreGraphics2D.
 */
package de.javasoft.plaf.synthetica.simple2D;

import de.javasoft.plaf.synthetica.SyntheticaLookAndFeel;
import de.javasoft.plaf.synthetica.SyntheticaSimple2DLookAndFeel;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Shape;
import java.awt.geom.Line2D;
import java.awt.geom.RoundRectangle2D;

import javax.swing.JComponent;
import javax.swing.JSlider;
import javax.swing.SwingConstants;
import javax.swing.plaf.synth.SynthConstants;
import javax.swing.plaf.synth.SynthContext;

public class SliderPainter extends de.javasoft.plaf.synthetica.painter.SliderPainter{
    /**
     * ARC and TRACK_ARC are the corner arc sizes for the thumb and track rounded rectangles; both
     * pass through scaleArc before use.
     */
    private final static float ARC=8;
    private final static float TRACK_ARC=4;

    public void paintSliderBackground(SynthContext context, Graphics graphics, int x, int y, int width, int height) {

    }

    public void paintSliderBorder(SynthContext context, Graphics graphics, int x, int y, int width, int height) {
      
    }

    public void paintSliderThumbBackground(SynthContext context, Graphics graphics, int x, int y, int width, int height, int orientation) {
        JComponent comp=context.getComponent();
        Color background=comp.getBackground();

        Graphics2D g2=prepareGraphics2D(context, graphics, x, y, true);
        Shape shape=createThumbShape(0, 0, calcRelativeLength(g2, width, 0), calcRelativeLength(g2, height, 0), scaleArc(ARC));

        g2.setPaint(background);
        // Both fill and draw use the background colour, so the outline area is covered too before
        // the inner area is painted over it.
        g2.fill(shape);
        g2.draw(shape);
        // Tests the DISABLED bit of the Synth state mask; any other bits set alongside it do not
        // matter.
        if((context.getComponentState()&SynthConstants.DISABLED)>0)
            g2.setPaint(new Color(0xEFEFEF));
        else{
            float inset=1;
            // The gradient runs top to bottom for horizontal sliders and left to right for
            // vertical ones, inset by one unit at each end. Stops keep white for the first
            // quarter, fade to light grey through the middle half and stay grey for the last
            // quarter.
            g2.setPaint(createLinearGradientPaint(orientation==SwingConstants.HORIZONTAL?0:calcRelativeGradientPos(g2, 0, inset), orientation==SwingConstants.HORIZONTAL?calcRelativeGradientPos(g2, 0, inset):0, orientation==SwingConstants.HORIZONTAL?0:calcRelativeGradientPos(g2, width-1, -inset), orientation==SwingConstants.HORIZONTAL?calcRelativeGradientPos(g2, height-1, -inset):0, new float[]{0, 0.25f, 0.75f, 1}, new Color[]{new Color(0xFFFFFF), new Color(0xFFFFFF), new Color(0xE2E2E2), new Color(0xE2E2E2)}));
        }
        g2.fill(subtractStroke(g2, shape));
        
        // On rollover a second fill with the theme's rollover paint covers the same inner area as
        // the gradient.
        if((context.getComponentState()&SynthConstants.MOUSE_OVER)>0){
            g2.setPaint(SyntheticaSimple2DLookAndFeel.ROLLOVER);
            g2.fill(subtractStroke(g2, shape));
        }
        
        // i takes the values 0, 3 and 6, so three grip lines are drawn. For a horizontal thumb at
        // scale 1 and width 20, x1 is 20/2-1+i-3, giving 6, 9 and 12. The 3-unit spacing is not
        // scaled.
        for(int i=0;i<9;i+=3){
            float x1=orientation==SwingConstants.HORIZONTAL?width/2-getScale()+i-3:4*getScale();
            float y1=orientation==SwingConstants.HORIZONTAL?4*getScale():height/2-getScale()+i-3;
            // Horizontal thumbs get vertical grips from 4 to height-5 scaled units; vertical
            // thumbs get horizontal grips spanning the width the same way.
            float x2=orientation==SwingConstants.HORIZONTAL?x1:width-getScale()*5;
            float y2=orientation==SwingConstants.HORIZONTAL?height-getScale()*5:y1;
            shape=createGripShape(x1, y1, x2, y2);
            g2.setPaint(new Color(0x1F000000, true));
            g2.draw(shape);
            // Each dark grip line gets a nearly opaque white twin one scaled unit to the right
            // (horizontal) or below (vertical), giving an embossed look.
            shape=createGripShape(x1+(orientation==SwingConstants.HORIZONTAL?getScale():0), y1+(orientation==SwingConstants.HORIZONTAL?0:getScale()), x2+(orientation==SwingConstants.HORIZONTAL?getScale():0), y2+(orientation==SwingConstants.HORIZONTAL?0:getScale()));
            g2.setPaint(new Color(0xFCFFFFFF, true));
            g2.draw(shape);
        }
        
        // getSyntheticaBackgroundColor may return null, in which case nothing more is painted. The
        // shape is rebuilt because the grip loop overwrote it with a line.
        Color bg=getSyntheticaBackgroundColor(comp);
        if(bg!=null){
            shape=createThumbShape(0, 0, calcRelativeLength(g2, width, 0), calcRelativeLength(g2, height, 0), scaleArc(ARC));
            g2.setPaint(bg);
            g2.fill(subtractStroke(g2, shape));
        }
        
        
        restoreGraphics2D(g2);      
    }

    public void paintSliderThumbBorder(SynthContext context, Graphics graphics, int x, int y, int width, int height, int orientation) {
        boolean disabled=(context.getComponentState()&SynthConstants.DISABLED)>0;
        Graphics2D g2=prepareGraphics2D(context, graphics, x, y, true);
        Shape shape=createThumbShape(0, 0, calcRelativeLength(g2, width, 0), calcRelativeLength(g2, height, 0), scaleArc(ARC));
        if(disabled)
            g2.setPaint(new Color(0xC4C4C4));
        else
            g2.setPaint(createLinearGradientPaint(orientation==SwingConstants.HORIZONTAL?0:calcRelativeGradientPos(g2, 0, 0), orientation==SwingConstants.HORIZONTAL?calcRelativeGradientPos(g2, 0, 0):0, orientation==SwingConstants.HORIZONTAL?0:calcRelativeGradientPos(g2, width-1, 0), orientation==SwingConstants.HORIZONTAL?calcRelativeGradientPos(g2, height-1, 0):0, new float[]{0, 1}, new Color[]{new Color(0x27000000, true), new Color(0x3F000000, true)}));
        g2.draw(shape);
        
        // The inner highlight is inset by one unit and shrunk by two, with its arc reduced to
        // match. It is skipped when disabled or focused, so in those cases shape still holds the
        // outer outline.
        if(!disabled && !context.getComponent().hasFocus()){
            g2.setPaint(createLinearGradientPaint(orientation==SwingConstants.HORIZONTAL?0:calcRelativeGradientPos(g2, 0, 0), orientation==SwingConstants.HORIZONTAL?calcRelativeGradientPos(g2, 0, 0):0, orientation==SwingConstants.HORIZONTAL?0:calcRelativeGradientPos(g2, width-1, 0), orientation==SwingConstants.HORIZONTAL?calcRelativeGradientPos(g2, height-1, 0):0, new float[]{0, 1}, new Color[]{new Color(0x7FFFFFFF, true), new Color(0x3FFFFFFF, true)}));
            shape=createThumbShape(calcRelativePos(g2, 0, +1), calcRelativePos(g2, 0, 1), calcRelativeLength(g2, width, -2), calcRelativeLength(g2, height, -2), calcRelativeArc(g2, scaleArc(ARC), -2));
            g2.draw(shape);
        }
        // The client property defaults to true, so focus is painted unless a component turns it
        // off.
        boolean paintFocus=(Boolean)SyntheticaLookAndFeel.getClientProperty("Synthetica.paintFocus", context.getComponent(), true);
        // The focus ring redraws the current shape, which is the outer outline because the
        // highlight branch did not run. It then adds a second outline inset by one scale unit.
        if(context.getComponent().hasFocus()&&paintFocus){
            g2.setPaint(SyntheticaSimple2DLookAndFeel.FOCUS);
            g2.draw(shape);
            g2.draw(createThumbShape(getScale(), getScale(), calcRelativeLength(g2, width, -2), calcRelativeLength(g2, height, -2), calcRelativeArc(g2, scaleArc(ARC), -2)));
        }
        restoreGraphics2D(g2);
    }

    /**
     * The track fill has an alpha of 0x0C over black and covers only the area returned by
     * subtractStroke, leaving the outline to paintSliderTrackBorder.
     */
    public void paintSliderTrackBackground(SynthContext context, Graphics graphics, int x, int y, int width, int height) {
        Graphics2D g2=prepareGraphics2D(context, graphics, x, y, true);
        Shape shape=createTrackShape(0, 0, calcRelativeLength(g2, width, 0), calcRelativeLength(g2, height, 0), scaleArc(TRACK_ARC));
        
        g2.setPaint(new Color(0x0C000000, true));
        g2.fill(subtractStroke(g2, shape));
        restoreGraphics2D(g2);      
    }

    public void paintSliderTrackBorder(SynthContext context, Graphics graphics, int x, int y, int width, int height) {
        // This method receives no orientation argument, so orientation is read from the component.
        // That cast requires the component to be a JSlider.
        int orientation=((JSlider)context.getComponent()).getOrientation();
        Graphics2D g2=prepareGraphics2D(context, graphics, x, y, true);
        Shape shape=createTrackShape(0, 0, calcRelativeLength(g2, width, 0), calcRelativeLength(g2, height, 0), scaleArc(TRACK_ARC));
        // The outline gradient runs from translucent black at the start edge to translucent white
        // at 75% and to a brighter white at the far edge. This darkens the top or left side of the
        // track.
        g2.setPaint(createLinearGradientPaint(orientation==SwingConstants.HORIZONTAL?0:calcRelativeGradientPos(g2, 0, 0), orientation==SwingConstants.HORIZONTAL?calcRelativeGradientPos(g2, 0, 0):0, orientation==SwingConstants.HORIZONTAL?0:calcRelativeGradientPos(g2, width-1, 0), orientation==SwingConstants.HORIZONTAL?calcRelativeGradientPos(g2, height-1, 0):0, new float[]{0, 0.75f, 1}, new Color[]{new Color(0x3F000000, true), new Color(0x3FFFFFFF, true), new Color(0xCCFFFFFF, true)}));
        g2.draw(shape);
        restoreGraphics2D(g2);
    }
    
    private Shape createThumbShape(float x, float y, float w, float h, float arc){
        return new RoundRectangle2D.Float(x, y, w, h, arc, arc);
    }
    
    private Shape createGripShape(float x1, float y1, float x2, float y2){
        return new Line2D.Float(x1, y1, x2, y2);
    }
    
    private Shape createTrackShape(float x, float y, float w, float h, float arc){
        return new RoundRectangle2D.Float(x, y, w, h, arc, arc);
    }
}

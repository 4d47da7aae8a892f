/*
 * Paints separators for the simple2D theme. The background pass draws only for separators in popup
 * menus: a light grey line with a white line one unit below it. The border pass draws nothing. The
 * foreground pass moves the paint area into the component's own insets and centres a faint dark
 * line with a translucent white line beside it, along the given orientation. For tool bar
 * separators it also resizes the separator from the style's scaled size. Each drawing method works
 * between prepareGraphics2D and restoreGraphics2D, which take and release the Graphics2D.
 */
package de.javasoft.plaf.synthetica.simple2D;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Insets;
import java.awt.Shape;
import java.awt.geom.Line2D;

import javax.swing.JComponent;
import javax.swing.JPopupMenu;
import javax.swing.JToolBar;
import javax.swing.SwingConstants;
import javax.swing.plaf.synth.SynthContext;

public class SeparatorPainter extends de.javasoft.plaf.synthetica.painter.SeparatorPainter{    
    
    
    /** Creates a new instance of SeparatorPainter */
    public SeparatorPainter() {
    }
    
    
    public void paintSeparatorBackground(SynthContext context, Graphics graphics, int x, int y, int width, int height){
        Component comp=context.getComponent();
        // Only separators inside a JPopupMenu, or popup menu separators themselves, get a
        // background; other separators return without drawing.
        if(comp.getParent() instanceof JPopupMenu || comp instanceof JPopupMenu.Separator){
            Graphics2D g2=prepareGraphics2D(context, graphics, x, y, false);
            g2.setPaint(new Color(0xE7E7E7));
            // Both lines span the full width, ending one unit short of the right edge through the
            // -1 offset; the grey line sits at offset 3 from y and the white one at offset 4, so
            // the white line lies directly beneath.
            g2.draw(createShape(calcRelativePos(g2, x, 0), calcRelativePos(g2, y, 3), calcRelativePos(g2, x+width, -1), calcRelativePos(g2, y, 3)));
            g2.setPaint(new Color(0xFFFFFF));
            g2.draw(createShape(calcRelativePos(g2, x, 0), calcRelativePos(g2, y, 4), calcRelativePos(g2, x+width, -1), calcRelativePos(g2, y, 4)));
            restoreGraphics2D(g2);
        }
    }
    
    
    /**
     * Separators have no border in this theme.
     */
    public void paintSeparatorBorder(SynthContext context, Graphics graphics, int x, int y, int width, int height){
    }

    public void paintSeparatorForeground(SynthContext context, Graphics graphics, int x, int y, int width, int height, int orientation){
        JComponent comp=context.getComponent();
        Graphics2D g2=prepareGraphics2D(context, graphics, x, y, false);
        
        // The paint area already accounts for the style insets, so only the difference between
        // component and style insets is applied. For example, component left inset 5 and style
        // left inset 2 move x right by 3 and shrink w by at least 3.
        Insets styleInsets=context.getStyle().getInsets(context, null);
        Insets insets=comp.getInsets();
        int w=width-(insets.left+insets.right-styleInsets.left-styleInsets.right);
        int h=height-(insets.top+insets.bottom-styleInsets.top-styleInsets.bottom);
        x+=insets.left-styleInsets.left;
        y+=insets.top-styleInsets.top;
        // Centres the line across its orientation: with w=10 a vertical separator moves x by 4,
        // one unit left of the exact middle.
        if(orientation==SwingConstants.VERTICAL)
            x+=w/2-1;
        else
            y+=h/2-1;
        // The shadow line has an alpha of 0x12 over black. It runs along x to x+w for horizontal
        // separators and along y to y+h for vertical ones.
        g2.setPaint(new Color(0x12000000, true));
        g2.draw(createShape(calcRelativePos(g2, x, 0), calcRelativePos(g2, y, 0), orientation==SwingConstants.HORIZONTAL?calcRelativePos(g2, x+w, -1):calcRelativePos(g2, x, 0), orientation==SwingConstants.HORIZONTAL?calcRelativePos(g2, y, 0):calcRelativePos(g2, y+h, -1)));
        g2.setPaint(new Color(0xAAFFFFFF, true));
        // The highlight line is offset by one unit across the orientation (y+1 when horizontal,
        // x+1 when vertical), so it sits next to the dark line.
        g2.draw(createShape(orientation==SwingConstants.HORIZONTAL?calcRelativePos(g2, x, 0):calcRelativePos(g2, x, 1), orientation==SwingConstants.HORIZONTAL?calcRelativePos(g2, y, 1):calcRelativePos(g2, y, 0), orientation==SwingConstants.HORIZONTAL?calcRelativePos(g2, x+w, -1):calcRelativePos(g2, x, 1), orientation==SwingConstants.HORIZONTAL?calcRelativePos(g2, y, 1):calcRelativePos(g2, y+h, -1)));
        
        if(comp instanceof JToolBar.Separator){
            // The style value is cast to Dimension without a null check, so the style must define
            // ToolBar.separatorSize for tool bar separators.
            Dimension dim=(Dimension)context.getStyle().get(context, "ToolBar.separatorSize");
            adjustToolBarSeparatorSize((JToolBar.Separator)comp, (int)(dim.width*getScale()), (int)(dim.height*getScale()));
        }
        restoreGraphics2D(g2);
    }

    private Shape createShape(float x1, float y1, float x2, float y2){
        return new Line2D.Float(x1, y1, x2, y2);
    }

}

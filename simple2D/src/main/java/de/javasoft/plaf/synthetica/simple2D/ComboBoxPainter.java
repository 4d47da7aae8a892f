/*
 * Paints a combo box's background and border as rounded rectangles whose size and arc follow the
 * painter's scale. The background method picks a fill shape from the kind of border installed. It
 * then stacks up to four fills: the application background, a state gradient, a rollover tint and
 * an extra background color. doFill decides whether each fill stops inside the outline stroke. The
 * border method draws a gray outline, then a white inner highlight for a non-editable combo
 * without focus, or a double focus ring. Both methods return early for non-opaque components and
 * pair prepareGraphics2D with restoreGraphics2D.
 */
package de.javasoft.plaf.synthetica.simple2D;

import de.javasoft.plaf.synthetica.SyntheticaLookAndFeel;
import de.javasoft.plaf.synthetica.SyntheticaSimple2DLookAndFeel;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Insets;
import java.awt.Shape;
import java.awt.geom.AffineTransform;
import java.awt.geom.Rectangle2D;
import java.awt.geom.RoundRectangle2D;

import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.border.Border;
import javax.swing.border.CompoundBorder;
import javax.swing.plaf.ColorUIResource;
import javax.swing.plaf.synth.SynthConstants;
import javax.swing.plaf.synth.SynthContext;

/**
 * <code>ComboBoxPainter</code> is the painter class of
 * the Simple2D combo box UI delegate.
 */
public class ComboBoxPainter extends de.javasoft.plaf.synthetica.painter.ComboBoxPainter {

  /**
   * Corner arc before scaling. Background and border both pass it through scaleArc so their
   * corners line up.
   */
  private static final float ARC = 8f;

  /**
   * Creates new <code>ComboBoxPainter</code>
   */
  public ComboBoxPainter() {

  }

  /** {@inheritDoc} */
  public void paintComboBoxBackground(SynthContext context, Graphics g, int x, int y, int w, int h) {

    JComboBox c = (JComboBox)context.getComponent();
    Color background = c.getBackground();

    // A null or ColorUIResource background counts as the look and feel default. Only a color set
    // by the application is filled, and only then do the gradient colors keep their alpha.
    boolean defaultBackground = (background == null || (background instanceof ColorUIResource));
    boolean disabled = ((context.getComponentState()&SynthConstants.DISABLED) > 0);

    Border border = c.getBorder();
    Border defaultBorder = SyntheticaLookAndFeel.findDefaultBorder(border);
    // The border found is the default one only when its class is the Synth border, compared by
    // class name.
    boolean isDefaultBorder = defaultBorder != null
                              && defaultBorder.getClass().getName().equals("javax.swing.plaf.synth.SynthBorder");
    // True when the combo's border is a CompoundBorder whose inside border is that default border,
    // so an outer border wraps the Synth one.
    boolean isInnerBorder = border instanceof CompoundBorder && ((CompoundBorder)border).getInsideBorder() == defaultBorder;
    // The opaque check comes before prepareGraphics2D, so an early return leaves no prepared
    // graphics to restore.
    if(!SyntheticaLookAndFeel.isOpaque(c)) return;
    Graphics2D g2 = prepareGraphics2D(context, g, x, y, true);

    Shape shape = createShape(0, 0, calcRelativeLength(g2, w, 0), calcRelativeLength(g2, h, 0), scaleArc(ARC));

    float offset = 1f;
    if(!isDefaultBorder) {
        // Without the default border only the area inside the insets is filled.
        float stroke = ((BasicStroke)g2.getStroke()).getLineWidth()/2;
        Insets insets = c.getInsets();
        // The area is shifted out by half the stroke width. Example: x 0, insets.left 3, line
        // width 1 gives x1 = 2.5. With w 100 and insets 3 and 3, w1 is 94.
        float x1 = x+insets.left-stroke;
        float y1 = y+insets.top-stroke;
        float w1 = w-insets.left-insets.right;
        float h1 = h-insets.top-insets.bottom;
        shape = new Rectangle2D.Float(x1, y1, w1, h1);
    } else if(isInnerBorder){
        // Fit the painting into the area of the inner default border.
        Insets insets = c.getInsets();
        Insets borderInsets = defaultBorder.getBorderInsets(c);
        // Only the outer part of the insets is skipped. Example: insets.left 5 and inner border
        // left 2 give xt = x+3.
        float xt = x+insets.left-borderInsets.left;
        float yt = y+insets.top-borderInsets.top;
        float sx = w-(insets.left-borderInsets.left+insets.right-borderInsets.right);
        float sy = h-(insets.top-borderInsets.top+insets.bottom-borderInsets.bottom);
        AffineTransform at = new AffineTransform();
        at.translate(xt, yt);
        // Scales the full-size shape onto the inner area. Example: w 100 with outer insets 3 and 3
        // gives sx 94 and a factor of 0.94. The transform stays in effect for every later fill in
        // this method.
        at.scale(sx/w, sy/h);
        g2.transform(at);
    }
    // The application color is filled first, so the gradients that follow lie over it.
    if(!defaultBackground){
        g2.setPaint(background);
        doFill(g2, shape, isDefaultBorder);
    }
    if(disabled){
        // Color(int) has no alpha, so the disabled fill is opaque and covers the application
        // background.
        g2.setPaint(new Color(TextComponentPainter.TC_DISABLED_BACKGROUND));
    } else if(c.isEditable() ){
        // The alpha bytes (0x20 in the text component colours, 0x40 below) only take effect when an
        // application background was filled. With the default background these gradients are opaque.
        g2.setPaint(createLinearGradientPaint(0, calcRelativeGradientPos(g2,0,offset), 0, calcRelativeGradientPos(g2,h-1,-offset),
                                              new float[]{0f, .25f, 1f},
                                              new Color[]{new Color(TextComponentPainter.TC_ENABLED_BACKGROUND1,!defaultBackground),
                                                          new Color(TextComponentPainter.TC_ENABLED_BACKGROUND2,!defaultBackground),
                                                          new Color(TextComponentPainter.TC_ENABLED_BACKGROUND3,!defaultBackground)}));

    } else {
        // Non-editable state: a four-stop gray gradient. Like the editable one, its ends are moved
        // inward by offset through calcRelativeGradientPos.
        g2.setPaint(createLinearGradientPaint(0, calcRelativeGradientPos(g2,0,offset), 0, calcRelativeGradientPos(g2,h-1,-offset),
                                              new float[]{0f, .5f, .75f, 1f},
                                              new Color[]{new Color(0x40f0f0f0,!defaultBackground),
                                                          new Color(0x40e7e7e7,!defaultBackground),
                                                          new Color(0x40e1e1e1,!defaultBackground),
                                                          new Color(0x40d2d2d2,!defaultBackground)}));
    }
    doFill(g2, shape, isDefaultBorder);

    // Paint the rollover gradient to visualize that the user points the mouse cursor
    // to the combo box.
    boolean isMouseOver = c.getClientProperty("Synthetica.MOUSE_OVER") != null
                          && ((Boolean)c.getClientProperty("Synthetica.MOUSE_OVER")).booleanValue();
    // A missing MOUSE_OVER property counts as false. A disabled combo never shows the rollover
    // tint.
    if(isMouseOver && !disabled){
        g2.setPaint(SyntheticaSimple2DLookAndFeel.ROLLOVER);
        doFill(g2, shape, isDefaultBorder);
    }

    // A non-null color is filled last, above every other layer.
    Color backgroundColor = getSyntheticaBackgroundColor(c);
    if(backgroundColor!=null){
        g2.setPaint(backgroundColor);
        doFill(g2, shape, isDefaultBorder);
    }

    restoreGraphics2D(g2);
  }

    /**
     * With the default border, the stroke is subtracted from the shape so the fill stays inside
     * the outline that paintComboBoxBorder draws. The inset rectangle or transformed shape of the
     * other cases is filled whole.
     */
    private void doFill(Graphics2D g2, Shape shape, boolean isDefaultBorder){

        if(isDefaultBorder){
            g2.fill(subtractStroke(g2, shape));
        } else {
            g2.fill(shape);
        }
    }

  /** {@inheritDoc} */
  public void paintComboBoxBorder(SynthContext context, Graphics g, int x, int y, int w, int h) {

    JComponent c = context.getComponent();

    // A component that is not a JComboBox counts as editable and gets the editable outline
    // gradient.
    boolean notEditable = c instanceof JComboBox && !((JComboBox)c).isEditable();
    boolean disabled   = ((context.getComponentState()&SynthConstants.DISABLED) > 0);
    boolean hasFocus = c instanceof JComboBox && hasFocus(c);
    if(!SyntheticaLookAndFeel.isOpaque(c)) return;
    Graphics2D g2 = prepareGraphics2D(context, g, x, y, true);
    Shape shape = createShape(0, 0, calcRelativeLength(g2, w, 0), calcRelativeLength(g2, h, 0), scaleArc(ARC));

    if(disabled){
        g2.setPaint(new Color(0xc4c4c4));
    } else {
        if(!notEditable){
            // Editable combos run from dark at the top to light at the bottom. Non-editable ones
            // use the reverse.
            g2.setPaint(createLinearGradientPaint(0, calcRelativeGradientPos(g2,0,0), 0, calcRelativeGradientPos(g2,h-1,0),
                                                  new float[]{0f, 1f},
                                                  new Color[]{new Color(0xaaaaaa),new Color(0xcccccc)}));
        } else {
            g2.setPaint(createLinearGradientPaint(0, calcRelativeGradientPos(g2,0,0), 0, calcRelativeGradientPos(g2,h-1,0),
                                                  new float[]{0f, 1f},
                                                  new Color[]{new Color(0xcccccc),new Color(0xaaaaaa)}));
        }
    }
    g2.draw(shape);
    if(notEditable && !hasFocus && !disabled){
        g2.setPaint(createLinearGradientPaint(0, calcRelativeGradientPos(g2,0,0), 0, calcRelativeGradientPos(g2,h-1,0),
                                              new float[]{0f, 1f},
                                              new Color[]{new Color(0x7fffffff,true),new Color(0x3fffffff,true)}));
        // The highlight sits one scaled pixel inside the outline, two smaller each way, with a
        // smaller arc. It runs only without focus, so the focus branch below still draws the outer
        // shape.
        shape = createShape(calcRelativePos(g2,0,1f), calcRelativePos(g2,0,1f), calcRelativeLength(g2,w,-2f), calcRelativeLength(g2,h,-2f), calcRelativeArc(g2,scaleArc(ARC), -2f));
        g2.draw(shape);
    }
    // The paintFocus client property defaults to true.
    boolean paintFocus = ((Boolean)SyntheticaLookAndFeel.getClientProperty("Synthetica.paintFocus", c, true)).booleanValue();
    if(hasFocus && paintFocus){
        g2.setPaint(SyntheticaSimple2DLookAndFeel.FOCUS);
        g2.draw(shape);
        // The second ring sits getScale in from the corner, which is one pixel at the current
        // scale.
        g2.draw(createShape(getScale(), getScale(), calcRelativeLength(g2,w,-2f), calcRelativeLength(g2,h,-2f), calcRelativeArc(g2,scaleArc(ARC), -2f)));
    }
    restoreGraphics2D(g2);
  }

  // --------------------------------------------------------------------------
  private Shape createShape(float x, float y, float w, float h, float arc){

    // The same arc is used for both corner width and height.
    return new RoundRectangle2D.Float(x, y, w, h, arc, arc);
  }
}

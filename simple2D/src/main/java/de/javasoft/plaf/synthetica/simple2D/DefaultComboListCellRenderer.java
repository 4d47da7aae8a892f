/*
 * Renders combo popup items with an empty border built once in the constructor. Its horizontal
 * insets come from a UIManager key and its vertical insets from the Synth menu item style. Only
 * selected list rows are painted opaque, so the list's background shows behind the rest.
 */
package de.javasoft.plaf.synthetica.simple2D;

import java.awt.Color;
import java.awt.Component;
import java.awt.Insets;

import javax.swing.DefaultListCellRenderer;
import javax.swing.JComponent;
import javax.swing.JList;
import javax.swing.JMenuItem;
import javax.swing.UIManager;
import javax.swing.border.Border;
import javax.swing.border.EmptyBorder;
import javax.swing.plaf.UIResource;
import javax.swing.plaf.synth.Region;
import javax.swing.plaf.synth.SynthContext;
import javax.swing.plaf.synth.SynthLookAndFeel;
import javax.swing.plaf.synth.SynthStyle;

/**
 * Renders a droplist item of the simple2D look and feel.
 */
public class DefaultComboListCellRenderer extends DefaultListCellRenderer implements UIResource {

  private static final long serialVersionUID = -2396218920790008812L;
  /**
   * Applied to the list only when it has no border or a Synth border.
   */
  private static final Color BACKGROUND = new Color(0xfafafa);

  /**
   * The border for every list item.
   */
  private Border rendererBorder;

  /**
   * Creates a new <code>DefaultComboListCellRenderer</code>. Set the border for every list item.
   */
  public DefaultComboListCellRenderer() {

    Insets ins;
    // When the key is missing, all insets are zero. EmptyBorder.getBorderInsets returns a new
    // Insets, so changing top and bottom below leaves the UIManager value untouched.
    if(UIManager.get("Synthetica.comboBox.viewport.border.insets")!=null){
        ins = new EmptyBorder(UIManager.getInsets("Synthetica.comboBox.viewport.border.insets")).getBorderInsets(null);
    } else {
        ins = new EmptyBorder(0, 0, 0, 0).getBorderInsets(null);
    }
    JMenuItem menuItem = new JMenuItem();
    // Without a style factory, the UIManager insets stay as they are.
    if(SynthLookAndFeel.getStyleFactory()!=null){
        // Take the vertical insets from the menu item style.
        SynthStyle style = SynthLookAndFeel.getStyle(menuItem, Region.MENU_ITEM);
        Insets menuItemInsets = style.getInsets(new SynthContext(menuItem, Region.MENU_ITEM, style, 0), null);
        ins.top = menuItemInsets.top;
        ins.bottom = menuItemInsets.bottom;
    }

    this.rendererBorder = new EmptyBorder(ins);
  }

  /**
   * {@inheritDoc}
   *
   */
  public Component getListCellRendererComponent(JList list, Object value, int index, boolean isSelected, boolean hasFocus)
  {
      // Matches any border class whose name contains SynthBorder.
      if(list.getBorder()==null || list.getBorder().getClass().getName().contains("SynthBorder")){
          list.setBackground(BACKGROUND);
      }

       JComponent renderer = (JComponent)super.getListCellRendererComponent(list, value, index, isSelected, hasFocus);
       // Index -1 is the combo's display area. It stays transparent and does not get
       // rendererBorder.
       renderer.setOpaque(index>=0 && isSelected);
       if(index>=0){
           renderer.setBorder(rendererBorder);
       }
       return renderer;
  }
}

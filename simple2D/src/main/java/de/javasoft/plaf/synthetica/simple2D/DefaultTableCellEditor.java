package de.javasoft.plaf.synthetica.simple2D;

import de.javasoft.plaf.synthetica.SyntheticaDefaultTableCellEditor;
import de.javasoft.plaf.synthetica.SyntheticaSimple2DLookAndFeel;

import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.border.Border;

/**
 * DefaultTableCellEditor of the simple2D look and feel.
 */
public class DefaultTableCellEditor extends SyntheticaDefaultTableCellEditor {

  private static final long serialVersionUID = 6049530826156997344L;

  /**
   * Creates new <code>DefaultTableCellEditor</code>
   */
  public DefaultTableCellEditor() {

  }

  /**
   * Cells being edited show a focus border in the simple2D focus color.
   */
  protected Border createCellFocusBorder(JTable table){

    return new CellFocusBorder(SyntheticaSimple2DLookAndFeel.FOCUS);
  }

  /**
   * Right-aligned table cell editor for number columns of the simple2D look and feel.
   */
  public static class NumberEditor extends DefaultTableCellEditor {

    /**
     * This is the same editor as the enclosing class; only the right text alignment set in the
     * constructor differs.
     */
    private static final long serialVersionUID = 966057265129092767L;

    /**
     * Creates a new <code>DefaultTableCellEditor.NumberEditor</code>
     */
    public NumberEditor() {
        ((JTextField)getComponent()).setHorizontalAlignment(JTextField.RIGHT);
    }
  }
}

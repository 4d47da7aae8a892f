/*
 * Stand-in for the missing base look and feel that the themes extend: the table cell editor
 * that a theme's table UI installs.
 */
package de.javasoft.plaf.synthetica;

import java.awt.Color;
import java.awt.Component;
import java.lang.reflect.Constructor;

import javax.swing.DefaultCellEditor;
import javax.swing.JComponent;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.border.Border;
import javax.swing.border.LineBorder;

/**
 * Edits a cell in a text field with the theme's focus border. Like the editor of
 * <code>JTable</code>, it hands the model a value of the column's class, made from the text.
 */
public class SyntheticaDefaultTableCellEditor extends DefaultCellEditor {

    private static final long serialVersionUID = 1L;

    /** The column class's constructor from a String; null for Object and String columns. */
    private Constructor<?> constructor;
    private Object value;

    public SyntheticaDefaultTableCellEditor() {
        super(new JTextField());
    }

    @Override
    public Component getTableCellEditorComponent(JTable table, Object value, boolean isSelected, int row, int column) {
        Class<?> columnClass = table.getColumnClass(column);
        try {
            constructor = columnClass == Object.class ? null : columnClass.getConstructor(String.class);
        } catch (NoSuchMethodException e) {
            constructor = null;
        }
        JComponent c = (JComponent)super.getTableCellEditorComponent(table, value, isSelected, row, column);
        c.setBorder(createCellFocusBorder(table));
        return c;
    }

    /**
     * Keeps editing, with a red border, while the text makes no value of the column's class.
     */
    @Override
    public boolean stopCellEditing() {
        String text = (String)super.getCellEditorValue();
        try {
            value = constructor == null || constructor.getDeclaringClass() == String.class ? text
                  : text.isEmpty() ? null : constructor.newInstance(text);
        } catch (ReflectiveOperationException e) {
            ((JComponent)getComponent()).setBorder(new CellFocusBorder(Color.RED));
            return false;
        }
        return super.stopCellEditing();
    }

    @Override
    public Object getCellEditorValue() {
        return value;
    }

    /**
     * The border of the text field while a cell is edited.
     */
    protected Border createCellFocusBorder(JTable table) {
        return new CellFocusBorder(table.getSelectionBackground());
    }

    /**
     * A line border in the given colour around an edited cell.
     */
    public static class CellFocusBorder extends LineBorder {

        private static final long serialVersionUID = 1L;

        public CellFocusBorder(Color color) {
            super(color);
        }
    }
}

/*
 * Installs the Simple2D look and feel once, then checks how the combo box list renderer paints
 * items, how the combo rollover follows mouse events between the combo and its arrow button, and
 * how table cell editors treat text and numbers. Components are rendered headless with
 * Painting.paint and their colours are read back as pixels.
 */
package de.javasoft.plaf.synthetica.simple2D;

import static de.javasoft.plaf.synthetica.simple2D.Painting.paint;
import static de.javasoft.plaf.synthetica.simple2D.Painting.red;
import static de.javasoft.plaf.synthetica.simple2D.Painting.rgb;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

import de.javasoft.plaf.synthetica.SyntheticaDefaultTableCellEditor;
import de.javasoft.plaf.synthetica.SyntheticaSimple2DLookAndFeel;

import java.awt.Component;
import java.awt.event.MouseEvent;

import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JList;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.UIManager;
import javax.swing.plaf.basic.ComboPopup;
import javax.swing.table.DefaultTableModel;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * The combo box renderer and rollover, and the table cell editors, that the Simple2D theme hands on.
 */
class Simple2DCellsTest {

    @BeforeAll
    static void install() throws Exception {
        // Runs once for the class, and every component built in the tests afterwards gets the
        // Simple2D UI delegates.
        UIManager.setLookAndFeel("de.javasoft.plaf.synthetica.SyntheticaSimple2DLookAndFeel");
    }

    @Test
    void dropDownListShowsLightItemsWithMenuItemInsets() {
        JComboBox<String> combo = new JComboBox<>(new String[]{"One", "Two", "Three"});
        DefaultComboListCellRenderer renderer = assertInstanceOf(DefaultComboListCellRenderer.class, combo.getRenderer());
        // The popup is the combo UI's first accessible child, and its list is the one the renderer
        // is given in real use.
        JList<Object> list = ((ComboPopup)combo.getUI().getAccessibleChild(combo, 0)).getList();
        JComponent selected = (JComponent)renderer.getListCellRendererComponent(list, "One", 0, true, false);
        assertTrue(selected.isOpaque());
        assertEquals(3, selected.getBorder().getBorderInsets(selected).top, "the menu item's top inset");
        assertFalse(((JComponent)renderer.getListCellRendererComponent(list, "Two", 1, false, false)).isOpaque());
        // Index -1 is the cell shown in the combo box itself rather than in the drop-down, and it
        // stays transparent like an unselected item.
        assertFalse(((JComponent)renderer.getListCellRendererComponent(list, "One", -1, false, false)).isOpaque(), "display cell");

        list.setSelectedIndex(0);
        int rowHeight = list.getCellBounds(0, 0).height;
        // Three rows are painted with the first one selected; the sample at x 95, halfway down the
        // third row, lies in an unselected row near the right edge.
        assertEquals(0xFAFAFA, rgb(paint(list, 100, 3 * rowHeight), 95, 2 * rowHeight + rowHeight / 2));
    }

    private static void mouse(Component source, int id, int x, int y) {
        // The event has no modifiers and a click count of 0, and is dispatched directly, so
        // listeners update the rollover state before the next paint.
        source.dispatchEvent(new MouseEvent(source, id, 0, 0, x, y, 0, false));
    }

    @Test
    void pointingAtAComboBoxLightensItUntilThePointerLeaves() {
        JComboBox<String> combo = new JComboBox<>(new String[]{"One"});
        // Point x 60, y 20 lies in the lower body of the combo; a lighter fill shows as a higher
        // red value there.
        int plain = red(paint(combo, 120, 24), 60, 20);
        mouse(combo, MouseEvent.MOUSE_ENTERED, 5, 5);
        assertTrue(red(paint(combo, 120, 24), 60, 20) > plain);
        Component arrow = combo.getComponent(0);
        // The exit is reported at a point inside the arrow button, so the rollover stays on; the
        // client property checked next holds that state.
        mouse(combo, MouseEvent.MOUSE_EXITED, arrow.getX() + 2, 5);
        assertEquals(Boolean.TRUE, combo.getClientProperty("Synthetica.MOUSE_OVER"), "still over the arrow button");
        // Leaving the arrow button to a point past its right edge ends the rollover, and the fill
        // returns to exactly the plain value.
        mouse(arrow, MouseEvent.MOUSE_EXITED, arrow.getWidth() + 5, 5);
        assertEquals(plain, red(paint(combo, 120, 24), 60, 20));

        combo.setEnabled(false);
        int disabled = rgb(paint(combo, 120, 24), 60, 20);
        // A disabled combo ignores the pointer entering, so the whole colour, not only red, stays
        // the same.
        mouse(combo, MouseEvent.MOUSE_ENTERED, 5, 5);
        assertEquals(disabled, rgb(paint(combo, 120, 24), 60, 20));
    }

    @Test
    void editedCellsShowTheFocusBorderAndReachTheModel() {
        DefaultTableModel model = new DefaultTableModel(new Object[][]{{"Apples", 3}}, new Object[]{"Fruit", "Count"}) {
            @Override
            public Class<?> getColumnClass(int column) {
                // Column 1 reports Integer, so the table picks its number editor for it, which
                // aligns right and rejects text that is not a number.
                return column == 1 ? Integer.class : String.class;
            }
        };
        JTable table = new JTable(model);
        assertTrue(table.editCellAt(0, 0));
        JTextField text = (JTextField)table.getEditorComponent();
        SyntheticaDefaultTableCellEditor.CellFocusBorder border = (SyntheticaDefaultTableCellEditor.CellFocusBorder)text.getBorder();
        assertEquals(SyntheticaSimple2DLookAndFeel.FOCUS, border.getLineColor());
        assertEquals(JTextField.LEADING, text.getHorizontalAlignment());
        // Cancelling ends the first edit so the table can start editing the second cell.
        table.getCellEditor().cancelCellEditing();

        assertTrue(table.editCellAt(0, 1));
        JTextField number = (JTextField)table.getEditorComponent();
        assertEquals(JTextField.RIGHT, number.getHorizontalAlignment());
        number.setText("x");
        // With text "x" stopCellEditing returns false, and the same field is then given a valid
        // number.
        assertFalse(table.getCellEditor().stopCellEditing(), "no number");
        number.setText("42");
        assertTrue(table.getCellEditor().stopCellEditing());
        // The model receives the Integer 42, not the string the field held.
        assertEquals(42, model.getValueAt(0, 1));
    }
}

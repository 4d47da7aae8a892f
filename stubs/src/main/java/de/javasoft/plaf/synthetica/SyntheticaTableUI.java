/*
 * Stand-in for the missing base look and feel that the themes extend: the table UI delegate,
 * on top of Synth's.
 */
package de.javasoft.plaf.synthetica;

import javax.swing.JComponent;
import javax.swing.JTable;
import javax.swing.plaf.ComponentUI;
import javax.swing.plaf.synth.SynthTableUI;
import javax.swing.table.TableCellEditor;

/**
 * Installs the cell editors that the theme names in "Synthetica.table.defaultEditor" (Object
 * columns) and "Synthetica.table.numberEditor" (Number columns) in place of JTable's own.
 */
public class SyntheticaTableUI extends SynthTableUI {

    public static ComponentUI createUI(JComponent c) {
        return new SyntheticaTableUI();
    }

    @Override
    protected void installDefaults() {
        super.installDefaults();
        installEditor(Object.class, "Synthetica.table.defaultEditor");
        installEditor(Number.class, "Synthetica.table.numberEditor");
    }

    /**
     * An editor that the application set stays.
     */
    private void installEditor(Class<?> columnClass, String key) {
        TableCellEditor current = table.getDefaultEditor(columnClass);
        if (current == null || current.getClass().getEnclosingClass() == JTable.class
                || current instanceof SyntheticaDefaultTableCellEditor) {
            Object editor = SyntheticaLookAndFeel.createInstance(key);
            if (editor != null) {
                table.setDefaultEditor(columnClass, (TableCellEditor)editor);
            }
        }
    }
}

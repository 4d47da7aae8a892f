/*
 * Stand-in for the missing base look and feel that the themes extend: the combo box UI
 * delegate, on top of Synth's.
 */
package de.javasoft.plaf.synthetica;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

import javax.swing.JComponent;
import javax.swing.ListCellRenderer;
import javax.swing.SwingUtilities;
import javax.swing.plaf.ComponentUI;
import javax.swing.plaf.synth.SynthComboBoxUI;

/**
 * Gives each combo box the list renderer that the theme names in "Synthetica.comboBox.renderer",
 * and keeps the client property "Synthetica.MOUSE_OVER" true while the pointer is over the combo
 * box or one of its parts.
 */
public class SyntheticaComboBoxUI extends SynthComboBoxUI {

    private final MouseListener rolloverHandler = new MouseAdapter() {

        @Override
        public void mouseEntered(MouseEvent e) {
            setMouseOver(true);
        }

        /**
         * Leaving the combo box for its arrow button or editor keeps the rollover.
         */
        @Override
        public void mouseExited(MouseEvent e) {
            setMouseOver(comboBox.contains(SwingUtilities.convertPoint(e.getComponent(), e.getPoint(), comboBox)));
        }
    };

    public static ComponentUI createUI(JComponent c) {
        return new SyntheticaComboBoxUI();
    }

    private void setMouseOver(boolean over) {
        comboBox.putClientProperty("Synthetica.MOUSE_OVER", over);
        comboBox.repaint();
    }

    @SuppressWarnings("unchecked")
    @Override
    protected ListCellRenderer<Object> createRenderer() {
        Object renderer = SyntheticaLookAndFeel.createInstance("Synthetica.comboBox.renderer");
        return renderer == null ? super.createRenderer() : (ListCellRenderer<Object>)renderer;
    }

    @Override
    protected void installListeners() {
        super.installListeners();
        comboBox.addMouseListener(rolloverHandler);
    }

    @Override
    protected void uninstallListeners() {
        comboBox.removeMouseListener(rolloverHandler);
        super.uninstallListeners();
    }

    @Override
    public void configureArrowButton() {
        super.configureArrowButton();
        arrowButton.addMouseListener(rolloverHandler);
    }

    @Override
    public void unconfigureArrowButton() {
        arrowButton.removeMouseListener(rolloverHandler);
        super.unconfigureArrowButton();
    }

    @Override
    protected void configureEditor() {
        super.configureEditor();
        editor.addMouseListener(rolloverHandler);
    }

    @Override
    protected void unconfigureEditor() {
        editor.removeMouseListener(rolloverHandler);
        super.unconfigureEditor();
    }
}

/*
 * Tests the classy look and feel, which one @BeforeAll installs for every test: its ID and panel
 * background, the renderer and editors it leaves on combo boxes and tables, and the focus line its
 * toggle button painter draws. The paint helper calls the style's painter directly through a
 * SynthContext built for a chosen state, so focus and selection bits are set without real focus.
 * The tests then read single pixels of the returned image.
 */
package de.javasoft.plaf.synthetica.classy;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Graphics2D;
import java.awt.image.BufferedImage;

import javax.swing.JComboBox;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.JToggleButton;
import javax.swing.UIManager;
import javax.swing.plaf.synth.Region;
import javax.swing.plaf.synth.SynthConstants;
import javax.swing.plaf.synth.SynthContext;
import javax.swing.plaf.synth.SynthLookAndFeel;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class ClassyLookAndFeelTest {

    /**
     * Expected RGB of the focus line, compared against pixels with the alpha byte masked off.
     */
    private static final int FOCUS = 0x8C6A3E;

    @BeforeAll
    static void install() throws Exception {
        UIManager.setLookAndFeel("de.javasoft.plaf.synthetica.SyntheticaClassyLookAndFeel");
    }

    @Test
    void installsByClassName() {
        assertEquals("SyntheticaClassyLookAndFeel", UIManager.getLookAndFeel().getID());
        JPanel panel = new JPanel();
        panel.setSize(10, 10);
        BufferedImage image = new BufferedImage(10, 10, BufferedImage.TYPE_INT_ARGB);
        panel.paint(image.getGraphics());
        assertEquals(0xF2EEE6, image.getRGB(5, 5) & 0xFFFFFF, "the background from the theme's XML");
    }

    @Test
    void combosAndTablesKeepSynthsRendererAndJTablesEditors() {
        assertTrue(new JComboBox<>().getRenderer().getClass().getName().startsWith("javax.swing.plaf.synth."));
        JTable table = new JTable();
        // Both default editors must be nested classes of JTable, that is, JTable's own editors for
        // objects and numbers.
        assertSame(JTable.class, table.getDefaultEditor(Object.class).getClass().getEnclosingClass());
        assertSame(JTable.class, table.getDefaultEditor(Number.class).getClass().getEnclosingClass());
    }

    /** The toggle button painted by the installed style's painter, in the given state. */
    private static BufferedImage paint(JToggleButton button, String position, int state) {
        // A null position removes the client property, so the button counts as outside any group.
        button.putClientProperty("JButton.segmentPosition", position);
        button.setSize(60, 24);
        SynthContext context = new SynthContext(button, Region.TOGGLE_BUTTON, SynthLookAndFeel.getStyle(button, Region.TOGGLE_BUTTON), state);
        BufferedImage image = new BufferedImage(60, 24, BufferedImage.TYPE_INT_ARGB);
        Graphics2D g = image.createGraphics();
        // Only the background is painted, onto a transparent image, so untouched pixels read as 0.
        context.getStyle().getPainter(context).paintToggleButtonBackground(context, g, 0, 0, 60, 24);
        g.dispose();
        return image;
    }

    @Test
    void focusedToggleButtonShowsItsFocusUnlessItPaintsNone() {
        JToggleButton button = new JToggleButton();
        assertEquals(FOCUS, paint(button, null, SynthConstants.FOCUSED).getRGB(30, 0) & 0xFFFFFF);
        assertEquals(0, paint(button, null, SynthConstants.ENABLED).getRGB(30, 0));
        // With focus painting turned off, the FOCUSED state no longer draws the line.
        button.setFocusPainted(false);
        assertEquals(0, paint(button, null, SynthConstants.FOCUSED).getRGB(30, 0));
    }

    @Test
    void selectedSegmentShowsItsFocusOnePixelLower() {
        JToggleButton button = new JToggleButton();
        int focusedSelected = SynthConstants.FOCUSED | SynthConstants.SELECTED;
        BufferedImage middle = paint(button, "middle", focusedSelected);
        // For a selected middle segment the top row stays empty and the line starts one row lower,
        // while the bottom row (23 of 24) still shows it.
        assertEquals(0, middle.getRGB(30, 0));
        assertEquals(FOCUS, middle.getRGB(30, 1) & 0xFFFFFF);
        assertEquals(FOCUS, middle.getRGB(30, 23) & 0xFFFFFF, "same bottom");
        assertEquals(FOCUS, paint(button, "middle", SynthConstants.FOCUSED).getRGB(30, 0) & 0xFFFFFF, "not selected");
        assertEquals(FOCUS, paint(button, "only", focusedSelected).getRGB(30, 0) & 0xFFFFFF, "not in a group");
    }
}

/*
 * Installs Simple2D once, then paints each kind of component headless with Painting and samples
 * chosen pixels: exact RGB where a colour is fixed, red or alpha comparisons where a gradient or
 * translucency only has to be lighter, darker or present. Where a state is hard to reach through
 * events, a test builds a SynthContext in that state and calls the style's painter straight into
 * an image. atScale repeats some paintings at scale 2 to check that bumps stay whole and centred.
 */
package de.javasoft.plaf.synthetica.simple2D;

import static de.javasoft.plaf.synthetica.simple2D.Painting.alpha;
import static de.javasoft.plaf.synthetica.simple2D.Painting.atScale;
import static de.javasoft.plaf.synthetica.simple2D.Painting.context;
import static de.javasoft.plaf.synthetica.simple2D.Painting.count;
import static de.javasoft.plaf.synthetica.simple2D.Painting.draw;
import static de.javasoft.plaf.synthetica.simple2D.Painting.paint;
import static de.javasoft.plaf.synthetica.simple2D.Painting.painter;
import static de.javasoft.plaf.synthetica.simple2D.Painting.red;
import static de.javasoft.plaf.synthetica.simple2D.Painting.rgb;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import de.javasoft.plaf.synthetica.SyntheticaSimple2DLookAndFeel;

import java.awt.Component;
import java.awt.ComponentOrientation;
import java.awt.DefaultKeyboardFocusManager;
import java.awt.Dimension;
import java.awt.KeyboardFocusManager;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.image.BufferedImage;
import java.util.Arrays;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JDesktopPane;
import javax.swing.JEditorPane;
import javax.swing.JFormattedTextField;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JSeparator;
import javax.swing.JSlider;
import javax.swing.JSpinner;
import javax.swing.JSplitPane;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.JTextPane;
import javax.swing.JToggleButton;
import javax.swing.JToolBar;
import javax.swing.JToolTip;
import javax.swing.JTree;
import javax.swing.JViewport;
import javax.swing.SwingConstants;
import javax.swing.UIManager;
import javax.swing.plaf.basic.BasicInternalFrameUI;
import javax.swing.plaf.basic.BasicSplitPaneUI;
import javax.swing.plaf.synth.Region;
import javax.swing.plaf.synth.SynthConstants;
import javax.swing.plaf.synth.SynthContext;
import javax.swing.plaf.synth.SynthIcon;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * Each painter of the Simple2D theme, on the component it paints.
 */
class Simple2DPaintersTest {

    /**
     * The focus colour without alpha, matching what Painting.rgb returns.
     */
    private static final int FOCUS = SyntheticaSimple2DLookAndFeel.FOCUS.getRGB() & 0xFFFFFF;

    @BeforeAll
    static void install() throws Exception {
        UIManager.setLookAndFeel("de.javasoft.plaf.synthetica.SyntheticaSimple2DLookAndFeel");
    }

    @Test
    void installsByClassName() {
        assertEquals("SyntheticaSimple2DLookAndFeel", UIManager.getLookAndFeel().getID());
        // A plain panel paints 0xEBEBEB, the colour later tests expect wherever a component's
        // corner is cut round.
        assertEquals(0xEBEBEB, rgb(paint(new JPanel(), 10, 10), 5, 5));
    }

    @Test
    void textFieldsGetTheRoundedGradientField() {
        JTextField field = new JTextField();
        BufferedImage image = paint(field, 100, 24);
        // Point x 80, y 20 lies near the bottom of the 24-high field, where its gradient must be
        // nearly white.
        assertTrue(red(image, 80, 20) > 0xF5, "white bottom of the gradient");
        assertEquals(0xEBEBEB, rgb(image, 0, 0), "round corner");
        field.setEditable(false);
        // Making the field non-editable darkens the same point below 0xEA.
        assertTrue(red(paint(field, 100, 24), 80, 20) < 0xEA, "locked colours");

        for (JComponent c : new JComponent[]{new JFormattedTextField(), new JSpinner()}) {
            assertTrue(red(paint(c, 100, 24), 50, 20) > 0xF5, c.getClass().getName());
        }
    }

    @Test
    void textFieldFocusRingFollowsPaintFocus() {
        JTextField field = new JTextField();
        field.setSize(100, 24);
        SynthContext focused = context(field, Region.TEXT_FIELD, SynthConstants.FOCUSED);
        // x 0, y 12 is the middle of the left edge, where the focus line falls.
        assertEquals(FOCUS, rgb(draw(100, 24, g -> painter(focused).paintTextFieldBorder(focused, g, 0, 0, 100, 24)), 0, 12));
        // With paintFocus false the same FOCUSED context paints no focus colour there, so the
        // client property overrides the state.
        field.putClientProperty("Synthetica.paintFocus", false);
        assertNotEquals(FOCUS, rgb(draw(100, 24, g -> painter(focused).paintTextFieldBorder(focused, g, 0, 0, 100, 24)), 0, 12));
    }

    @Test
    void fieldsInsideACellHostPaintNoBox() {
        JTextField field = new JTextField();
        new JTable().add(field);
        // Inside a JTable the field shows the background colour at the point where a field on its
        // own shows its white gradient bottom.
        assertEquals(0xEBEBEB, rgb(paint(field, 100, 24), 80, 20));
    }

    @Test
    void textAreasGetASquareGradientAndNoBorder() {
        for (JComponent c : new JComponent[]{new JTextArea(), new JTextPane(), new JEditorPane()}) {
            BufferedImage image = paint(c, 60, 40);
            // The corner pixel is a grey below 0xF0, so the gradient reaches the corner instead of
            // being cut round.
            assertTrue(red(image, 0, 0) < 0xF0, "grey square corner of " + c.getClass().getName());
            assertTrue(red(image, 0, 39) > 0xFA, "white bottom");
            // The left edge matches the middle at the same height, so no border line is drawn at x
            // 0.
            assertEquals(rgb(image, 30, 20), rgb(image, 0, 20), "no border");
        }
    }

    @Test
    void comboBoxGetsTheRoundedGradientBox() {
        JComboBox<String> combo = new JComboBox<>(new String[]{"One"});
        BufferedImage image = paint(combo, 120, 24);
        assertEquals(0xEBEBEB, rgb(image, 0, 0), "round corner");
        // The middle of the left edge, x 0 and y 12, holds the dark border.
        assertTrue(red(image, 0, 12) < 0xCE, "border");
        // The top at y 2 must be lighter than the bottom at y 21 by more than 0x10 in red.
        assertTrue(red(image, 60, 2) > red(image, 60, 21) + 0x10, "light top, darker bottom");
        combo.setEnabled(false);
        assertEquals(0xEFEFEF, rgb(paint(combo, 120, 24), 60, 12), "disabled");
    }

    @Test
    void comboBoxShowsFocusWhileItsEditorHasIt() {
        JComboBox<String> combo = new JComboBox<>(new String[]{"One"});
        combo.setEditable(true);
        // The current manager is kept and restored in finally; otherwise the replacement would
        // keep reporting the editor as focus owner in later tests.
        KeyboardFocusManager manager = KeyboardFocusManager.getCurrentKeyboardFocusManager();
        // Headless, no component can take focus, so the manager reports the combo's editor as
        // focus owner and the combo must paint its focus line at the left edge.
        KeyboardFocusManager.setCurrentKeyboardFocusManager(new DefaultKeyboardFocusManager() {
            @Override
            public Component getFocusOwner() {
                return combo.getEditor().getEditorComponent();
            }
        });
        try {
            assertEquals(FOCUS, rgb(paint(combo, 120, 24), 0, 12));
        } finally {
            KeyboardFocusManager.setCurrentKeyboardFocusManager(manager);
        }
    }

    /**
     * A null position paints a standalone toggle button; each segment is painted 60 by 24.
     */
    private static BufferedImage segment(String position, boolean selected) {
        JToggleButton button = new JToggleButton();
        button.putClientProperty("JButton.segmentPosition", position);
        button.setSelected(selected);
        return paint(button, 60, 24);
    }

    @Test
    void segmentsRoundOnlyTheOuterEndsAndDrawEachSharedEdgeOnce() {
        BufferedImage first = segment("first", false);
        BufferedImage middle = segment("middle", false);
        BufferedImage last = segment("last", false);
        assertEquals(0xEBEBEB, rgb(first, 0, 0), "round outer end");
        assertNotEquals(0xEBEBEB, rgb(first, 59, 0), "square shared end");
        // The first segment's right edge stays light above 0xD0 because the middle segment draws
        // the edge they share, which keeps it from being drawn twice.
        assertTrue(red(first, 59, 12) > 0xD0, "first leaves its right edge to the middle");
        assertTrue(red(middle, 0, 12) < 0xB0, "middle draws the edge it shares with first");
        assertTrue(red(middle, 59, 12) > 0xD0, "middle leaves its right edge to last");
        assertTrue(red(last, 0, 12) < 0xB0, "last draws the edge it shares with middle");
        assertEquals(0xEBEBEB, rgb(last, 59, 0), "round outer end");
    }

    @Test
    void toggleButtonStatesChangeTheFill() {
        // The fills are compared in the centre, x 30 and y 12, where selection must lower red by
        // more than 0x10.
        assertTrue(red(segment(null, true), 30, 12) < red(segment(null, false), 30, 12) - 0x10, "selected is darker");
        JToggleButton low = new JToggleButton();
        low.setSelected(true);
        // Even at 6 pixels high the top row gets some paint, so a short selected button keeps its
        // border.
        assertTrue(alpha(paint(low, 60, 6), 30, 0) > 0, "a selected button 6 high paints its border");
        JToggleButton button = new JToggleButton();
        button.setSize(60, 24);
        SynthContext plain = context(button, Region.TOGGLE_BUTTON, SynthConstants.ENABLED);
        SynthContext hover = context(button, Region.TOGGLE_BUTTON, SynthConstants.MOUSE_OVER);
        SynthContext focused = context(button, Region.TOGGLE_BUTTON, SynthConstants.FOCUSED);
        // The painter is called directly with contexts in each state, because no real pointer or
        // focus exists headless.
        int plainFill = red(draw(60, 24, g -> painter(plain).paintToggleButtonBackground(plain, g, 0, 0, 60, 24)), 30, 12);
        assertTrue(red(draw(60, 24, g -> painter(hover).paintToggleButtonBackground(hover, g, 0, 0, 60, 24)), 30, 12) > plainFill);
        // In the focused state the top edge at x 30, y 0 takes the focus colour.
        assertEquals(FOCUS, rgb(draw(60, 24, g -> painter(focused).paintToggleButtonBackground(focused, g, 0, 0, 60, 24)), 30, 0));
    }

    @Test
    void tabsOnAllSidesShowSelectionAndTheLineUnderTheSelectedTab() {
        int[] placements = {SwingConstants.TOP, SwingConstants.BOTTOM, SwingConstants.LEFT, SwingConstants.RIGHT};
        // The expected line colour for each placement, in the same order as placements.
        int[] lines = {0xCFE0E7, 0xF5FCFF, 0xE5EFF4, 0xE5EFF4};
        for (int i = 0; i < 4; i++) {
            JTabbedPane tabs = new JTabbedPane(placements[i]);
            tabs.addTab("One", new JPanel());
            tabs.addTab("Two", new JPanel());
            BufferedImage image = paint(tabs, 200, 120);
            Rectangle selected = tabs.getBoundsAt(0);
            Rectangle other = tabs.getBoundsAt(1);
            // Indices 0 and 1 are TOP and BOTTOM, where tabs sit side by side; samples go 3 pixels
            // in from the leading edge along the run and halfway across it.
            boolean horizontal = i < 2;
            int sx = horizontal ? selected.x + 3 : selected.x + selected.width / 2;
            int sy = horizontal ? selected.y + selected.height / 2 : selected.y + 3;
            int ox = horizontal ? other.x + 3 : other.x + other.width / 2;
            int oy = horizontal ? other.y + other.height / 2 : other.y + 3;
            int fill = rgb(image, sx, sy);
            // A selected tab has more blue than red, while the unselected one has equal red and
            // blue.
            assertTrue((fill & 0xFF) > fill >> 16, "bluish selected tab, placement " + placements[i]);
            assertEquals(rgb(image, ox, oy) >> 16, rgb(image, ox, oy) & 0xFF, "grey tab, placement " + placements[i]);
            // The pixel just outside the selected tab towards the content: below it for TOP, above
            // for BOTTOM, right of it for LEFT and left of it for RIGHT.
            Point line = new Point[]{
                new Point(selected.x + selected.width / 2, selected.y + selected.height),
                new Point(selected.x + selected.width / 2, selected.y - 1),
                new Point(selected.x + selected.width, selected.y + selected.height / 2),
                new Point(selected.x - 1, selected.y + selected.height / 2)}[i];
            assertEquals(lines[i], rgb(image, line.x, line.y), "line under the selected tab, placement " + placements[i]);
        }
    }

    @Test
    void onlyTheLastTabOfARunDrawsItsEndEdge() {
        for (int placement : new int[]{SwingConstants.TOP, SwingConstants.LEFT}) {
            JTabbedPane tabs = new JTabbedPane(placement);
            tabs.addTab("One", new JPanel());
            tabs.addTab("Two", new JPanel());
            tabs.addTab("Three", new JPanel());
            tabs.setSelectedIndex(2);
            BufferedImage image = paint(tabs, 200, 120);
            Rectangle middle = tabs.getBoundsAt(1);
            Rectangle last = tabs.getBoundsAt(2);
            boolean top = placement == SwingConstants.TOP;
            // The last pixel along the run, 4 pixels in from the side: the right column of a TOP
            // tab, the bottom row of a LEFT tab.
            int middleEnd = top ? red(image, middle.x + middle.width - 1, middle.y + 4) : red(image, middle.x + 4, middle.y + middle.height - 1);
            int lastEnd = top ? red(image, last.x + last.width - 1, last.y + 4) : red(image, last.x + 4, last.y + last.height - 1);
            // A light end on the middle tab shows the next tab draws the shared edge, so the line
            // is not doubled; only the last tab ends in a dark edge.
            assertTrue(middleEnd > 0xC8, "the next tab draws the shared edge, placement " + placement);
            assertTrue(lastEnd < 0xC8, "the end of the run, placement " + placement);
        }
    }

    @Test
    void hoveredTabIsLighter() {
        JTabbedPane tabs = new JTabbedPane();
        tabs.addTab("One", new JPanel());
        tabs.addTab("Two", new JPanel());
        // Painting the pane once lays it out before its painter is called with a bare context.
        paint(tabs, 200, 120);
        SynthContext plain = context(tabs, Region.TABBED_PANE_TAB, SynthConstants.ENABLED);
        SynthContext hover = context(tabs, Region.TABBED_PANE_TAB, SynthConstants.MOUSE_OVER);
        // The last argument is the tab index, 1.
        int plainFill = red(draw(60, 24, g -> painter(plain).paintTabbedPaneTabBackground(plain, g, 0, 0, 60, 24, 1)), 30, 12);
        assertTrue(red(draw(60, 24, g -> painter(hover).paintTabbedPaneTabBackground(hover, g, 0, 0, 60, 24, 1)), 30, 12) > plainFill);
    }

    @Test
    void tableHeaderHasItsBottomLineInTheGridColour() {
        JTable table = new JTable(2, 2);
        // y 19 is the bottom row of the 20-high header.
        assertEquals(0xB4B4B4, rgb(paint(table.getTableHeader(), 120, 20), 90, 19));
    }

    /** The dark pixels of the arrow in the row's band before (or, right to left, after) the cell. */
    private static int[] arrowColumns(JTree tree, int row) {
        BufferedImage image = paint(tree, 200, 200);
        Rectangle cell = tree.getRowBounds(row);
        boolean ltr = tree.getComponentOrientation().isLeftToRight();
        // Left to right, the arrow sits in the 16 pixels before the cell; right to left, in the 16
        // pixels after it.
        int from = ltr ? cell.x - 16 : cell.x + cell.width;
        int[] columns = new int[16];
        for (int x = 0; x < 16; x++) {
            // Each entry counts arrow-coloured pixels in one pixel column over the row's height,
            // so the array is the arrow's profile along x.
            columns[x] = count(image, 0x606060, from + x, cell.y, 1, cell.height);
        }
        return columns;
    }

    private static int first(int[] columns) {
        int i = 0;
        // Skips empty columns from the left; if every column is empty the index runs past the end
        // and the test fails with an exception.
        while (columns[i] == 0) {
            i++;
        }
        return columns[i];
    }

    private static int last(int[] columns) {
        int i = columns.length - 1;
        // Same as first, scanning from the right end.
        while (columns[i] == 0) {
            i--;
        }
        return columns[i];
    }

    @Test
    void treeArrowsPointDownRightAndLeftAndLightOnASelectedRow() {
        JTree tree = new JTree();
        // In a new JTree row 0, the root, is expanded and row 1 is collapsed.
        int[] expanded = arrowColumns(tree, 0);
        int widest = Arrays.stream(expanded).max().getAsInt();
        // A down-pointing triangle is widest in the middle, so both its first and last non-empty
        // columns are shorter than the widest one.
        assertTrue(first(expanded) < widest && last(expanded) < widest, "expanded: pointing down");
        int[] collapsed = arrowColumns(tree, 1);
        // A right-pointing triangle has its tall base on the left and narrows to the right, so the
        // first column is taller than the last.
        assertTrue(first(collapsed) > last(collapsed), "collapsed: pointing right");
        tree.applyComponentOrientation(ComponentOrientation.RIGHT_TO_LEFT);
        int[] rtl = arrowColumns(tree, 1);
        assertTrue(first(rtl) < last(rtl), "collapsed, right to left: pointing left");
        tree.applyComponentOrientation(ComponentOrientation.LEFT_TO_RIGHT);
        tree.setSelectionRow(1);
        BufferedImage image = paint(tree, 200, 200);
        Rectangle cell = tree.getRowBounds(1);
        // On the selected row no pixel in the arrow band has the dark arrow colour; more than 4
        // are light instead.
        assertEquals(0, count(image, 0x606060, cell.x - 16, cell.y, 16, cell.height));
        assertTrue(count(image, 0xDDDDDD, cell.x - 16, cell.y, 16, cell.height) > 4);
    }

    /** Synth's slider asks for the mouse position, which a headless toolkit refuses. */
    private static JSlider slider(int orientation) {
        // Returning null means the pointer is not over the slider, so Synth never asks the
        // headless toolkit for it.
        return new JSlider(orientation) {
            @Override
            public Point getMousePosition() {
                return null;
            }
        };
    }

    @Test
    void sliderShowsThumbGripsAndTrackInBothOrientations() {
        BufferedImage horizontal = paint(slider(SwingConstants.HORIZONTAL), 200, 40);
        // Columns 99 and 100 at y 27 are the grip and its lighter twin at the thumb's centre.
        assertTrue(red(horizontal, 99, 27) < red(horizontal, 100, 27) - 0x10, "grip and its light twin");
        assertTrue(red(horizontal, 99, 20) > 0xF8, "white top of the thumb");
        // The track is translucent, with alpha exactly 0x0C.
        assertEquals(0x0C, alpha(horizontal, 30, 25), "track");
        BufferedImage vertical = paint(slider(SwingConstants.VERTICAL), 40, 200);
        assertTrue(red(vertical, 15, 107) < red(vertical, 15, 108) - 0x10, "grip and its light twin");
        assertTrue(red(vertical, 12, 108) > 0xF8, "white side of the thumb");
        assertEquals(0x0C, alpha(vertical, 15, 30), "track");
    }

    @Test
    void splitPaneDividerShowsFourBumpsDarkerOnHover() {
        JSplitPane split = new JSplitPane(JSplitPane.HORIZONTAL_SPLIT, new JPanel(), new JPanel());
        split.setDividerLocation(95);
        paint(split, 200, 100);
        java.awt.Container d = ((BasicSplitPaneUI)split.getUI()).getDivider();
        // The divider is painted on its own into an image of its size, so coordinates start at the
        // divider's corner.
        BufferedImage image = draw(d.getWidth(), d.getHeight(), d::paint);
        // Four bumps with a 2 by 2 fill each give 16 pixels.
        assertEquals(16, count(image, 0xD2D2D2, 0, 0, d.getWidth(), d.getHeight()), "four 2x2 bumps");
        SynthContext hover = context(split, Region.SPLIT_PANE_DIVIDER, SynthConstants.MOUSE_OVER);
        BufferedImage hovered = draw(10, 100, g -> painter(hover).paintSplitPaneDividerForeground(hover, g, 0, 0, 10, 100, JSplitPane.HORIZONTAL_SPLIT));
        // In the hover state the same 16 pixels take the darker 0xAAAAAA.
        assertEquals(16, count(hovered, 0xAAAAAA, 0, 0, 10, 100));
        BufferedImage scaled = atScale(2, () -> draw(10, 100, g -> painter(hover).paintSplitPaneDividerForeground(hover, g, 0, 0, 10, 100, JSplitPane.HORIZONTAL_SPLIT)));
        // At scale 2 the bumps split evenly between the top and bottom halves of the 100-high
        // strip.
        assertEquals(count(scaled, 0xAAAAAA, 0, 0, 10, 50), count(scaled, 0xAAAAAA, 0, 50, 10, 50), "centred at scale 2");
        BufferedImage drag = draw(10, 100, g -> painter(hover).paintSplitPaneDragDivider(hover, g, 0, 0, 10, 100, JSplitPane.HORIZONTAL_SPLIT));
        // The drag divider is a translucent fill, alpha 0x10 in the middle.
        assertEquals(0x10, alpha(drag, 5, 50));
    }

    @Test
    void toolBarShowsEtchedLinesAndHandleBumps() {
        JToolBar toolBar = new JToolBar();
        toolBar.add(new JButton("B"));
        BufferedImage image = paint(toolBar, 200, 30);
        assertTrue(red(image, 150, 28) < 0xE4, "dark line");
        assertTrue(red(image, 150, 29) > 0xF2, "light line");
        // The handle lies in the first 10 columns; each bump at scale 1 has a 2 by 2 grey fill, so
        // at least 8 pixels means at least two bumps.
        assertTrue(count(image, 0xD2D2D2, 0, 0, 10, 30) >= 8, "handle bumps");
        // At scale 2 a bump is 6 pixels and loses 2 to its light strips, leaving a 4 by 4 grey
        // fill; 5 bumps give 80 pixels only if none is cut short.
        assertEquals(5 * 4 * 4, count(atScale(2, () -> paint(toolBar, 200, 60)), 0xD2D2D2, 0, 0, 20, 60), "five whole bumps at scale 2");
    }

    @Test
    void separatorsPaintTheirLines() {
        BufferedImage popup = paint(new JPopupMenu.Separator(), 100, 8);
        // Row 2 stays transparent above the two lines.
        assertEquals(0, alpha(popup, 50, 2));
        assertEquals(0xD7D7D7, rgb(popup, 50, 3), "grey line under the foreground line");
        assertEquals(0xFFFFFF, rgb(popup, 50, 4), "white line");
        BufferedImage plain = paint(new JSeparator(), 100, 10);
        // A plain separator's line is translucent, alpha 0x12 at y 4.
        assertEquals(0x12, alpha(plain, 50, 4));
        JToolBar toolBar = new JToolBar();
        toolBar.addSeparator(new Dimension(3, 3));
        JToolBar.Separator separator = (JToolBar.Separator)toolBar.getComponent(0);
        paint(separator, 3, 20);
        // The size read after painting is 7 by 7, not the 3 by 3 passed to addSeparator.
        assertEquals(new Dimension(7, 7), separator.getSeparatorSize());
    }

    @Test
    void toolTipIsARoundedTranslucentBody() {
        JToolTip tip = new JToolTip();
        BufferedImage image = paint(tip, 60, 24);
        // The corner pixel stays fully transparent, so the body is rounded.
        assertEquals(0, alpha(image, 0, 0), "no square corner");
        // Inside the body, alpha is 0xC0, so the tip is translucent.
        assertEquals(0xC0, alpha(image, 4, 12));
        assertTrue(red(image, 1, 12) > 0x60, "light outline");
    }

    @Test
    void titledBorderDrawsTheRoundedGradientOutline() {
        JPanel panel = new JPanel();
        panel.setBorder(BorderFactory.createTitledBorder("Title"));
        BufferedImage image = paint(panel, 120, 60);
        assertTrue(red(image, 2, 40) < 0xD8, "dark side");
        // Near the bottom, y 57, the outline is lighter than the panel colour 0xEB.
        assertTrue(red(image, 60, 57) > 0xEB, "bottom lighter than the panel");
    }

    @Test
    void desktopPaneShowsItsBlueGradient() {
        BufferedImage image = paint(new JDesktopPane(), 200, 150);
        // Near the top the blue channel exceeds red, and red falls by more than 0x30 towards the
        // bottom.
        assertTrue((rgb(image, 100, 1) & 0xFF) > rgb(image, 100, 1) >> 16);
        assertTrue(red(image, 100, 1) > red(image, 100, 148) + 0x30);
    }

    @Test
    void internalFrameShowsOutlinesAndItsTitleOnce() {
        JInternalFrame frame = new JInternalFrame("Frame");
        BufferedImage image = paint(frame, 200, 100);
        // The outer outline at x 0 is dark and the inner one at x 2 light.
        assertTrue(red(image, 0, 50) < 0xC0, "dark outer outline");
        assertTrue(red(image, 2, 50) > 0xF0, "light inner outline");
        JComponent titlePane = ((BasicInternalFrameUI)frame.getUI()).getNorthPane();
        int top = titlePane.getY();
        int height = titlePane.getHeight();
        // The title pane fill, 2 pixels below its top near the right side.
        assertEquals(0xE7E7E7, rgb(image, 180, top + 2));
        // Dark pixels between x 80 and 119 show the centred title; none between 30 and 69 shows it
        // is not drawn a second time on the left.
        assertTrue(dark(image, 80, top, 40, height) > 0, "centred title");
        assertEquals(0, dark(image, 30, top, 40, height), "no second title");
    }

    private static int dark(BufferedImage image, int x, int y, int w, int h) {
        int n = 0;
        for (int i = x; i < x + w; i++) {
            for (int j = y; j < y + h; j++) {
                // A pixel counts as dark when red is below 0x80 and it is mostly opaque.
                n += red(image, i, j) < 0x80 && alpha(image, i, j) > 0x80 ? 1 : 0;
            }
        }
        return n;
    }

    @Test
    void titlePaneIconsAreBlueOnHover() {
        JInternalFrame frame = new JInternalFrame("Frame", true, false, true, true);
        JComponent titlePane = ((BasicInternalFrameUI)frame.getUI()).getNorthPane();
        SynthContext pane = context(titlePane, Region.INTERNAL_FRAME_TITLE_PANE, SynthConstants.ENABLED);
        JButton button = new JButton();
        // A bare button in the hover state but with the title pane's style, so the icons paint
        // with the title pane's hover colours.
        SynthContext hover = new SynthContext(button, Region.BUTTON, pane.getStyle(), SynthConstants.MOUSE_OVER);
        for (String key : new String[]{"InternalFrameTitlePane.maximizeIcon", "InternalFrameTitlePane.iconifyIcon"}) {
            SynthIcon icon = (SynthIcon)pane.getStyle().getIcon(pane, key);
            BufferedImage image = draw(14, 14, g -> icon.paintIcon(hover, g, 0, 0, 14, 14));
            // More than 4 pixels of 0x007FCC make the icon blue.
            assertTrue(count(image, 0x007FCC, 0, 0, 14, 14) > 4, key);
        }
    }

    @Test
    void labelListAndViewportPaintNoBorderOrBackgroundOfTheirOwn() {
        BufferedImage label = paint(new JLabel(), 40, 20);
        // A label paints nothing of its own: corner and centre both stay transparent.
        assertEquals(0, alpha(label, 0, 0));
        assertEquals(0, alpha(label, 20, 10));
        for (JComponent c : new JComponent[]{new JList<>(), new JViewport()}) {
            BufferedImage image = paint(c, 40, 20);
            // List and viewport fill white to the corner, so no border is drawn.
            assertEquals(0xFFFFFF, rgb(image, 0, 0));
            assertEquals(0xFFFFFF, rgb(image, 20, 10));
        }
    }
}

/*
 * Builds a demo window of the components the themes paint, after choosing a look and feel from a
 * theme key given on the command line. main looks the single argument up in THEMES; with no match
 * it prints the keys and returns, otherwise it installs the look and feel first and then builds
 * and shows the frame on the event dispatch thread. createFrame combines a menu bar, a tool bar,
 * four tabs built by the create methods and a row of link buttons.
 */
package com.org.example;

import com.org.util.Utilities;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.text.NumberFormat;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JDesktopPane;
import javax.swing.JEditorPane;
import javax.swing.JFormattedTextField;
import javax.swing.JFrame;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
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
import javax.swing.JTree;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.table.DefaultTableModel;

/**
 * Shows the components that the themes paint: <code>Example classy|bluesteel|simple2D</code>.
 */
public class Example {

    /**
     * Theme keys mapped to look and feel class names; the LinkedHashMap keeps insertion order, so
     * the printed list reads classy, bluesteel, simple2D.
     */
    private static final Map<String, String> THEMES = new LinkedHashMap<>();

    static {
        THEMES.put("classy", "de.javasoft.plaf.synthetica.SyntheticaClassyLookAndFeel");
        THEMES.put("bluesteel", "de.javasoft.plaf.synthetica.SyntheticaBlueSteelLookAndFeel");
        THEMES.put("simple2D", "de.javasoft.plaf.synthetica.SyntheticaSimple2DLookAndFeel");
    }

    public static void main(String[] args) throws Exception {
        // Any argument count other than one, or an unknown key, leaves the class name null.
        // Example: "metal" is not a key, so the keys are printed and no window opens.
        String lookAndFeel = args.length == 1 ? THEMES.get(args[0]) : null;
        if (lookAndFeel == null) {
            System.out.println("Themes: " + String.join(", ", THEMES.keySet()));
            return;
        }
        // Installed before any component is created, so every component built later gets this
        // theme's UI delegates.
        UIManager.setLookAndFeel(lookAndFeel);
        // args[0] is the key that was found, used in the frame title.
        SwingUtilities.invokeLater(() -> createFrame(args[0]).setVisible(true));
    }

    static JFrame createFrame(String theme) {
        JFrame frame = new JFrame("Themes: " + theme);
        frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);

        JMenuBar menuBar = new JMenuBar();
        JMenu menu = new JMenu("File");
        menu.add("Open");
        menu.addSeparator();
        // Exit ends the process directly; Open has no listener.
        menu.add("Exit").addActionListener(e -> System.exit(0));
        menuBar.add(menu);
        frame.setJMenuBar(menuBar);

        JToolBar toolBar = new JToolBar();
        toolBar.add(new JButton("New"));
        toolBar.addSeparator();
        toolBar.add(new JButton("Save"));

        JTabbedPane tabs = new JTabbedPane();
        tabs.addTab("Controls", createControls());
        tabs.addTab("Text", createText());
        tabs.addTab("Data", createData());
        tabs.addTab("Desktop", createDesktop());

        frame.add(toolBar, BorderLayout.NORTH);
        frame.add(tabs, BorderLayout.CENTER);
        frame.add(createLinks(), BorderLayout.SOUTH);
        frame.setSize(760, 560);
        frame.setLocationRelativeTo(null);
        return frame;
    }

    private static JComponent createControls() {
        // Zero rows and two columns: each label and its control share one row, and rows are added
        // as needed.
        JPanel panel = new JPanel(new GridLayout(0, 2, 8, 8));
        panel.setBorder(BorderFactory.createTitledBorder("Controls"));
        String[] items = {"One", "Two", "Three"};
        JComboBox<String> editable = new JComboBox<>(items);
        editable.setEditable(true);
        JTextField field = new JTextField("Text field");
        JFormattedTextField formatted = new JFormattedTextField(NumberFormat.getNumberInstance());
        formatted.setValue(1234.5);
        field.setToolTipText("A tool tip");
        // Zero gaps keep the segments side by side; not opaque, so the panel behind shows through.
        JPanel group = new JPanel(new FlowLayout(FlowLayout.LEFT, 0, 0));
        group.setOpaque(false);
        ButtonGroup buttons = new ButtonGroup();
        for (String position : new String[]{"first", "middle", "last"}) {
            JToggleButton button = new JToggleButton(position);
            // The position goes into the segmentPosition client property that the painters read
            // for segmented groups; the ButtonGroup allows one selected toggle at a time.
            button.putClientProperty("JButton.segmentPosition", position);
            buttons.add(button);
            group.add(button);
        }
        panel.add(new JLabel("Combo box"));
        panel.add(new JComboBox<>(items));
        panel.add(new JLabel("Editable combo box"));
        panel.add(editable);
        panel.add(new JLabel("Text field"));
        panel.add(field);
        panel.add(new JLabel("Formatted field"));
        panel.add(formatted);
        panel.add(new JLabel("Spinner"));
        panel.add(new JSpinner());
        panel.add(new JLabel("Toggle buttons"));
        panel.add(group);
        panel.add(new JLabel("Slider"));
        panel.add(new JSlider());
        // Placing the grid at NORTH keeps its preferred height instead of stretching it over the
        // whole tab.
        JPanel top = new JPanel(new BorderLayout());
        top.add(panel, BorderLayout.NORTH);
        return top;
    }

    private static JComponent createText() {
        JPanel panel = new JPanel(new GridLayout(1, 3, 8, 8));
        panel.add(new JTextArea("Text area"));
        JTextPane textPane = new JTextPane();
        textPane.setText("Text pane");
        panel.add(textPane);
        panel.add(new JEditorPane("text/plain", "Editor pane"));
        return panel;
    }

    private static JComponent createData() {
        // The override reports Integer for the Count column, so JTable uses its number renderer
        // and editor there; every other column is String.
        DefaultTableModel model = new DefaultTableModel(new Object[][]{{"Apples", 3}, {"Pears", 12}}, new Object[]{"Fruit", "Count"}) {
            @Override
            public Class<?> getColumnClass(int column) {
                return column == 1 ? Integer.class : String.class;
            }
        };
        JSplitPane right = new JSplitPane(JSplitPane.VERTICAL_SPLIT, new JScrollPane(new JTree()),
                new JScrollPane(new JList<>(new String[]{"Red", "Green", "Blue"})));
        // A weight of .5 shares extra space equally between the tree and the list.
        right.setResizeWeight(.5);
        JSplitPane split = new JSplitPane(JSplitPane.HORIZONTAL_SPLIT, new JScrollPane(new JTable(model)), right);
        split.setResizeWeight(.5);
        return split;
    }

    private static JComponent createDesktop() {
        JDesktopPane desktop = new JDesktopPane();
        // Flags: resizable, not closable, maximizable, iconifiable.
        JInternalFrame frame = new JInternalFrame("Internal frame", true, false, true, true);
        frame.add(new JSlider(JSlider.VERTICAL), BorderLayout.WEST);
        // An internal frame needs bounds and setVisible(true) to appear on a desktop pane, which
        // lays out nothing itself.
        frame.setBounds(30, 30, 300, 200);
        frame.setVisible(true);
        desktop.add(frame);
        return desktop;
    }

    private static JComponent createLinks() {
        JTextField link = new JTextField("https://example.org", 24);
        JButton open = new JButton("Open URL");
        // The text is read when the button is pressed, so edits to the field are used.
        open.addActionListener(e -> Utilities.openURL(link.getText()));
        JButton mail = new JButton("Send mail");
        mail.addActionListener(e -> Utilities.launchMail(link.getText()));
        JPanel panel = new JPanel(new FlowLayout(FlowLayout.LEFT));
        panel.add(link);
        panel.add(open);
        panel.add(mail);
        return panel;
    }
}

/*
 * Stand-in for the missing base look and feel that the themes extend. It is built on
 * javax.swing.plaf.synth, which parses the theme XML, creates the UI delegates and calls
 * the painters.
 */
package de.javasoft.plaf.synthetica;

import java.awt.Color;
import java.awt.Component;
import java.awt.LinearGradientPaint;
import java.awt.Paint;
import java.io.IOException;
import java.io.InputStream;
import java.text.ParseException;

import javax.swing.JComponent;
import javax.swing.UIDefaults;
import javax.swing.UIManager;
import javax.swing.border.Border;
import javax.swing.border.CompoundBorder;
import javax.swing.plaf.UIResource;
import javax.swing.plaf.synth.SynthLookAndFeel;

/**
 * Base class of the themes: a <code>SynthLookAndFeel</code> loaded from the theme's XML.
 */
public abstract class SyntheticaLookAndFeel extends SynthLookAndFeel {

    /**
     * Loads the theme's Synth XML.
     *
     * @param path the resource, relative to the package <code>de/javasoft/plaf/synthetica/</code>
     * @throws ParseException if the resource is missing or is no valid Synth XML
     */
    public SyntheticaLookAndFeel(String path) throws ParseException {
        try (InputStream in = getClass().getResourceAsStream(path)) {
            if (in == null) {
                throw new ParseException("Theme XML not found: de/javasoft/plaf/synthetica/" + path, 0);
            }
            load(in, getClass());
        } catch (IOException e) {
            throw new ParseException("Theme XML not readable: " + path + ": " + e, 0);
        }
    }

    /**
     * Registers the combo box and table UI delegates, which hand the theme's renderer and
     * editors on to the components.
     */
    @Override
    public UIDefaults getDefaults() {
        UIDefaults defaults = super.getDefaults();
        defaults.put("ComboBoxUI", SyntheticaComboBoxUI.class.getName());
        defaults.put("TableUI", SyntheticaTableUI.class.getName());
        return defaults;
    }

    /**
     * Returns the border the look and feel installed: the border itself or the inside border of
     * a <code>CompoundBorder</code>, when it is a <code>UIResource</code>; otherwise null.
     */
    public static Border findDefaultBorder(Border border) {
        if (border instanceof UIResource) {
            return border;
        }
        if (border instanceof CompoundBorder && ((CompoundBorder)border).getInsideBorder() instanceof UIResource) {
            return ((CompoundBorder)border).getInsideBorder();
        }
        return null;
    }

    public static boolean isOpaque(JComponent c) {
        return c.isOpaque();
    }

    /**
     * Returns the client property of the component, or the default when it is unset.
     */
    public static Object getClientProperty(String key, JComponent c, Object defaultValue) {
        Object value = c.getClientProperty(key);
        return value == null ? defaultValue : value;
    }

    public static Object get(String key, Component c) {
        return UIManager.get(key);
    }

    public static boolean getBoolean(String key, Component c) {
        return UIManager.getBoolean(key);
    }

    public static Color getColor(String key, Component c) {
        return UIManager.getColor(key);
    }

    public static Paint createLinearGradientPaint(float x1, float y1, float x2, float y2, float[] fractions, Color[] colors) {
        return new LinearGradientPaint(x1, y1, x2, y2, fractions, colors);
    }

    /**
     * Creates an instance of the class that the UIManager value of the key names; null when the
     * theme sets no class.
     */
    static Object createInstance(String key) {
        String className = UIManager.getString(key);
        if (className == null) {
            return null;
        }
        try {
            return Class.forName(className).getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot create " + className + " for " + key, e);
        }
    }
}

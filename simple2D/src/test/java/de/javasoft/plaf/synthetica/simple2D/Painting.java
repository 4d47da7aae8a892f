/*
 * Helpers that render Swing components headless into ARGB images and read pixels back for the
 * tests. paint sizes a component, lays out its whole tree with layout, then passes the component's
 * paint to draw, which creates and disposes the Graphics2D. atScale runs any painting with a
 * temporary UIManager scale factor. context and painter build a Synth context from the installed
 * style, so a test can call one painter method directly. The pixel readers strip channels so tests
 * can compare plain values.
 */
package de.javasoft.plaf.synthetica.simple2D;

import java.awt.Component;
import java.awt.Container;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.util.function.Consumer;
import java.util.function.Supplier;

import javax.swing.JComponent;
import javax.swing.UIManager;
import javax.swing.plaf.synth.Region;
import javax.swing.plaf.synth.SynthContext;
import javax.swing.plaf.synth.SynthLookAndFeel;
import javax.swing.plaf.synth.SynthPainter;

/**
 * Paints headless into images.
 */
final class Painting {

    private Painting() {
    }

    /** Sizes and lays out the component, then paints it into a transparent image. */
    static BufferedImage paint(JComponent c, int w, int h) {
        c.setSize(w, h);
        layout(c);
        return draw(w, h, c::paint);
    }

    /**
     * Each parent lays out before its children, so every child already has its bounds when it
     * arranges its own children.
     */
    static void layout(Component c) {
        if (c instanceof Container) {
            ((Container)c).doLayout();
            for (Component child : ((Container)c).getComponents()) {
                layout(child);
            }
        }
    }

    static BufferedImage draw(int w, int h, Consumer<Graphics2D> drawing) {
        // A TYPE_INT_ARGB image starts with every pixel at zero, so alpha 0 in a result means
        // nothing was painted there.
        BufferedImage image = new BufferedImage(w, h, BufferedImage.TYPE_INT_ARGB);
        Graphics2D g = image.createGraphics();
        drawing.accept(g);
        g.dispose();
        return image;
    }

    /** Paints with the UIManager value "Synthetica.scaleFactor" set, then unsets it. */
    static BufferedImage atScale(float scale, Supplier<BufferedImage> painting) {
        UIManager.put("Synthetica.scaleFactor", scale);
        try {
            return painting.get();
        } finally {
            // The key is cleared in finally, so a failing painting still leaves no scale factor
            // behind for later tests.
            UIManager.put("Synthetica.scaleFactor", null);
        }
    }

    /** A context of the installed style, in the given Synth state. */
    static SynthContext context(JComponent c, Region region, int state) {
        return new SynthContext(c, region, SynthLookAndFeel.getStyle(c, region), state);
    }

    static SynthPainter painter(SynthContext context) {
        return context.getStyle().getPainter(context);
    }

    static int rgb(BufferedImage image, int x, int y) {
        // Masks off alpha, so opaque white 0xFFFFFFFF compares as 0xFFFFFF.
        return image.getRGB(x, y) & 0xFFFFFF;
    }

    static int red(BufferedImage image, int x, int y) {
        return (image.getRGB(x, y) >> 16) & 0xFF;
    }

    static int alpha(BufferedImage image, int x, int y) {
        // The unsigned shift keeps alpha in 0 to 255; a signed shift would give -1 for an opaque
        // pixel.
        return image.getRGB(x, y) >>> 24;
    }

    /** The number of pixels of the colour in the rectangle. */
    static int count(BufferedImage image, int rgb, int x, int y, int w, int h) {
        int n = 0;
        for (int i = x; i < x + w; i++) {
            for (int j = y; j < y + h; j++) {
                // Only fully opaque pixels count, so a translucent pixel with the same colour
                // channels is not counted.
                n += rgb(image, i, j) == rgb && alpha(image, i, j) == 0xFF ? 1 : 0;
            }
        }
        return n;
    }
}

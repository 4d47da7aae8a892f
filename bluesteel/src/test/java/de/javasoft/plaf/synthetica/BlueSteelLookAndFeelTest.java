/*
 * Checks that the blue steel look and feel installs by its class name and reports its ID, and that
 * a plain panel it paints shows the background color its theme defines.
 */
package de.javasoft.plaf.synthetica;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.awt.image.BufferedImage;

import javax.swing.JPanel;
import javax.swing.UIManager;

import org.junit.jupiter.api.Test;

class BlueSteelLookAndFeelTest {

    @Test
    void installsByClassName() throws Exception {
        UIManager.setLookAndFeel("de.javasoft.plaf.synthetica.SyntheticaBlueSteelLookAndFeel");
        assertEquals("SyntheticaBlueSteelLookAndFeel", UIManager.getLookAndFeel().getID());
        JPanel panel = new JPanel();
        panel.setSize(10, 10);
        BufferedImage image = new BufferedImage(10, 10, BufferedImage.TYPE_INT_ARGB);
        panel.paint(image.getGraphics());
        // The mask drops the alpha byte, so only the RGB value of the centre pixel is compared.
        assertEquals(0xE3E8EE, image.getRGB(5, 5) & 0xFFFFFF, "the background from the theme's XML");
    }
}

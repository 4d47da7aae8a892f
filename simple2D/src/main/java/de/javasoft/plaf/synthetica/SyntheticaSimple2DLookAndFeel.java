package de.javasoft.plaf.synthetica;

import java.awt.Color;
import java.text.ParseException;

public class SyntheticaSimple2DLookAndFeel extends SyntheticaLookAndFeel {

    /**
     * Colour of the focus rings and of the border of an edited table cell.
     */
    public static final Color FOCUS = new Color(0x5E9ED6);

    /**
     * Translucent white painted over the parts the mouse points at.
     */
    public static final Color ROLLOVER = new Color(0x50FFFFFF, true);

    /**
     * Default constructor. This constructor calls the <code>SyntheticaLookAndFeel</code>
     * constructor with the resource path <code>"simple2D/xml/synth.xml"</code>
     * @throws ParseException If an error occured during initialization.
     * @see SyntheticaLookAndFeel#SyntheticaLookAndFeel(String)
     */
    public SyntheticaSimple2DLookAndFeel() throws ParseException {
        super("simple2D/xml/synth.xml");
    }

    @Override
    public String getID() {
        return "SyntheticaSimple2DLookAndFeel";
    }

    @Override
    public String getName() {
        return "Synthetica Simple2D Look and Feel";
    }
}

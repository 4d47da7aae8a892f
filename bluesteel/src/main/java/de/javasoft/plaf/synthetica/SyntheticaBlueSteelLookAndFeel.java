package de.javasoft.plaf.synthetica;

import java.text.ParseException;

public class SyntheticaBlueSteelLookAndFeel extends SyntheticaLookAndFeel {

    /**
     * Default constructor. This constructor calls the <code>SyntheticaLookAndFeel</code>
     * constructor with the resource path <code>"bluesteel/xml/synth.xml"</code>
     * @throws ParseException If an error occured during initialization.
     * @see SyntheticaLookAndFeel#SyntheticaLookAndFeel(String)
     */
    public SyntheticaBlueSteelLookAndFeel() throws ParseException {
        super("bluesteel/xml/synth.xml");
    }

    @Override
    public String getID() {
        return "SyntheticaBlueSteelLookAndFeel";
    }

    @Override
    public String getName() {
        return "Synthetica BlueSteel Look and Feel";
    }
}

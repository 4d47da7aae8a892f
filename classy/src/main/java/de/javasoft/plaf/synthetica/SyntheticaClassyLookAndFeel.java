/*
 * Sets up a look and feel whose styling is loaded from classy/xml/synth.xml by the superclass, and
 * reports its own ID and display name.
 */
package de.javasoft.plaf.synthetica;

import java.text.ParseException;

public class SyntheticaClassyLookAndFeel extends SyntheticaLookAndFeel{
	public SyntheticaClassyLookAndFeel() throws ParseException{
		super("classy/xml/synth.xml");
	}

	@Override
	public String getID() {
		return "SyntheticaClassyLookAndFeel";
	}

	@Override
	public String getName() {
		return "Synthetica Classy Look and Feel";
	}
}

/*
 * Stand-in for the missing base look and feel that the themes extend: the base of the
 * theme painters for text areas.
 */
package de.javasoft.plaf.synthetica.painter;

public class TextAreaPainter extends SyntheticaPainter {
}

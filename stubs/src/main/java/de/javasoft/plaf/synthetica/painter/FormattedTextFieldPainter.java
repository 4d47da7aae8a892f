/*
 * Stand-in for the missing base look and feel that the themes extend: the base of the
 * theme painters for formatted text fields.
 */
package de.javasoft.plaf.synthetica.painter;

public class FormattedTextFieldPainter extends SyntheticaPainter {
}

/*
 * Stand-in for the missing base look and feel that the themes extend: the base of the
 * theme painters for tables and table headers.
 */
package de.javasoft.plaf.synthetica.painter;

public class TablePainter extends SyntheticaPainter {
}

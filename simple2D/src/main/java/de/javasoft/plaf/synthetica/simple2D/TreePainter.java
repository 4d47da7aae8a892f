package de.javasoft.plaf.synthetica.simple2D;

/**
 * <p>Painter for the JTree; all painting is inherited from
 * {@link de.javasoft.plaf.synthetica.painter.TreePainter}.</p>
 */
public class TreePainter extends de.javasoft.plaf.synthetica.painter.TreePainter {

}

// Stand-in for the Android port of JLaTeXMath (org.scilab.forge.jlatexmath.core, not served by Maven Central):
// only the members this app calls. The layout and drawing are done by the desktop JLaTeXMath
// (org.scilab.forge:jlatexmath:1.0.7, package org.scilab.forge.jlatexmath, AWT, run headless).
package org.scilab.forge.jlatexmath.core;

/**
 * Empty space in pixels around a formula icon.
 */
public class Insets {

    final int top;
    final int left;
    final int bottom;
    final int right;

    public Insets(int top, int left, int bottom, int right) {
        this.top = top;
        this.left = left;
        this.bottom = bottom;
        this.right = right;
    }
}

// Stand-in for the Android port of JLaTeXMath (org.scilab.forge.jlatexmath.core, not served by Maven Central):
// only the members this app calls. The layout and drawing are done by the desktop JLaTeXMath
// (org.scilab.forge:jlatexmath:1.0.7, package org.scilab.forge.jlatexmath, AWT, run headless).
package org.scilab.forge.jlatexmath.core;

import android.graphics.Paint;

/**
 * Text measurements for formula layout.
 */
public final class AjLatexMath {

    private AjLatexMath() {
    }

    /** Space between two lines of text of this size: the font's line spacing minus the size. */
    public static float getLeading(float textSize) {
        Paint paint = new Paint();
        paint.setTextSize(textSize);
        return Math.max(0f, paint.getFontSpacing() - textSize);
    }
}

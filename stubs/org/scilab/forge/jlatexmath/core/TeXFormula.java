// Stand-in for the Android port of JLaTeXMath (org.scilab.forge.jlatexmath.core, not served by Maven Central):
// only the members this app calls. The layout and drawing are done by the desktop JLaTeXMath
// (org.scilab.forge:jlatexmath:1.0.7, package org.scilab.forge.jlatexmath, AWT, run headless).
package org.scilab.forge.jlatexmath.core;

import android.content.res.Resources;

/**
 * A parsed formula; TeXIconBuilder turns it into a TeXIcon.
 */
public class TeXFormula {

    static {
        // No display under Robolectric or on a build machine.
        if (System.getProperty("java.awt.headless") == null) {
            // Loading this class sets java.awt.headless for the whole JVM, unless it was already
            // set. The Android port draws through android.graphics without AWT and sets no such
            // property.
            System.setProperty("java.awt.headless", "true");
        }
    }

    private final org.scilab.forge.jlatexmath.TeXFormula formula;

    private TeXFormula(org.scilab.forge.jlatexmath.TeXFormula formula) {
        this.formula = formula;
    }

    /** Parses as much of the LaTeX source as it can (errors are shown in the formula). */
    public static TeXFormula getPartialTeXFormula(String formula) {
        return new TeXFormula(org.scilab.forge.jlatexmath.TeXFormula.getPartialTeXFormula(formula));
    }

    /** Icon settings for this formula. */
    public class TeXIconBuilder {

        private final org.scilab.forge.jlatexmath.TeXFormula.TeXIconBuilder builder = formula.new TeXIconBuilder();

        /** Formula style: 0 display, 2 text, 4 script, 6 script-script. */
        public TeXIconBuilder setStyle(int style) {
            builder.setStyle(style);
            return this;
        }

        /** Font size in dp; drawn at size * screen density pixels. */
        public TeXIconBuilder setSize(float size) {
            builder.setSize(size * Resources.getSystem().getDisplayMetrics().density);
            return this;
        }

        /** Line width for breaking long formulas, in the given TeX unit; align as in TeX. */
        public TeXIconBuilder setWidth(int widthUnit, float textWidth, int align) {
            builder.setWidth(widthUnit, textWidth, align);
            return this;
        }

        /** true: the width is a maximum, the icon may be narrower. */
        public TeXIconBuilder setIsMaxWidth(boolean isMaxWidth) {
            builder.setIsMaxWidth(isMaxWidth);
            return this;
        }

        /** Space between broken lines, in the given TeX unit. */
        public TeXIconBuilder setInterLineSpacing(int spaceUnit, float space) {
            builder.setInterLineSpacing(spaceUnit, space);
            return this;
        }

        public TeXIcon build() {
            return new TeXIcon(builder.build());
        }
    }
}

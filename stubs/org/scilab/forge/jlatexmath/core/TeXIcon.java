// Stand-in for the Android port of JLaTeXMath (org.scilab.forge.jlatexmath.core, not served by Maven Central):
// only the members this app calls. The layout and drawing are done by the desktop JLaTeXMath
// (org.scilab.forge:jlatexmath:1.0.7, package org.scilab.forge.jlatexmath, AWT, run headless).
package org.scilab.forge.jlatexmath.core;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;

/**
 * A laid-out formula of a fixed pixel size (insets included), drawn in black on a transparent
 * background.
 */
public class TeXIcon {

    private final org.scilab.forge.jlatexmath.TeXIcon icon;

    TeXIcon(org.scilab.forge.jlatexmath.TeXIcon icon) {
        this.icon = icon;
    }

    public void setInsets(Insets insets) {
        icon.setInsets(new java.awt.Insets(insets.top, insets.left, insets.bottom, insets.right));
    }

    public int getIconWidth() {
        return icon.getIconWidth();
    }

    public int getIconHeight() {
        return icon.getIconHeight();
    }

    /**
     * Draws the formula with its top left corner at (x, y). It is rendered into an image the
     * size of the part that fits on a bitmap-backed canvas, then copied onto the canvas.
     */
    public void paintIcon(Canvas canvas, int x, int y) {
        int w = icon.getIconWidth();
        int h = icon.getIconHeight();
        if (canvas.getWidth() > 0 && canvas.getHeight() > 0) {
            w = Math.min(w, canvas.getWidth() - x);
            h = Math.min(h, canvas.getHeight() - y);
        }
        if (w <= 0 || h <= 0) {
            return;
        }
        // Unlike the Android port, which draws straight onto the canvas, this renders through AWT
        // into a raster cropped to what fits and copies its pixels, so canvas transforms scale a
        // bitmap.
        BufferedImage image = new BufferedImage(w, h, BufferedImage.TYPE_INT_ARGB);
        Graphics2D g = image.createGraphics();
        g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        g.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
        icon.paintIcon(null, g, 0, 0);
        g.dispose();
        int[] pixels = image.getRGB(0, 0, w, h, null, 0, w);
        Bitmap bitmap = Bitmap.createBitmap(pixels, w, h, Bitmap.Config.ARGB_8888);
        canvas.drawBitmap(bitmap, x, y, null);
        bitmap.recycle();
    }
}

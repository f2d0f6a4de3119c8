/*
 * A text span that replaces its characters with a hand-drawn subtitle line. The layout first calls
 * getSize, which widens the measured text and the font metrics by the room the outline and shadow
 * need. draw then paints from back to front: background box, shadow, outline, then fill, so each
 * layer covers the one before it. Both go through preparePaint, which rebuilds the one shared
 * workPaint from the layout's paint on every call, so stroke settings left by one draw never reach
 * the next.
 */
package com.renvovan.player.utils.ass;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ReplacementSpan;

/**
 * Draws its text in a subtitle style: an optional background box, a drop shadow, an outline
 * around each glyph and the fill colour on top, with the style's font, size, bold, italic,
 * underline and strike-out. The text of one span must be one line (line breaks are skipped).
 */
public class BorderedSpan extends ReplacementSpan {

    private final BorderStyle style;
    /**
     * One paint used by both getSize and draw; draw changes its style, stroke and colour, so every
     * use must start with preparePaint.
     */
    private final TextPaint workPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);

    public BorderedSpan(BorderStyle style) {
        this.style = style;
    }

    /**
     * Subtitle style of a span; colours are ARGB ints, sizes in pixels. A colour of 0 or a width
     * of 0 leaves that part out.
     */
    public static class BorderStyle {
        public String fontName;
        public float fontSize;
        public int mPrimaryColour;
        public int mSecondaryColour;
        public int mBackColor;
        public int mOutlineColour;
        public float mOutlineWidth;
        public int mShadowColor;
        public float mShadowWidth;
        public boolean mBold;
        public boolean mItalic;
        public boolean mUnderline;
        public boolean mStrikeOut;
        /**
         * The text has marks above the line (e.g. Thai), so extra room is kept above it.
         */
        public boolean isUpperGlyph;
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        TextPaint p = preparePaint(paint);
        String line = lineOf(text, start, end);
        // Example: an outline of 2 px and a shadow of 3 px give extra 5, so the span is 10 px
        // wider than its text and its metrics grow by 5 px above and below.
        float extra = extraSpace();
        if (fm != null) {
            Paint.FontMetricsInt own = p.getFontMetricsInt();
            // With isUpperGlyph a quarter of the text size is added above, e.g. 10 px for 40 px
            // text; the int casts drop any fraction.
            int upper = style.isUpperGlyph ? (int) (p.getTextSize() * 0.25f) : 0;
            fm.ascent = own.ascent - (int) extra - upper;
            fm.top = own.top - (int) extra - upper;
            fm.descent = own.descent + (int) extra;
            fm.bottom = own.bottom + (int) extra;
            fm.leading = own.leading;
        }
        // Rounded up so the width covers the full measured text plus the extra room on both sides.
        return (int) Math.ceil(p.measureText(line) + extra * 2);
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y,
                     int bottom, Paint paint) {
        TextPaint p = preparePaint(paint);
        String line = lineOf(text, start, end);
        // An empty line draws nothing, although getSize still reserved twice the extra room for
        // it.
        if (line.isEmpty()) {
            return;
        }
        float extra = extraSpace();
        // The text is shifted right by extra, into the left-hand room getSize reserved; the
        // right-hand room ends at x + width + extra * 2.
        float textX = x + extra;
        float width = p.measureText(line);

        // Background box.
        if (style.mBackColor != 0) {
            // The box spans the full width getSize reported and, vertically, the font's ascent to
            // descent measured from the baseline y and widened by extra.
            Paint.FontMetrics fm = p.getFontMetrics();
            p.setStyle(Paint.Style.FILL);
            p.setColor(style.mBackColor);
            canvas.drawRect(new RectF(x, y + fm.ascent - extra, x + width + extra * 2, y + fm.descent + extra), p);
        }

        // Shadow: the glyphs (with their outline) moved down and right by the shadow width.
        if (style.mShadowWidth > 0 && style.mShadowColor != 0) {
            // With an outline the shadow is stroked with the same doubled width, so the shadow has
            // the thickness of the outlined glyphs and not just the fill.
            p.setColor(style.mShadowColor);
            if (style.mOutlineWidth > 0) {
                p.setStyle(Paint.Style.FILL_AND_STROKE);
                p.setStrokeWidth(style.mOutlineWidth * 2);
            } else {
                p.setStyle(Paint.Style.FILL);
            }
            // The offset is the same on both axes, e.g. a 3 px shadow is drawn 3 px right and 3 px
            // down.
            canvas.drawText(line, textX + style.mShadowWidth, y + style.mShadowWidth, p);
        }

        // Outline: a stroke twice the width, so half of it shows outside the fill.
        if (style.mOutlineWidth > 0 && style.mOutlineColour != 0) {
            p.setStyle(Paint.Style.STROKE);
            // Round joins keep sharp glyph corners from growing long spikes when the stroke is
            // wide.
            p.setStrokeJoin(Paint.Join.ROUND);
            p.setStrokeWidth(style.mOutlineWidth * 2);
            p.setColor(style.mOutlineColour);
            canvas.drawText(line, textX, y, p);
        }

        // Fill.
        p.setStyle(Paint.Style.FILL);
        // The stroke width is reset here because the shadow and outline steps may have changed it
        // on this same paint.
        p.setStrokeWidth(0);
        p.setColor(style.mPrimaryColour);
        canvas.drawText(line, textX, y, p);
    }

    /**
     * A paint set up from the style; the text size falls back to the span's paint.
     */
    private TextPaint preparePaint(Paint base) {
        // set copies the span's paint, which also undoes everything the previous draw left on
        // workPaint.
        workPaint.set(base);
        // A size of 0 or less keeps the text size of the span's paint.
        if (style.fontSize > 0) {
            workPaint.setTextSize(style.fontSize);
        }
        int typefaceStyle = Typeface.NORMAL;
        if (style.mBold && style.mItalic) {
            typefaceStyle = Typeface.BOLD_ITALIC;
        } else if (style.mBold) {
            typefaceStyle = Typeface.BOLD;
        } else if (style.mItalic) {
            typefaceStyle = Typeface.ITALIC;
        }
        // The family is made plain and the bold and italic style is applied to it in the next
        // step, e.g. bold and italic give BOLD_ITALIC of that family; an empty or null name uses
        // the default family.
        Typeface family = TextUtils.isEmpty(style.fontName) ? Typeface.DEFAULT : Typeface.create(style.fontName, Typeface.NORMAL);
        workPaint.setTypeface(Typeface.create(family, typefaceStyle));
        workPaint.setUnderlineText(style.mUnderline);
        workPaint.setStrikeThruText(style.mStrikeOut);
        // Removes any shadow layer copied from the base paint, so the only shadow is the one draw
        // paints.
        workPaint.setShadowLayer(0, 0, 0, 0);
        return workPaint;
    }

    /**
     * Room kept around the glyphs for the outline and the shadow.
     */
    private float extraSpace() {
        // A negative width counts as 0, e.g. an outline of -1 and a shadow of 2 give 2.
        return Math.max(0, style.mOutlineWidth) + Math.max(0, style.mShadowWidth);
    }

    private static String lineOf(CharSequence text, int start, int end) {
        // CR and LF are removed, not replaced by spaces, so "a\nb" measures and draws as "ab".
        return text.subSequence(start, end).toString().replace("\r", "").replace("\n", "");
    }
}

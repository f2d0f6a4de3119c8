/*
 * A mutable holder of the final drawing values for one cue run, filled field by field, with
 * styleFlags marking which fields are settled. isSameStyle compares only the drawing values. clone
 * gives an independent copy whose style id list can change without touching the original. toString
 * prints a one-line summary for logs.
 */
package com.renvovan.player.utils.webVtt;

import java.util.ArrayList;
import java.util.List;

/**
 * The resolved look of one piece of cue text: font, size in pixels, colours (ARGB), outline and
 * shadow widths in pixels, and the text styles. styleFlags has the VttCssStyle FLAG_* bit of each
 * field already decided, so later, weaker sources leave it alone.
 */
public class VttContentAttribute implements Cloneable {

    public String text = "";
    /**
     * Style ids (classes or the cue id) to look up in the header, strongest first.
     */
    public List<String> styleIds = new ArrayList<>();
    public int styleFlags = 0;

    public String fontName;
    public float fontSizePx;
    public int mPrimaryColour;
    public int mSecondaryColour;
    public int mOutlineColour;
    public int mBackColour;
    public int mShadowColor;
    public float mOutlineWidthPx;
    public float mShadowWidthPx;
    public boolean mBold;
    public boolean mItalic;
    public boolean mUnderline;
    public boolean mStrikeOut;

    /**
     * Whether both draw the same way (the text and the style ids are not compared).
     */
    public boolean isSameStyle(VttContentAttribute other) {
        if (other == null) {
            return false;
        }
        // Float.compare makes 0.0 and -0.0 differ and NaN equal to NaN, unlike ==; the font name
        // is compared null-safely.
        return (fontName == null ? other.fontName == null : fontName.equals(other.fontName))
                && Float.compare(fontSizePx, other.fontSizePx) == 0
                && mPrimaryColour == other.mPrimaryColour
                && mSecondaryColour == other.mSecondaryColour
                && mOutlineColour == other.mOutlineColour
                && mBackColour == other.mBackColour
                && mShadowColor == other.mShadowColor
                && Float.compare(mOutlineWidthPx, other.mOutlineWidthPx) == 0
                && Float.compare(mShadowWidthPx, other.mShadowWidthPx) == 0
                && mBold == other.mBold
                && mItalic == other.mItalic
                && mUnderline == other.mUnderline
                && mStrikeOut == other.mStrikeOut;
    }

    /**
     * A copy with its own style id list.
     */
    @Override
    public VttContentAttribute clone() {
        try {
            // super.clone copies the fields shallowly; strings are immutable, so only the list
            // needs its own copy.
            VttContentAttribute copy = (VttContentAttribute) super.clone();
            // Without this the copy and the original would share one list, and adding an id to one
            // would change both.
            copy.styleIds = new ArrayList<>(styleIds);
            return copy;
        } catch (CloneNotSupportedException e) {
            // Cannot happen, because the class implements Cloneable.
            throw new AssertionError(e);
        }
    }

    @Override
    public String toString() {
        // Line breaks are escaped so each entry stays on one log line; colours print in hex with
        // the alpha first.
        return "VttContentAttribute{text=" + (text == null ? null : text.replace("\n", "\\n"))
                + ", styleIds=" + styleIds + ", flags=0x" + Integer.toHexString(styleFlags)
                + ", font=" + fontName + " " + fontSizePx + "px"
                + ", colour=#" + Integer.toHexString(mPrimaryColour)
                + ", outline=#" + Integer.toHexString(mOutlineColour) + " " + mOutlineWidthPx
                + ", shadow=#" + Integer.toHexString(mShadowColor) + " " + mShadowWidthPx
                + ", back=#" + Integer.toHexString(mBackColour)
                + ", bold=" + mBold + ", italic=" + mItalic + "}";
    }
}

/*
 * One parsed ::cue rule. The parser sets a field and ORs in its FLAG bit at the same time. Merging
 * copies only the flagged fields, so a field left at 0 or false never overrides an earlier rule.
 */
package com.renvovan.player.utils.webVtt;

/**
 * One ::cue style rule of the WebVTT header. styleFlags tells which fields the rule sets (the
 * FLAG_* bits); fields whose flag is off are not used.
 */
public class VttCssStyle {

    /**
     * Each flag is a single distinct bit, so several combine with | and are tested with &.
     */
    public static final int FLAG_FONT_NAME = 0x1;
    public static final int FLAG_FONT_SIZE = 0x2;
    public static final int FLAG_FONT_COLOR = 0x4;
    public static final int FLAG_ITALIC = 0x10;
    public static final int FLAG_BOLD = 0x20;
    public static final int FLAG_OUTLINE_COLOR = 0x40;
    public static final int FLAG_OUTLINE_WIDTH = 0x100;
    public static final int FLAG_SHADOW_COLOR = 0x200;
    public static final int FLAG_SHADOW_WIDTH = 0x800;
    public static final int FLAG_BACKGROUND_COLOR = 0x1000;

    /**
     * 0 means the rule sets nothing; e.g. 0x24 is FLAG_FONT_COLOR plus FLAG_BOLD.
     */
    public int styleFlags = 0;

    public String fontName;
    /**
     * The font size is given in one of three units; the first that is not 0 of px, em and percent
     * counts.
     */
    public float fontSizePx;
    public float fontSizeEm;
    public float fontSizePercent;
    /**
     * An ARGB int like the other colours here; the outline and shadow widths are in pixels.
     */
    public int fontColor;
    public boolean mItalic;
    public boolean mBold;
    public int outlineColor;
    public float outlineWidth;
    public int shadowColor;
    public float shadowWidth;
    public int backgroundColor;

    @Override
    public String toString() {
        return "VttCssStyle{flags=0x" + Integer.toHexString(styleFlags)
                + ", fontName=" + fontName
                + ", fontSize=" + fontSizePx + "px/" + fontSizeEm + "em/" + fontSizePercent + "%"
                + ", fontColor=#" + Integer.toHexString(fontColor)
                + ", italic=" + mItalic + ", bold=" + mBold
                + ", outline=#" + Integer.toHexString(outlineColor) + " " + outlineWidth
                + ", shadow=#" + Integer.toHexString(shadowColor) + " " + shadowWidth
                + ", background=#" + Integer.toHexString(backgroundColor) + "}";
    }
}

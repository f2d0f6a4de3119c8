/*
 * Cue placement handed to the view layer: a position in display pixels and one of four ALIGN
 * constants that tells how the text box sits against posX.
 */
package com.renvovan.player.utils.webVtt;

/**
 * Where a cue goes on the video, in pixels of the display: posX/posY of 0 or less mean "not set"
 * (centred horizontally, at the bottom), and how the text lines up to posX.
 */
public class VttLocationAttribute {

    /**
     * The text starts at posX.
     */
    public static final int ALIGN_START = 0;
    /**
     * Centred text placed from posX.
     */
    public static final int ALIGN_CENTER = 1;
    /**
     * The text ends towards posX.
     */
    public static final int ALIGN_END = 2;
    /**
     * The middle of the text box is at posX.
     */
    public static final int ALIGN_TO_CENTER = 3;

    public float posX = 0;
    public float posY = 0;
    /**
     * Defaults to ALIGN_CENTER, so an attribute nobody has set centres its text.
     */
    public int mAlignment = ALIGN_CENTER;

    @Override
    public String toString() {
        return "VttLocationAttribute{posX=" + posX + ", posY=" + posY + ", mAlignment=" + mAlignment + "}";
    }
}

package com.torritix.upgraded.ui.live.remote;

/**
 * Preset video settings of the RTC room, from low (index 0) to high quality. A setting not stored
 * in the preferences takes the value at the same index of these tables.
 */
public class Config {

    /** Width and height in pixels. */
    public static final int[][] DEFAULT_RESOLUTION = {
            {320, 240},
            {640, 480},
            {960, 540},
            {1280, 720}
    };

    /** Frames per second. */
    public static final int[] DEFAULT_FPS = {15, 15, 20, 30};

    /** Video bitrate in bits per second. */
    public static final int[] DEFAULT_BITRATE = {300 * 1000, 600 * 1000, 1000 * 1000, 1500 * 1000};
}

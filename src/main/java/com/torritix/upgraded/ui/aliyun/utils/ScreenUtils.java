/*
 * Reads the screen width in pixels from the context's display metrics, so the value swaps with
 * orientation.
 */
package com.torritix.upgraded.ui.aliyun.utils;

import android.content.Context;

/**
 * Screen size helpers.
 */
public class ScreenUtils {

    /**
     * Current screen width in pixels (follows the orientation).
     */
    public static int getWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}

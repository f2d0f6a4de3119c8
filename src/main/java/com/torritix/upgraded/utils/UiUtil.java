/*
 * Returns the display's width and height in pixels from the resources' DisplayMetrics, giving
 * dragged views the bounds to stay within.
 */
package com.torritix.upgraded.utils;

import android.content.Context;
import android.util.DisplayMetrics;

/**
 * Screen sizes for views that are dragged around the screen.
 */
public class UiUtil {

    /**
     * 屏幕宽度 in pixels.
     */
    public static int getMaxWidth(Context context) {
        // The metrics are read again on every call rather than kept.
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return dm.widthPixels;
    }

    /**
     * 屏幕高度 in pixels (the status bar included).
     */
    public static int getMaxHeight(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return dm.heightPixels;
    }
}

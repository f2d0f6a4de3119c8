/*
 * Two static pass-throughs, d for debug and e for error, that hand the tag and message unchanged
 * to Log.
 */
package com.renvovan.player.utils;

import android.util.Log;

/**
 * Log output of the player's subtitle code, through android.util.Log.
 */
public class Logger {

    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }
}

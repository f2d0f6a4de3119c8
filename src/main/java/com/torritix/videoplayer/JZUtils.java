/*
 * Keeps play positions in a private SharedPreferences file with the raw URL as key, opened through
 * the application context so that every context reaches the same store. Also turns milliseconds
 * into clock text and finds the Activity behind a wrapped context.
 */
package com.torritix.videoplayer;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.SharedPreferences;

import java.util.Locale;

/**
 * Helpers of the player: the saved play positions (per URL) and small conversions.
 */
public class JZUtils {

    /**
     * Name of the preferences file. Each key is a URL and each value a position in milliseconds.
     */
    private static final String PROGRESS_PREFS = "JZVD_PROGRESS";

    /**
     * Forgets the saved position of the URL, or of every URL when url is null.
     */
    public static void clearSavedProgress(Context context, String url) {
        SharedPreferences.Editor editor = prefs(context).edit();
        if (url == null) {
            editor.clear();
        } else {
            editor.remove(url);
        }
        // apply writes to disk asynchronously, but the in-memory preferences already reflect the
        // change, so a read right after sees it.
        editor.apply();
    }

    static void saveProgress(Context context, String url, long position) {
        if (url != null) {
            // A null URL has no key, so nothing is saved. getSavedProgress likewise answers 0 for
            // it.
            prefs(context).edit().putLong(url, position).apply();
        }
    }

    static long getSavedProgress(Context context, String url) {
        return url == null ? 0 : prefs(context).getLong(url, 0);
    }

    static Activity scanForActivity(Context context) {
        // Unwraps ContextWrapper layers until an Activity appears. An application context ends the
        // loop and gives null.
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    static String stringForTime(long millis) {
        // Negative input counts as zero. For example, 3725000 ms is 3725 s: 1 hour, 125 s left, so
        // 2 minutes and 5 seconds, shown as 1:02:05. 65000 ms has no hours and shows as 01:05.
        long seconds = Math.max(millis, 0) / 1000;
        long hours = seconds / 3600;
        long minutes = seconds % 3600 / 60;
        seconds = seconds % 60;
        return hours > 0
                ? String.format(Locale.US, "%d:%02d:%02d", hours, minutes, seconds)
                : String.format(Locale.US, "%02d:%02d", minutes, seconds);
    }

    private static SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences(PROGRESS_PREFS, Context.MODE_PRIVATE);
    }
}

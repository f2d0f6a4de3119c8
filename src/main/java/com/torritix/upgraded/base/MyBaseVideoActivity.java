/*
 * Adds two things to the shared screen base: once the base onCreate has finished, doBusiness
 * included, the window gets FLAG_SECURE; and a helper reports multi-window mode, guarded by the
 * API level.
 */
package com.torritix.upgraded.base;

import android.os.Build;
import android.os.Bundle;
import android.view.WindowManager;

/**
 * Base of the video and live screens. Their window is marked FLAG_SECURE, so the video cannot be
 * captured in screenshots or screen recordings (a screen may clear the flag while nothing plays);
 * isInMultiWindow tells the screens when the window cannot go full screen in landscape.
 */
public abstract class MyBaseVideoActivity extends MyBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Passing the same value as flag and mask turns on only FLAG_SECURE and leaves the other
        // window flags as they were.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
    }

    /**
     * True when the window does not own the whole screen (split screen or freeform window), so
     * hiding the system bars for a full-screen player does not apply; the player then only fills
     * the window.
     */
    protected boolean isInMultiWindow() {
        // isInMultiWindowMode exists only from API 24 (N), so older devices always report false.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && isInMultiWindowMode();
    }
}

// Stand-in for the antifake emulator detector (com.snail.antifake, JitPack only, not on Maven Central): only the members this app calls.
package com.snail.antifake.jni;

import android.content.Context;

/**
 * Emulator check. The app refuses to go on when this answers true; it always answers false
 * here, so the app runs under the test host.
 */
public final class EmulatorDetectUtil {

    private EmulatorDetectUtil() {
    }

    public static boolean isEmulator(Context context) {
        return false;
    }
}

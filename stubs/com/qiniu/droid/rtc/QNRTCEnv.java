// Stand-in for the Qiniu RTC SDK, QNRTCEngine API before 4.x (vendor download, not on Maven Central): a room that never connects; only the members this app calls.
package com.qiniu.droid.rtc;

import android.content.Context;

/**
 * Process-wide RTC setup. Nothing to set up here: there is no RTC service on this host.
 */
public final class QNRTCEnv {

    private QNRTCEnv() {
    }

    public static void setLogLevel(QNLogLevel level) {
    }

    public static void init(Context context) {
    }

    public static void setLogFileEnabled(boolean enabled) {
    }
}

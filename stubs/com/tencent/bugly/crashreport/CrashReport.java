// Stand-in for Tencent Bugly's crash reporting (a reporting service this machine cannot reach): it
// records nothing and sends nothing; only the member this app calls.
package com.tencent.bugly.crashreport;

import android.content.Context;

public class CrashReport {

    /** With no reporting service there is nothing to set up. */
    public static void initCrashReport(Context context, String appId, boolean isDebug) {
    }
}

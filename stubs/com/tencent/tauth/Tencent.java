// Stand-in for the QQ open SDK (com.tencent.tauth, qqopensdk, not on Maven Central): QQ is not installed on this host; only the members this app calls.
package com.tencent.tauth;

import android.content.Context;

/**
 * QQ open SDK entry point. The app only creates it before launching QQ itself by an Intent.
 */
public class Tencent {

    private final String appId;

    private Tencent(String appId) {
        this.appId = appId;
    }

    public static Tencent createInstance(String appId, Context context, String authorities) {
        return new Tencent(appId);
    }

    public static void setIsPermissionGranted(boolean granted) {
    }
}

// Stand-in for the Aliyun player SDK (com.aliyun.sdk.android:AliyunPlayer, vendor repository only, not on Maven Central): no renderer, nothing plays; only the members this app calls.
package com.aliyun.private_service;

import android.content.Context;

/**
 * Loads the app's encryption certificate for encrypted VOD; nothing to load here.
 */
public final class PrivateService {

    private PrivateService() {
    }

    public static void initService(Context context, String encryptedFilePath) {
    }
}

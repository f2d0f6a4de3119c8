// Stand-in for the Aliyun player SDK (com.aliyun.sdk.android:AliyunPlayer, vendor repository only, not on Maven Central): no renderer, nothing plays; only the members this app calls.
package com.aliyun.downloader;

import android.content.Context;

/**
 * Creates the downloaders.
 */
public final class AliDownloaderFactory {

    private AliDownloaderFactory() {
    }

    public static AliMediaDownloader create(Context context) {
        return new AliMediaDownloader();
    }
}

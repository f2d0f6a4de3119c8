// Stand-in for the Aliyun player SDK (com.aliyun.sdk.android:AliyunPlayer, vendor repository only, not on Maven Central): no renderer, nothing plays; only the members this app calls.
package com.aliyun.downloader;

/**
 * Network settings of a downloader.
 */
public class DownloaderConfig {

    public int mConnectTimeoutS;
    public int mNetworkTimeoutMs;
}

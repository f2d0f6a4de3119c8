// Stand-in for the Aliyun player SDK (com.aliyun.sdk.android:AliyunPlayer, vendor repository only, not on Maven Central): no renderer, nothing plays; only the members this app calls.
package com.aliyun.player.source;

/**
 * A source addressed by URL.
 */
public class UrlSource {

    private String uri;

    public void setUri(String uri) {
        this.uri = uri;
    }
}

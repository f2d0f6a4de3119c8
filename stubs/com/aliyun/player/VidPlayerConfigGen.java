// Stand-in for the Aliyun player SDK (com.aliyun.sdk.android:AliyunPlayer, vendor repository only, not on Maven Central): no renderer, nothing plays; only the members this app calls.
package com.aliyun.player;

/**
 * Extra play settings attached to a {@link com.aliyun.player.source.VidAuth}.
 */
public class VidPlayerConfigGen {

    private String mtsHlsUriToken;

    public void setMtsHlsUriToken(String mtsHlsUriToken) {
        this.mtsHlsUriToken = mtsHlsUriToken;
    }
}

// Stand-in for the Aliyun player SDK (com.aliyun.sdk.android:AliyunPlayer, vendor repository only, not on Maven Central): no renderer, nothing plays; only the members this app calls.
package com.aliyun.player.nativeclass;

/**
 * Player settings; the app sets the referrer header.
 */
public class PlayerConfig {

    public String mReferrer;
}

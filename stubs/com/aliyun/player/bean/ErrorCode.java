// Stand-in for the Aliyun player SDK (com.aliyun.sdk.android:AliyunPlayer, vendor repository only, not on Maven Central): no renderer, nothing plays; only the members this app calls.
package com.aliyun.player.bean;

/**
 * Player and downloader error codes. The values are this stand-in's own.
 */
public enum ErrorCode {
    /** Reported by the stand-in player and downloader: nothing can play or download here. */
    ERROR_UNKNOWN(1),
    ERROR_SERVER_POP_TOKEN_EXPIRED(2),
    ERROR_SERVER_VOD_INVALIDAUTHINFO_EXPIRETIME(3);

    private final int value;

    ErrorCode(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}

// Stand-in for the Qiniu RTC SDK, QNRTCEngine API before 4.x (vendor download, not on Maven Central): a room that never connects; only the members this app calls.
package com.qiniu.droid.rtc;

/**
 * Room connection states reported through {@link QNRTCEngineEventListener#onRoomStateChanged}.
 * The stand-in engine never reports any of them.
 */
public enum QNRoomState {
    CONNECTING,
    CONNECTED,
    RECONNECTING,
    RECONNECTED
}

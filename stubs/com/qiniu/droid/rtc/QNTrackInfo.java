// Stand-in for the Qiniu RTC SDK, QNRTCEngine API before 4.x (vendor download, not on Maven Central): a room that never connects; only the members this app calls.
package com.qiniu.droid.rtc;

/**
 * A local or remote track; the app only passes it around.
 */
public class QNTrackInfo {

    private final QNSourceType sourceType;
    private final boolean master;

    QNTrackInfo(QNSourceType sourceType, boolean master) {
        this.sourceType = sourceType;
        this.master = master;
    }
}

// Stand-in for the Qiniu RTC SDK, QNRTCEngine API before 4.x (vendor download, not on Maven Central): a room that never connects; only the members this app calls.
package com.qiniu.droid.rtc;

/**
 * Returned by {@link QNRTCEngine#createTrackInfoBuilder()}; the setters chain.
 */
public class QNTrackInfoBuilder {

    private QNSourceType sourceType;
    private boolean master;

    QNTrackInfoBuilder() {
    }

    public QNTrackInfoBuilder setSourceType(QNSourceType sourceType) {
        this.sourceType = sourceType;
        return this;
    }

    public QNTrackInfoBuilder setMaster(boolean master) {
        this.master = master;
        return this;
    }

    public QNTrackInfo create() {
        return new QNTrackInfo(sourceType, master);
    }
}

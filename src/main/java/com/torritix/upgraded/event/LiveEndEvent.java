/*
 * Holds one liveEnd String, set by the constructor declared after the accessors and replaceable
 * through the setter.
 */
package com.torritix.upgraded.event;

public class LiveEndEvent {

    private String liveEnd;

    public String getLiveEnd() {
        return liveEnd;
    }

    public void setLiveEnd(String liveEnd) {
        this.liveEnd = liveEnd;
    }

    public LiveEndEvent(String liveEnd) {
        this.liveEnd = liveEnd;
    }
}

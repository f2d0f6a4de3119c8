/*
 * Holds one isLive value as a String, not a boolean, set at construction and replaceable later.
 */
package com.torritix.upgraded.event;

public class LiveIsEvent {
    private String isLive;

    public String getIsLive() {
        return isLive;
    }

    public void setIsLive(String isLive) {
        this.isLive = isLive;
    }

    public LiveIsEvent(String isLive) {
        this.isLive = isLive;
    }
}

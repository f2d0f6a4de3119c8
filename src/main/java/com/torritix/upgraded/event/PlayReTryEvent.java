/*
 * Holds one retry String, supplied to the constructor and later readable or replaceable through
 * its accessors.
 */
package com.torritix.upgraded.event;

public class PlayReTryEvent {
    private String retry;

    public PlayReTryEvent(String retry) {
        this.retry = retry;
    }

    public String getRetry() {
        return retry;
    }

    public void setRetry(String retry) {
        this.retry = retry;
    }
}

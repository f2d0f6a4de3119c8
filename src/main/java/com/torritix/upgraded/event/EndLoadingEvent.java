/*
 * Holds one String, set through the constructor and readable or replaceable later. The field
 * shares the class's name, endLoadingEvent.
 */
package com.torritix.upgraded.event;

public class EndLoadingEvent {
    private String endLoadingEvent;

    public EndLoadingEvent(String endLoadingEvent) {
        this.endLoadingEvent = endLoadingEvent;
    }


    public String getEndLoadingEvent() {
        return endLoadingEvent;
    }

    public void setEndLoadingEvent(String endLoadingEvent) {
        this.endLoadingEvent = endLoadingEvent;
    }
}

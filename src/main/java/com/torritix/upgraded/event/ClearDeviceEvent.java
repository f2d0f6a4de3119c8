/*
 * Has no setter, so the message is fixed from the moment the event is built.
 */
package com.torritix.upgraded.event;

/**
 * Carries the server's message text, stored and returned as given.
 */
public class ClearDeviceEvent {
    private String message;

    public ClearDeviceEvent(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}

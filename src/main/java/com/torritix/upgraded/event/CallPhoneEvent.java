/*
 * An event with one string, set once in the constructor and never read back.
 */
package com.torritix.upgraded.event;

/**
 * Has no getter, so the stored string cannot be read back; only the event's type carries meaning.
 */
public class CallPhoneEvent {
    private String callPhone;

    public CallPhoneEvent(String callPhone) {
        this.callPhone = callPhone;
    }
}

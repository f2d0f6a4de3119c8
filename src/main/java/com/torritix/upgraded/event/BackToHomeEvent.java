/*
 * A one-field event object whose constructor only stores the given string.
 */
package com.torritix.upgraded.event;

/**
 * Has no getter, so the stored string cannot be read back; only the event's type carries meaning.
 */
public class BackToHomeEvent {
    private String backToHome;

    public BackToHomeEvent(String backToHome) {
        this.backToHome = backToHome;
    }
}

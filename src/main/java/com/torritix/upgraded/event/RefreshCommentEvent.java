/*
 * Wraps one string passed to the constructor, kept private with no setter.
 */
package com.torritix.upgraded.event;

/**
 * Has no getter, so the stored string cannot be read back; only the event's type carries meaning.
 */
public class RefreshCommentEvent {
    private String refresh;

    public RefreshCommentEvent(String refresh) {
        this.refresh = refresh;
    }
}

/*
 * Wraps one string passed to the constructor, kept private with no setter or other method.
 */
package com.torritix.upgraded.event;

/**
 * Has no getter, so the stored string cannot be read back; only the event's type carries meaning.
 */
public class LearningCenterRefreshEvent {
    private String refresh;

    public LearningCenterRefreshEvent(String refresh) {
        this.refresh = refresh;
    }
}

/*
 * Wraps one string set by the constructor; the class has no setter to change it.
 */
package com.torritix.upgraded.event;

/**
 * Has no getter, so the stored string cannot be read back; only the event's type carries meaning.
 */
public class HomeRefreshEvent {
    private String refresh;

    public HomeRefreshEvent(String refresh) {
        this.refresh = refresh;
    }
}

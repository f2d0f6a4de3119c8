/*
 * Immutable wrapper around one string; the class itself gives that string no fixed format or
 * meaning.
 */
package com.torritix.upgraded.event;

/**
 * Holds one string, stored and returned as given; some posters send "1", one sends an image URL.
 */
public class HomeMyReferEvent {
    private String home;

    public HomeMyReferEvent(String home) {
        this.home = home;
    }

    public String getHome() {
        return home;
    }
}

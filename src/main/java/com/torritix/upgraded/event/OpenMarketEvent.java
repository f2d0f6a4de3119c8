/*
 * Immutable wrapper of one name string, fixed at construction and read through getName().
 */
package com.torritix.upgraded.event;

/**
 * Holds the name of the course list item to toggle, null included.
 */
public class OpenMarketEvent {
    private String name;

    public OpenMarketEvent(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}

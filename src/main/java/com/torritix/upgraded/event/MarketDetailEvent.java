/*
 * Immutable wrapper of a single id string with no setter after construction.
 */
package com.torritix.upgraded.event;

/**
 * Holds one id string, stored and returned as given.
 */
public class MarketDetailEvent {
    private String id;

    public MarketDetailEvent(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }
}

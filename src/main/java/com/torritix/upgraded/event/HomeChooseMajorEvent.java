/*
 * Wraps a name and an id, both set once by the constructor and kept private.
 */
package com.torritix.upgraded.event;

/**
 * Has no getters, so the stored name and id cannot be read back.
 */
public class HomeChooseMajorEvent {
    private String name;
    private String id;

    public HomeChooseMajorEvent(String name, String id) {
        this.name = name;
        this.id = id;
    }
}

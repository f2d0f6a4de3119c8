/*
 * Pairs a string open flag with an id, both fixed by the constructor and private.
 */
package com.torritix.upgraded.event;

/**
 * Has no getters, so the stored open flag and id cannot be read back.
 */
public class IsOpenEvent {
    private String isOpen;
    private String id;

    public IsOpenEvent(String isOpen, String id) {
        this.isOpen = isOpen;
        this.id = id;
    }
}

/*
 * Immutable wrapper of an int id; the constructor is the only way to set it.
 */
package com.torritix.upgraded.event;

/**
 * Holds one major id as a plain int.
 */
public class SelectedMajorEvent {
    private int id;

    public SelectedMajorEvent(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }
}

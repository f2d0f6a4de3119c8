/*
 * Immutable wrapper of one int id, fixed at construction and read through getId().
 */
package com.torritix.upgraded.event;

/**
 * Holds one detail row id as a plain int.
 */
public class SelectedStatusEvent {
    private int id;

    public SelectedStatusEvent(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }
}

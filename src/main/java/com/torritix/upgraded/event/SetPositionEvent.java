/*
 * Immutable wrapper of one int position, set only by the constructor.
 */
package com.torritix.upgraded.event;

/**
 * Holds one page index as a plain int.
 */
public class SetPositionEvent {
    private int position;

    public SetPositionEvent(int position) {
        this.position = position;
    }

    public int getPosition() {
        return position;
    }
}

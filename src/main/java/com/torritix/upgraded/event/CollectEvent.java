/*
 * Both values are set once in the constructor and have no setters.
 */
package com.torritix.upgraded.event;

/**
 * The collect flag for the question at a position; the position is kept as a string.
 */
public class CollectEvent {
    private boolean isCollect;
    /**
     * A receiver needs Integer.parseInt to use this as an index, and text such as "" would throw
     * NumberFormatException.
     */
    private String position;

    public CollectEvent(boolean isCollect, String position) {
        this.isCollect = isCollect;
        this.position = position;
    }

    public boolean isCollect() {
        return isCollect;
    }

    public String getPosition() {
        return position;
    }
}

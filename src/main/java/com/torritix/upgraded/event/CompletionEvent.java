/*
 * One string set by the constructor and read back through getPosition; there is no setter.
 */
package com.torritix.upgraded.event;

/**
 * Names the question position whose blanks changed; the position is kept as a string.
 */
public class CompletionEvent {
    private String position;

    public CompletionEvent(String position) {
        this.position = position;
    }

    public String getPosition() {
        return position;
    }
}

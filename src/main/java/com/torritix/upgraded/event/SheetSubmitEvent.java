/*
 * Wraps one string passed to the constructor, kept private with no setter.
 */
package com.torritix.upgraded.event;

/**
 * Has no getter, so the stored string cannot be read back; only the event's type carries meaning.
 */
public class SheetSubmitEvent {
    private String submit;

    public SheetSubmitEvent(String submit) {
        this.submit = submit;
    }
}

/*
 * Wraps one string passed to the constructor in a private field with no setter.
 */
package com.torritix.upgraded.event;

/**
 * Has no getter, so the stored string cannot be read back; only the event's type carries meaning.
 */
public class TemperatureEvent {
    private String isSuccess;

    public TemperatureEvent(String isSuccess) {
        this.isSuccess = isSuccess;
    }
}

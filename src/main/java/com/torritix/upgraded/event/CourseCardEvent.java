/*
 * An event holding one message string, set in the constructor.
 */
package com.torritix.upgraded.event;

/**
 * Has no getter, so the stored message cannot be read back.
 */
public class CourseCardEvent {
    private String message;

    public CourseCardEvent(String message) {
        this.message = message;
    }
}

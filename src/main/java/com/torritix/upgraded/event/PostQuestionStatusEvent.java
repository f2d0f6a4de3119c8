/*
 * Wraps one position string, fixed at construction, with no setter or other method.
 */
package com.torritix.upgraded.event;

/**
 * Has no getter, so the stored position cannot be read back.
 */
public class PostQuestionStatusEvent {
    private String position;

    public PostQuestionStatusEvent(String position) {
        this.position = position;
    }
}

/*
 * Immutable carrier of one introduction string, fixed by the constructor and read back through
 * getIntroduce().
 */
package com.torritix.upgraded.event;

/**
 * Holds the introduction text, stored and returned as given, null included.
 */
public class LearningVideoDetailEvent {
    private String introduce;

    public LearningVideoDetailEvent(String introduce) {
        this.introduce = introduce;
    }

    public String getIntroduce() {
        return introduce;
    }
}

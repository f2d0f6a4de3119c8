/*
 * Immutable triple of strings, each set by the constructor and read through its own getter. None
 * is checked, so null or empty values reach the receiver unchanged.
 */
package com.torritix.upgraded.event;

/**
 * The course id, the type and the display name, all stored as given.
 */
public class SelectedCourseEvent {
    private String courserId;
    private String type;
    private String name;

    public SelectedCourseEvent(String courserId, String type, String name) {
        this.courserId = courserId;
        this.type = type;
        this.name = name;
    }

    public String getCourserId() {
        return courserId;
    }

    public String getType() {
        return type;
    }

    public String getName() {
        return name;
    }
}

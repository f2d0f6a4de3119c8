/*
 * Two strings fixed at construction and read through getters; with no setters, one instance
 * describes one pick.
 */
package com.torritix.upgraded.event;

/**
 * The id and title of the lesson picked in the outline, stored as given.
 */
public class CourseMenuEvent {
    private String id;
    private String title;

    public CourseMenuEvent(String id, String title) {
        this.id = id;
        this.title = title;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }
}

/*
 * Stores one String, named selected, that is given to the constructor.
 */
package com.torritix.upgraded.event;

public class NewSelectedCourseEvent {

    private String selected;

    public NewSelectedCourseEvent(String selected) {
        this.selected = selected;
    }
}

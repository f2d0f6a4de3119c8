/*
 * Immutable pair; a type that is null or anything other than "0" counts as select, since nothing
 * here validates it.
 */
package com.torritix.upgraded.event;

/**
 * The lesson type id as an int and the selection type ("0" unselect, else select).
 */
public class StudyLineSelectedCourseEvent {
    private int id;
    private String type;

    public StudyLineSelectedCourseEvent(int id, String type) {
        this.id = id;
        this.type = type;
    }

    public int getId() {
        return id;
    }

    public String getType() {
        return type;
    }
}

/*
 * Both strings are fixed at construction and not validated, so null or any type other than "0"
 * counts as select.
 */
package com.torritix.upgraded.event;

/**
 * The course id and the selection type ("0" unselect, else select), both strings.
 */
public class MyCourseSelectListEvent {
    private String id;
    private String type;

    public MyCourseSelectListEvent(String id, String type) {
        this.id = id;
        this.type = type;
    }

    public String getId() {
        return id;
    }

    public String getType() {
        return type;
    }
}

/*
 * Holds one course's id and name as strings. The id stays text even when it is numeric, so compare
 * it with equals.
 */
package com.torritix.upgraded.bean;

/**
 * One course (subject) of the student, used as a tab: its id and display name.
 */
public class StudyCoursesBean {

    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}

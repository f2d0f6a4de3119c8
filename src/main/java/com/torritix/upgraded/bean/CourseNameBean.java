/*
 * Mutable pair of strings, id and course_name, with plain getters and setters; both stay null
 * until set.
 */
package com.torritix.upgraded.bean;

/**
 * One course in an evaluation notice: its id and name.
 */
public class CourseNameBean {

    /**
     * The id is text, so compare it with equals.
     */
    private String id;
    private String course_name;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCourse_name() {
        return course_name;
    }

    public void setCourse_name(String course_name) {
        this.course_name = course_name;
    }
}

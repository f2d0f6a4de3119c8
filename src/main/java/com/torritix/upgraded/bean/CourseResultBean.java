/*
 * Holds a lesson type id and a stage as ints, plus a berth booking deadline as text. The ints read
 * 0 when never set.
 */
package com.torritix.upgraded.bean;

public class CourseResultBean {
    /**
     * book_berth_deadline : 2018-12-29 08:30:00
     */
    private int lesson_type_id; //lesson_type_id
    private int stage; //stage

    public int getLesson_type_id() {
        return lesson_type_id;
    }

    public void setLesson_type_id(int lesson_type_id) {
        this.lesson_type_id = lesson_type_id;
    }

    public int getStage() {
        return stage;
    }

    public void setStage(int stage) {
        this.stage = stage;
    }

    /**
     * The deadline is text in the sample's yyyy-MM-dd HH:mm:ss form, and callers parse it
     * themselves.
     */
    private String book_berth_deadline;

    public String getBook_berth_deadline() {
        return book_berth_deadline;
    }

    public void setBook_berth_deadline(String book_berth_deadline) {
        this.book_berth_deadline = book_berth_deadline;
    }
}

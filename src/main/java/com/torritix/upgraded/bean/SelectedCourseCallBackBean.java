/*
 * Carries the chosen class back as plain fields that are set one by one through the setters. Each
 * getter returns exactly what its setter stored, or null or 0 for a field that was never set.
 */
package com.torritix.upgraded.bean;

/**
 * Result of a course selection, filled from the extras the selection screen sends back; not read from JSON.
 */
public class SelectedCourseCallBackBean {

    /**
     * date and book_berth_deadline are kept as text; any parsing is left to the caller.
     */
    private String date;
    /**
     * state and the two ids are ints, so an extra that was never copied in reads as 0 and looks
     * the same as a real 0.
     */
    private int state;
    private int lesson_type_id;
    private int major_categories_id;
    private String name;
    private String campusName;
    private String book_berth_deadline;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public int getLesson_type_id() {
        return lesson_type_id;
    }

    public void setLesson_type_id(int lesson_type_id) {
        this.lesson_type_id = lesson_type_id;
    }

    public int getMajor_categories_id() {
        return major_categories_id;
    }

    public void setMajor_categories_id(int major_categories_id) {
        this.major_categories_id = major_categories_id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCampusName() {
        return campusName;
    }

    public void setCampusName(String campusName) {
        this.campusName = campusName;
    }

    public String getBook_berth_deadline() {
        return book_berth_deadline;
    }

    public void setBook_berth_deadline(String book_berth_deadline) {
        this.book_berth_deadline = book_berth_deadline;
    }
}

/*
 * Holds one enrolment course row as plain fields with matching getters and setters, with no logic
 * of its own.
 */
package com.torritix.upgraded.bean;

/**
 * One course of the enrolment. position and isLast are set on the screen for numbering the rows.
 */
public class LessonTypesBean {

    /**
     * An int, so a missing id reads as 0 rather than null.
     */
    private int id;
    private String name;
    private String start;
    private String show_seat;
    /**
     * position and isLast are strings rather than int and boolean, so callers compare or parse
     * text, and both stay null until the screen sets them.
     */
    private String position;
    private String isLast;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getStart() {
        return start;
    }

    public void setStart(String start) {
        this.start = start;
    }

    public String getShow_seat() {
        return show_seat;
    }

    public void setShow_seat(String show_seat) {
        this.show_seat = show_seat;
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public String getIsLast() {
        return isLast;
    }

    public void setIsLast(String isLast) {
        this.isLast = isLast;
    }
}

/*
 * Holds a time string and an int position, with plain getters and setters.
 */
package com.torritix.upgraded.bean;

/**
 * One course attendance record: its time and a position used to alternate row colours.
 */
public class CourseAttendBean {

    private String ctime;
    /**
     * Set this for each row: a position that is never set stays 0, so every such row gets the same
     * colour.
     */
    private int position;

    public String getCtime() {
        return ctime;
    }

    public void setCtime(String ctime) {
        this.ctime = ctime;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}

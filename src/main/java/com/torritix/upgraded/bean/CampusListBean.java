/*
 * Mutable holder of four string fields with plain getters and setters and no logic.
 */
package com.torritix.upgraded.bean;

/**
 * One study-center campus with its self-study room opening dates and times.
 */
public class CampusListBean {

    /**
     * The id is text, so any comparison against it must use string equality, not numbers.
     */
    private String campus_id;
    private String campus_name;
    /**
     * The date span and the time span are each one preformatted string; nothing here splits them
     * into a start and an end.
     */
    private String start_end_date;
    private String start_end_time;

    public String getCampus_id() {
        return campus_id;
    }

    public void setCampus_id(String campus_id) {
        this.campus_id = campus_id;
    }

    public String getCampus_name() {
        return campus_name;
    }

    public void setCampus_name(String campus_name) {
        this.campus_name = campus_name;
    }

    public String getStart_end_date() {
        return start_end_date;
    }

    public void setStart_end_date(String start_end_date) {
        this.start_end_date = start_end_date;
    }

    public String getStart_end_time() {
        return start_end_time;
    }

    public void setStart_end_time(String start_end_time) {
        this.start_end_time = start_end_time;
    }
}

/*
 * Describes one ranking period through the student's place and separate date and time strings for
 * its start and end. Nothing here parses them or checks that the start comes before the end.
 */
package com.torritix.upgraded.bean;

/**
 * One ranking period: the student's place and the period dates.
 */
public class PersonalRankListBean {
    /**
     * sort holds the place as text, so "12" must be parsed before any numeric comparison.
     */
    private String sort;
    private String start_date;
    private String end_date;
    private String start_time;
    private String end_time;

    public String getSort() {
        return sort;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }

    public String getStart_date() {
        return start_date;
    }

    public void setStart_date(String start_date) {
        this.start_date = start_date;
    }

    public String getEnd_date() {
        return end_date;
    }

    public void setEnd_date(String end_date) {
        this.end_date = end_date;
    }

    public String getStart_time() {
        return start_time;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }

    public String getEnd_time() {
        return end_time;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }
}

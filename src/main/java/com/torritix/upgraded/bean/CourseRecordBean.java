/*
 * Holds one row of a learning record list as plain strings plus a locally assigned int position.
 * It keeps several time fields (date, time, real_time) and both name and course_name without
 * relating them to each other. No method derives or checks values, so unset strings stay null and
 * position stays 0.
 */
package com.torritix.upgraded.bean;

/**
 * One learning record row (class, course selection or video viewing); position is set locally to alternate row colours.
 */
public class CourseRecordBean {

    private String cid;
    private String name;
    private String course_name;
    /**
     * count is a String, so sums or comparisons need parsing first, and a non-numeric value fails
     * at that point rather than here.
     */
    private String count;
    private String date;
    private String time;
    private String title;
    private String real_time;
    /**
     * Defaults to 0 until assigned, so rows never given a position all share the first row's
     * value.
     */
    private int position;

    public String getCid() {
        return cid;
    }

    public void setCid(String cid) {
        this.cid = cid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCourse_name() {
        return course_name;
    }

    public void setCourse_name(String course_name) {
        this.course_name = course_name;
    }

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getReal_time() {
        return real_time;
    }

    public void setReal_time(String real_time) {
        this.real_time = real_time;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}

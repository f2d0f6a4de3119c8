/*
 * Plain holder for one timetable day: a date string and three lists of entry text, filled through
 * setters and read back through getters with no checks or conversion.
 */
package com.torritix.upgraded.bean;

import java.util.List;

/**
 * One day of the weekly timetable with its morning, afternoon and evening entries as text.
 */
public class GetTimetableBean {

    /**
     * Kept exactly as set; nothing here parses or checks its format.
     */
    private String date;
    /**
     * Null until set. The getters return this same list object, so edits made through a returned
     * list change the bean.
     */
    private List<String> morning;
    private List<String> afternoon;
    private List<String> evening;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public List<String> getMorning() {
        return morning;
    }

    public void setMorning(List<String> morning) {
        this.morning = morning;
    }

    public List<String> getAfternoon() {
        return afternoon;
    }

    public void setAfternoon(List<String> afternoon) {
        this.afternoon = afternoon;
    }

    public List<String> getEvening() {
        return evening;
    }

    public void setEvening(List<String> evening) {
        this.evening = evening;
    }
}

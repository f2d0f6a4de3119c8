/*
 * Holds parsed report data with no logic: three lists of subject entries, one per period, each
 * returned exactly as it was set, or null if it never was.
 */
package com.torritix.upgraded.bean;

import java.util.List;

/**
 * One class type's subject shares for day, week and month.
 */
public class StudyReportClassBean {

    /**
     * Null until set, for example when the reply lacks the key, so callers that iterate it must
     * check first.
     */
    private List<SubjectBean> day;
    private List<SubjectBean> week;
    private List<SubjectBean> month;

    public List<SubjectBean> getDay() {
        return day;
    }

    public void setDay(List<SubjectBean> day) {
        this.day = day;
    }

    public List<SubjectBean> getWeek() {
        return week;
    }

    public void setWeek(List<SubjectBean> week) {
        this.week = week;
    }

    public List<SubjectBean> getMonth() {
        return month;
    }

    public void setMonth(List<SubjectBean> month) {
        this.month = month;
    }

    /**
     * rate is a percentage as text, time the study minutes.
     */
    public static class SubjectBean {

        private String title;
        /**
         * Kept as text like rate, so any sum or comparison of minutes needs the value parsed
         * first.
         */
        private String time;
        private String rate;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public String getRate() {
            return rate;
        }

        public void setRate(String rate) {
            this.rate = rate;
        }
    }
}

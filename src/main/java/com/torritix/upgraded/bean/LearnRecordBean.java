/*
 * The outer class has no fields; DataBean holds one studied course as three Strings, stored and
 * returned as given.
 */
package com.torritix.upgraded.bean;

/**
 * Learning record. Callers only name the nested row type.
 */
public class LearnRecordBean {

    /**
     * One studied course with the day and time it was studied.
     */
    public static class DataBean {

        private String title;
        /**
         * day and time are kept as separate texts; nothing here combines or parses them.
         */
        private String day;
        private String time;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getDay() {
            return day;
        }

        public void setDay(String day) {
            this.day = day;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }
    }
}

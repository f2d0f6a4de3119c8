/*
 * A week list plus a position in it; the bean never checks that index falls inside the list.
 */
package com.torritix.upgraded.bean;

import java.util.List;

/**
 * Weeks of the schedule; index is the position of the current week in the list.
 */
public class WeekListBean {

    /**
     * Defaults to 0, the first week, when absent. For example, with 10 weeks and index 3,
     * week.get(3) is the current week, while an index of 10 or more would be out of range.
     */
    private int index;
    private List<WeekBean> week;

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public List<WeekBean> getWeek() {
        return week;
    }

    public void setWeek(List<WeekBean> week) {
        this.week = week;
    }

    /**
     * Start and end dates of one week, as the timetable request takes them.
     */
    public static class WeekBean {

        /**
         * Date text passed on as is, in whatever format the reply sends.
         */
        private String start;
        private String end;

        public String getStart() {
            return start;
        }

        public void setStart(String start) {
            this.start = start;
        }

        public String getEnd() {
            return end;
        }

        public void setEnd(String end) {
            this.end = end;
        }
    }
}

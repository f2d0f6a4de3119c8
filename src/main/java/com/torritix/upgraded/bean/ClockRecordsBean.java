/*
 * Holds a day count and clock-in records grouped as a list of lists of RecordsBean. Each entry
 * keeps its id, date, group, time, address, image and gesture values as text. The nested class is
 * static, so entries can be created on their own without an enclosing ClockRecordsBean.
 */
package com.torritix.upgraded.bean;

import java.util.List;

public class ClockRecordsBean {

    /**
     * total_days : 1
     */

    private int total_days;
    /**
     * There are two levels of lists: getRecords().get(0).get(1) is the second entry of the first
     * inner list. The outer list is null until it is set.
     */
    private List<List<RecordsBean>> records;

    /**
     * This is a primitive int, so it reads 0 when never set.
     */
    public int getTotal_days() {
        return total_days;
    }

    public void setTotal_days(int total_days) {
        this.total_days = total_days;
    }

    public List<List<RecordsBean>> getRecords() {
        return records;
    }

    public void setRecords(List<List<RecordsBean>> records) {
        this.records = records;
    }

    public static class RecordsBean {

        /**
         * clock_date : 2019-05-20
         * group_id : 2
         * group_title : 测试01组
         */
        private String id;
        /**
         * The date is text in the sample's yyyy-MM-dd form. Because the parts are zero-padded,
         * string order matches day order.
         */
        private String clock_date;
        private String group_id;
        private String group_title;

        /**
         * Time, address and image are stored exactly as given; nothing in this class parses or
         * checks them.
         */
        private String clock_time;
        private String clock_address;
        private String clock_image;
        /**
         * The gesture id and gesture image are independent strings, and nothing here ties one to
         * the other.
         */
        private String gesture_id;
        private String gesture_image;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getClock_date() {
            return clock_date;
        }

        public void setClock_date(String clock_date) {
            this.clock_date = clock_date;
        }

        public String getGroup_id() {
            return group_id;
        }

        public void setGroup_id(String group_id) {
            this.group_id = group_id;
        }

        public String getGroup_title() {
            return group_title;
        }

        public void setGroup_title(String group_title) {
            this.group_title = group_title;
        }

        public String getClock_time() {
            return clock_time;
        }

        public void setClock_time(String clock_time) {
            this.clock_time = clock_time;
        }

        public String getClock_address() {
            return clock_address;
        }

        public void setClock_address(String clock_address) {
            this.clock_address = clock_address;
        }

        public String getClock_image() {
            return clock_image;
        }

        public void setClock_image(String clock_image) {
            this.clock_image = clock_image;
        }

        public String getGesture_id() {
            return gesture_id;
        }

        public void setGesture_id(String gesture_id) {
            this.gesture_id = gesture_id;
        }

        public String getGesture_image() {
            return gesture_image;
        }

        public void setGesture_image(String gesture_image) {
            this.gesture_image = gesture_image;
        }
    }
}

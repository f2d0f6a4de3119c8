/*
 * Holds whether a seat exists, in have_seat, and a nested SeatInfoBean with a campus name, a seat
 * name, a seat id and two range strings. have_seat and seat_info are stored independently:
 * have_seat defaults to false and seat_info to null, and nothing here keeps the two consistent.
 */
package com.torritix.upgraded.bean;

public class MySeatBean {
//    {"have_seat":true,"seat_info":{"campus_name":"北美分校","seat_name":"7班7位","start_end_date":"1501516800-1505059200","start_end_time":"1500000000-1502678400"}}
    private boolean have_seat;
    private SeatInfoBean seat_info;

    public boolean isHave_seat() {
        return have_seat;
    }

    public void setHave_seat(boolean have_seat) {
        this.have_seat = have_seat;
    }

    public SeatInfoBean getSeat_info() {
        return seat_info;
    }

    public void setSeat_info(SeatInfoBean seat_info) {
        this.seat_info = seat_info;
    }

    public static class SeatInfoBean {
        /**
         * campus_name : 北美分校
         * seat_name : 7班7位
         * start_end_date : 1501516800-1505059200
         * start_end_time : 1500000000-1502678400
         */

        private String campus_name;
        private String seat_name;
        /**
         * Each range is one string of two numbers joined by "-", so splitting on "-" gives the two
         * ends: "1501516800-1505059200" yields "1501516800" and "1505059200".
         */
        private String start_end_date;
        private String start_end_time;
        /**
         * seat_id has no key in the sample and stays null unless set.
         */
        private String seat_id;

        public String getSeat_id() {
            return seat_id;
        }

        public void setSeat_id(String seat_id) {
            this.seat_id = seat_id;
        }

        public String getCampus_name() {
            return campus_name;
        }

        public void setCampus_name(String campus_name) {
            this.campus_name = campus_name;
        }

        public String getSeat_name() {
            return seat_name;
        }

        public void setSeat_name(String seat_name) {
            this.seat_name = seat_name;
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
}

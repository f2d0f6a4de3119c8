/*
 * Pairs one room's layout info with a flat list of seats. If the seats are filled row by row, seat
 * k falls in row k / line_num and column k % line_num. For example, with 6 columns the ninth seat
 * (index 8) sits in row 1, column 2.
 */
package com.torritix.upgraded.bean;

import java.util.List;

/**
 * Seat map of one study room: room_info.line_num is the grid column count.
 */
public class StudyRoomSeatsBean {

    private RoomInfoBean room_info;
    private List<RoomSeatsBean> room_seats;

    public RoomInfoBean getRoom_info() {
        return room_info;
    }

    public void setRoom_info(RoomInfoBean room_info) {
        this.room_info = room_info;
    }

    public List<RoomSeatsBean> getRoom_seats() {
        return room_seats;
    }

    public void setRoom_seats(List<RoomSeatsBean> room_seats) {
        this.room_seats = room_seats;
    }

    public static class RoomInfoBean {

        /**
         * Defaults to 0 when the key is absent, and a zero column count cannot size a grid, so
         * check it before dividing by it.
         */
        private int line_num;

        public int getLine_num() {
            return line_num;
        }

        public void setLine_num(int line_num) {
            this.line_num = line_num;
        }
    }

    /**
     * is_use "1" means taken; is_broken and is_mine are 0 or 1.
     */
    public static class RoomSeatsBean {

        private String seat_id;
        private String seat_name;
        /**
         * A string, unlike the int flags below, so compare it with "1" as text rather than as a
         * number.
         */
        private String is_use;
        /**
         * 0 when the key is missing, which reads as not broken.
         */
        private int is_broken;
        /**
         * Same default: a missing key reads as not the user's seat.
         */
        private int is_mine;

        public String getSeat_id() {
            return seat_id;
        }

        public void setSeat_id(String seat_id) {
            this.seat_id = seat_id;
        }

        public String getSeat_name() {
            return seat_name;
        }

        public void setSeat_name(String seat_name) {
            this.seat_name = seat_name;
        }

        public String getIs_use() {
            return is_use;
        }

        public void setIs_use(String is_use) {
            this.is_use = is_use;
        }

        public int getIs_broken() {
            return is_broken;
        }

        public void setIs_broken(int is_broken) {
            this.is_broken = is_broken;
        }

        public int getIs_mine() {
            return is_mine;
        }

        public void setIs_mine(int is_mine) {
            this.is_mine = is_mine;
        }
    }
}

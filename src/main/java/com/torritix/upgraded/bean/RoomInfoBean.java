/*
 * Holds the classroom and seat for two stages in two nested types with identical fields. Because
 * they are separate classes, code that shows either stage must handle each type. A field added to
 * one must be added to the other to keep them alike. Each stage object is null until set, so
 * nothing guarantees that both are present.
 */
package com.torritix.upgraded.bean;

/**
 * Classroom of each stage; has_chose 0 means no seat chosen yet.
 */
public class RoomInfoBean {

    /**
     * The two stages are held side by side rather than in a list, so this type always has exactly
     * two stage slots.
     */
    private RoomFirstInfoBean room_first_info;
    private RoomSecondInfoBean room_second_info;

    public RoomFirstInfoBean getRoom_first_info() {
        return room_first_info;
    }

    public void setRoom_first_info(RoomFirstInfoBean room_first_info) {
        this.room_first_info = room_first_info;
    }

    public RoomSecondInfoBean getRoom_second_info() {
        return room_second_info;
    }

    public void setRoom_second_info(RoomSecondInfoBean room_second_info) {
        this.room_second_info = room_second_info;
    }

    /**
     * Classroom and seat of the first stage.
     */
    public static class RoomFirstInfoBean {
        /**
         * room_id is text like the other location fields, so comparing the rooms of the two stages
         * needs equals, not ==.
         */
        private String room_id;
        private String building;
        private String floor;
        private String room_title;
        /**
         * As an int, has_chose reads 0 when unset, which is the same as no seat chosen. Code that
         * reads seat_title should check has_chose first.
         */
        private int has_chose;
        private String seat_title;

        public String getRoom_id() {
            return room_id;
        }

        public void setRoom_id(String room_id) {
            this.room_id = room_id;
        }

        public String getBuilding() {
            return building;
        }

        public void setBuilding(String building) {
            this.building = building;
        }

        public String getFloor() {
            return floor;
        }

        public void setFloor(String floor) {
            this.floor = floor;
        }

        public String getRoom_title() {
            return room_title;
        }

        public void setRoom_title(String room_title) {
            this.room_title = room_title;
        }

        public int getHas_chose() {
            return has_chose;
        }

        public void setHas_chose(int has_chose) {
            this.has_chose = has_chose;
        }

        public String getSeat_title() {
            return seat_title;
        }

        public void setSeat_title(String seat_title) {
            this.seat_title = seat_title;
        }
    }

    /**
     * Classroom and seat of the second stage.
     */
    public static class RoomSecondInfoBean {
        private String room_id;
        private String building;
        private String floor;
        private String room_title;
        /**
         * Follows the same rule as the first stage: it reads 0 when unset, meaning no seat chosen.
         */
        private int has_chose;
        private String seat_title;

        public String getRoom_id() {
            return room_id;
        }

        public void setRoom_id(String room_id) {
            this.room_id = room_id;
        }

        public String getBuilding() {
            return building;
        }

        public void setBuilding(String building) {
            this.building = building;
        }

        public String getFloor() {
            return floor;
        }

        public void setFloor(String floor) {
            this.floor = floor;
        }

        public String getRoom_title() {
            return room_title;
        }

        public void setRoom_title(String room_title) {
            this.room_title = room_title;
        }

        public int getHas_chose() {
            return has_chose;
        }

        public void setHas_chose(int has_chose) {
            this.has_chose = has_chose;
        }

        public String getSeat_title() {
            return seat_title;
        }

        public void setSeat_title(String seat_title) {
            this.seat_title = seat_title;
        }
    }
}

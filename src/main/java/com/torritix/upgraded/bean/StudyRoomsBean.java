/*
 * A flat holder for one room entry; every field is a string kept as received, including the seat
 * count.
 */
package com.torritix.upgraded.bean;

/**
 * One study room with free seats: where it is and how many seats are left.
 */
public class StudyRoomsBean {

    /**
     * The room's identifier as text, returned unchanged.
     */
    private String room_id;
    private String building_name;
    private String floor_name;
    private String room_name;
    /**
     * The free seat count as text; parse it before comparing, since in string order "10" comes
     * before "9".
     */
    private String less_num;

    public String getRoom_id() {
        return room_id;
    }

    public void setRoom_id(String room_id) {
        this.room_id = room_id;
    }

    public String getBuilding_name() {
        return building_name;
    }

    public void setBuilding_name(String building_name) {
        this.building_name = building_name;
    }

    public String getFloor_name() {
        return floor_name;
    }

    public void setFloor_name(String floor_name) {
        this.floor_name = floor_name;
    }

    public String getRoom_name() {
        return room_name;
    }

    public void setRoom_name(String room_name) {
        this.room_name = room_name;
    }

    public String getLess_num() {
        return less_num;
    }

    public void setLess_num(String less_num) {
        this.less_num = less_num;
    }
}

/*
 * Holds one row of a repair request list: its id, the student, the room location, the problem, a
 * finish flag, and the result with its images. It repeats most fields of the repair detail bean
 * but adds id and is_finish and has no problem images. The two are separate types with no
 * conversion between them. All values are strings or string lists and stay null until set.
 */
package com.torritix.upgraded.bean;

import java.util.List;

/**
 * One dormitory repair request: the student, the room (campus, building, floor, room, bed), the problem, and the finish state and result.
 */
public class DormRepairRecordBean {

    /**
     * The id is a String, so matching a row to its request must use equals, not ==.
     */
    private String id;
    private String name;
    private String agree_no;
    private String campus;
    private String building;
    /**
     * floor, room and bed are strings, so ordering by them is textual and puts "10" before "3".
     */
    private String floor;
    private String room;
    private String bed;
    private String detail;
    /**
     * A String flag with no values defined here, so compare it with equals and handle null, since
     * it is null until set.
     */
    private String is_finish;
    private String result;
    /**
     * May be null or empty, and nothing here ties its content to is_finish or to result.
     */
    private List<String> result_images;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAgree_no() {
        return agree_no;
    }

    public void setAgree_no(String agree_no) {
        this.agree_no = agree_no;
    }

    public String getCampus() {
        return campus;
    }

    public void setCampus(String campus) {
        this.campus = campus;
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

    public String getRoom() {
        return room;
    }

    public void setRoom(String room) {
        this.room = room;
    }

    public String getBed() {
        return bed;
    }

    public void setBed(String bed) {
        this.bed = bed;
    }

    public String getDetail() {
        return detail;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public String getIs_finish() {
        return is_finish;
    }

    public void setIs_finish(String is_finish) {
        this.is_finish = is_finish;
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public List<String> getResult_images() {
        return result_images;
    }

    public void setResult_images(List<String> result_images) {
        this.result_images = result_images;
    }
}

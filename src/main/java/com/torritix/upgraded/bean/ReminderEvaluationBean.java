/*
 * Describes one repair to evaluate: an id, the location from campus down to bed, a result text and
 * its image list. Every field except the list is a string.
 */
package com.torritix.upgraded.bean;

import java.util.List;

/**
 * A finished dorm repair waiting for an evaluation: where, the result and its images.
 */
public class ReminderEvaluationBean {
    private String id;
    /**
     * The location fields are separate strings, so a full address line has to be joined from
     * campus, building, floor, room and bed in that order.
     */
    private String campus;
    private String building;
    private String floor;
    private String room;
    private String bed;
    private String result;
    /**
     * result_images is null until set, so check it before counting or showing images. Each entry
     * is one url string.
     */
    private List<String> result_images;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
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

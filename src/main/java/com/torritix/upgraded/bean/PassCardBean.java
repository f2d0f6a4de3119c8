/*
 * Holds the fields of a dorm pass card: identity, campus, a photo url, the stay period with days
 * remaining, the key flag and the room location down to the bed. rest and have_key are primitives,
 * so when never set they read as 0 and false, and such a card shows no days left and no key taken.
 */
package com.torritix.upgraded.bean;

/**
 * Dorm pass card: student, stay dates, days left and room; have_key tells whether the key was
 * taken.
 */
public class PassCardBean {
    private String name;
    private String agree_no;
    private String campus;
    /**
     * img is a single string rather than a list, so the card holds only one picture.
     */
    private String img;
    private int rest;
    /**
     * start and end are raw text, and rest is not computed from them here. If the three are set
     * separately, they can disagree.
     */
    private String start;
    private String end;
    private boolean have_key;
    /**
     * The location runs from coarse to fine: build, floor, dorm, bed. All four are strings kept
     * exactly as given.
     */
    private String build;
    private String floor;
    private String dorm;
    private String bed;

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

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public int getRest() {
        return rest;
    }

    public void setRest(int rest) {
        this.rest = rest;
    }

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

    public boolean isHave_key() {
        return have_key;
    }

    public void setHave_key(boolean have_key) {
        this.have_key = have_key;
    }

    public String getBuild() {
        return build;
    }

    public void setBuild(String build) {
        this.build = build;
    }

    public String getFloor() {
        return floor;
    }

    public void setFloor(String floor) {
        this.floor = floor;
    }

    public String getDorm() {
        return dorm;
    }

    public void setDorm(String dorm) {
        this.dorm = dorm;
    }

    public String getBed() {
        return bed;
    }

    public void setBed(String bed) {
        this.bed = bed;
    }
}

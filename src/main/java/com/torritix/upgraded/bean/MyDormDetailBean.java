/*
 * Holds one dorm assignment as fourteen flat String fields: cbr_id, agree_no, a lesson type id, a
 * name, and id-plus-label pairs for campus, building, floor, dorm/room and bed. Every field is a
 * String even where the sample above shows a number, so ids compare as text:
 * "54".equals(getBuilding_id()) can be true, while the int 54 never equals it. Accessors only get
 * and set.
 */
package com.torritix.upgraded.bean;

public class MyDormDetailBean {
    //    {"cbr_id":3728,"agree_no":2291,"lesson_type_id":9,"campus_id":14,"campus":"北美分校",
// "building_id":54,"building":"剧情 ","floor_id":52,"floor":"86层","dorm_id":54,"room":"M201","bed_id":53,"bed":"4床位"}
    private String cbr_id;
    /**
     * name has no key in the sample above, so it stays null unless it is set directly or supplied
     * under that key.
     */
    private String name;
    private String agree_no;
    private String lesson_type_id;
    private String campus_id;
    private String campus;
    private String building_id;
    private String building;
    private String floor_id;
    private String floor;
    /**
     * dorm_id pairs with room rather than with a field named dorm; the sample gives 54 and "M201".
     */
    private String dorm_id;
    private String room;
    private String bed_id;
    /**
     * bed is a display label such as "4床位", not a number, so it can't be parsed as one.
     */
    private String bed;

    public String getCbr_id() {
        return cbr_id;
    }

    public void setCbr_id(String cbr_id) {
        this.cbr_id = cbr_id;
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

    public String getLesson_type_id() {
        return lesson_type_id;
    }

    public void setLesson_type_id(String lesson_type_id) {
        this.lesson_type_id = lesson_type_id;
    }

    public String getCampus_id() {
        return campus_id;
    }

    public void setCampus_id(String campus_id) {
        this.campus_id = campus_id;
    }

    public String getCampus() {
        return campus;
    }

    public void setCampus(String campus) {
        this.campus = campus;
    }

    public String getBuilding_id() {
        return building_id;
    }

    public void setBuilding_id(String building_id) {
        this.building_id = building_id;
    }

    public String getBuilding() {
        return building;
    }

    public void setBuilding(String building) {
        this.building = building;
    }

    public String getFloor_id() {
        return floor_id;
    }

    public void setFloor_id(String floor_id) {
        this.floor_id = floor_id;
    }

    public String getFloor() {
        return floor;
    }

    public void setFloor(String floor) {
        this.floor = floor;
    }

    public String getDorm_id() {
        return dorm_id;
    }

    public void setDorm_id(String dorm_id) {
        this.dorm_id = dorm_id;
    }

    public String getRoom() {
        return room;
    }

    public void setRoom(String room) {
        this.room = room;
    }

    public String getBed_id() {
        return bed_id;
    }

    public void setBed_id(String bed_id) {
        this.bed_id = bed_id;
    }

    public String getBed() {
        return bed;
    }

    public void setBed(String bed) {
        this.bed = bed;
    }
}

/*
 * Mutable holder for three ints and two Strings, all set together by the single constructor and
 * then read or replaced one at a time through matching getters and setters. Nothing is validated
 * or derived, so any int (zero and negative included) and any String (null included) is kept
 * exactly as given.
 */
package com.torritix.upgraded.event;

public class AccommodationBillEvent {

    private int lesson_type_id;
    private int dorm_state;
    private String className;
    private String campusName;

    private int is_key;

    /**
     * The parameters follow field order with is_key last. Arguments are positional, so swapping
     * any of the three int arguments still compiles and silently stores the values in the wrong
     * fields.
     */
    public AccommodationBillEvent(int lesson_type_id, int dorm_state, String className, String campusName, int is_key) {
        this.lesson_type_id = lesson_type_id;
        this.dorm_state = dorm_state;
        this.className = className;
        this.campusName = campusName;
        this.is_key = is_key;
    }

    public int getIs_key() {
        return is_key;
    }

    public void setIs_key(int is_key) {
        this.is_key = is_key;
    }

    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public String getCampusName() {
        return campusName;
    }

    public void setCampusName(String campusName) {
        this.campusName = campusName;
    }

    public int getLesson_type_id() {
        return lesson_type_id;
    }

    public void setLesson_type_id(int lesson_type_id) {
        this.lesson_type_id = lesson_type_id;
    }

    public int getDorm_state() {
        return dorm_state;
    }

    public void setDorm_state(int dorm_state) {
        this.dorm_state = dorm_state;
    }
}

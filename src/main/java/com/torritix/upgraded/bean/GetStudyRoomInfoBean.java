/*
 * Mutable id and name pair, both text; each getter returns the value last set, or null if none
 * was.
 */
package com.torritix.upgraded.bean;

/**
 * A study-room building or floor to pick: its id and name.
 */
public class GetStudyRoomInfoBean {

    private String id;
    private String name;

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
}

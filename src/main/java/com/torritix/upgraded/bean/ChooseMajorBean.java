/*
 * Mutable holder of one int id plus name and status strings, with plain getters and setters.
 */
package com.torritix.upgraded.bean;

/**
 * One major chip built locally: an int id, a name and a selection status ("1" selected, "0" not).
 */
public class ChooseMajorBean {

    private int id;
    private String name;
    /**
     * Status is text, not a boolean, so toggling means writing the other string and checks must
     * use string equality; a new bean starts with null, which is neither value.
     */
    private String status;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}

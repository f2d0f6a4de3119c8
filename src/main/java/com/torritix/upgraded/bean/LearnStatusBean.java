/*
 * Plain holder pairing a shown label with an int filter type; nothing checks that the type lies in
 * 0 to 3.
 */
package com.torritix.upgraded.bean;

/**
 * A course status filter built on the screen: its label and the type sent to the server
 * (1 in progress, 2 not started, 3 finished, 0 all).
 */
public class LearnStatusBean {

    private String name;
    /**
     * Defaults to 0 when never set, which is the all filter.
     */
    private int type;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}

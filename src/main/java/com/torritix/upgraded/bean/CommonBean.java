/*
 * Single string field with a getter and setter; it stays null when never set.
 */
package com.torritix.upgraded.bean;

/**
 * A whole reply whose "data" is a single string (here contract HTML).
 */
public class CommonBean {

    private String data;

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}

/*
 * Single int status with a getter and setter; it defaults to 0 when never set.
 */
package com.torritix.upgraded.bean;

/**
 * One classroom row; its int status picks the first (1) or second stage layout.
 */
public class ClassRoomBean {

    private int status;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}

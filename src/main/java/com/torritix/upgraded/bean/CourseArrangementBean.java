/*
 * Single boolean flag with an is-getter and a setter; a new row starts with now false.
 */
package com.torritix.upgraded.bean;

/**
 * One placeholder schedule row built locally; now marks the current one.
 */
public class CourseArrangementBean {

    private boolean now;

    public boolean isNow() {
        return now;
    }

    public void setNow(boolean now) {
        this.now = now;
    }
}

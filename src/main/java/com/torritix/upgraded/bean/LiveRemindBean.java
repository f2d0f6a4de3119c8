/*
 * Holds a live_id and title plus two int flags, is_remind and is_live, each behind a plain getter
 * and setter. The flags accept any int and read 0 until set.
 */
package com.torritix.upgraded.bean;

public class LiveRemindBean {

    private String live_id;
    private int is_remind;
    private String title;
    private int is_live;

    public String getLive_id() {
        return live_id;
    }

    public void setLive_id(String live_id) {
        this.live_id = live_id;
    }

    public int getIs_remind() {
        return is_remind;
    }

    public void setIs_remind(int is_remind) {
        this.is_remind = is_remind;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getIs_live() {
        return is_live;
    }

    public void setIs_live(int is_live) {
        this.is_live = is_live;
    }
}

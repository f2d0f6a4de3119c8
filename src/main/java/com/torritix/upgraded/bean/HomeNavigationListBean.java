/*
 * Mutable holder for one navigation list row; all six fields are Strings stored and returned
 * unchanged, null until their setter runs.
 */
package com.torritix.upgraded.bean;

/**
 * One row of a navigation list (courses, schools, articles). content_wap holds HTML.
 */
public class HomeNavigationListBean {

    private String id;
    private String title;
    /**
     * Kept as raw markup; nothing here strips or escapes tags, so showing it as plain text would
     * show them.
     */
    private String content_wap;
    private String real_img;
    /**
     * Date kept as text; no format is enforced here.
     */
    private String date;
    /**
     * Also a String, so any count it holds must be parsed before use as a number.
     */
    private String browsing_history;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent_wap() {
        return content_wap;
    }

    public void setContent_wap(String content_wap) {
        this.content_wap = content_wap;
    }

    public String getReal_img() {
        return real_img;
    }

    public void setReal_img(String real_img) {
        this.real_img = real_img;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getBrowsing_history() {
        return browsing_history;
    }

    public void setBrowsing_history(String browsing_history) {
        this.browsing_history = browsing_history;
    }
}

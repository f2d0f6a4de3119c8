/*
 * Mutable category row holding id and title as text plus an int status.
 */
package com.torritix.upgraded.bean;

/**
 * A professional category to pick. status is local: 1 marks the selected row.
 */
public class GetStudentTypeCateBean {

    private String id;
    private String title;
    /**
     * status starts at 0 on every new instance, so only rows given a value through setStatus
     * differ from the default.
     */
    private int status;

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

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}

/*
 * Mutable holder of three strings, id, title and status, with plain getters and setters.
 */
package com.torritix.upgraded.bean;

/**
 * One campus offering a course: id, title and a local selection status ("1" selected, "0" not).
 */
public class CourseCampuses {

    private String id;
    private String title;
    /**
     * Status starts null, which is neither "1" nor "0", so set it before the list is shown or
     * compared.
     */
    private String status;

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

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}

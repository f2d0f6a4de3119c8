/*
 * A plain two-field holder in which status alone decides which of the three cell kinds a cell is.
 */
package com.torritix.upgraded.bean;

/**
 * One cell of an image picker grid. status "0" is an uploaded image that can be deleted, "1" the add slot, "2" an image shown read-only.
 */
public class SubmitImageBean {

    private String imageUrl;
    /**
     * Compared as text; values other than "0", "1" or "2" fall outside the three cell kinds.
     */
    private String status;

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}

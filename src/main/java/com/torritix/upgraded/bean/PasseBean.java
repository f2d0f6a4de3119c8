/*
 * Holds two strings, passed and imgUrl, with plain getters and setters; passed is text, not a
 * boolean.
 */
package com.torritix.upgraded.bean;

public class PasseBean {
    private String passed;
    private String imgUrl;

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getPassed() {
        return passed;
    }

    public void setPassed(String passed) {
        this.passed = passed;
    }
}

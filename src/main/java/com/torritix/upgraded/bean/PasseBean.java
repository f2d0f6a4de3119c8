package com.torritix.upgraded.bean;

public class PasseBean {
    private String passed;
    private String imgUrl;

    public String getImgUrl() {
        return imgUrl;
    }

    /**
     * The setter name differs from the getter, so a bean mapper that pairs getImgUrl with
     * setImgUrl finds no setter for imgUrl.
     */
    public void setImaUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getPassed() {
        return passed;
    }

    public void setPassed(String passed) {
        this.passed = passed;
    }
}

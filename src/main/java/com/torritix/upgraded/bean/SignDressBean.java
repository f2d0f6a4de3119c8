/*
 * One decoration item, with its image url and int flags. Gson binds it, and @SerializedName maps
 * the keyword key onto defaultX.
 */
package com.torritix.upgraded.bean;

import com.google.gson.annotations.SerializedName;

/**
 * One avatar frame or attendance card. status 1 means unlocked, apply 1 means in use, and
 * default 1 marks the built-in item; day is the sign-in days still needed to unlock.
 */
public class SignDressBean {

    private String id;
    private String url;
    /**
     * status, apply, day and defaultX read 0 when their key is absent. That reads as locked, not
     * in use and not built in.
     */
    private int status;
    private int apply;
    private int day;
    /**
     * The JSON key is "default", a Java keyword.
     */
    @SerializedName("default")
    private int defaultX;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getApply() {
        return apply;
    }

    public void setApply(int apply) {
        this.apply = apply;
    }

    public int getDay() {
        return day;
    }

    public void setDay(int day) {
        this.day = day;
    }

    /**
     * The getter is named after the field defaultX. The JSON key stays "default" through the
     * annotation.
     */
    public int getDefaultX() {
        return defaultX;
    }

    public void setDefaultX(int defaultX) {
        this.defaultX = defaultX;
    }
}

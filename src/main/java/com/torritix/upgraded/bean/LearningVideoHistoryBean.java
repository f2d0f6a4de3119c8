/*
 * Plain holder for one history row: nine Strings, each stored and returned unchanged and null
 * until its setter runs.
 */
package com.torritix.upgraded.bean;

/**
 * One watched video: its ids, titles, when it was watched and the percent watched.
 */
public class LearningVideoHistoryBean {

    /**
     * class_id, media_id and cate_id are separate text ids; none is computed from another here.
     */
    private String class_id;
    private String media_id;
    private String cate_id;
    /**
     * Each title field is set on its own; nothing here fills one from another when it is missing.
     */
    private String video_title;
    private String cate_name;
    private String subject_name;
    private String app_img_path;
    /**
     * Watch time kept as text; no date format is enforced.
     */
    private String created_at;
    /**
     * A String, so "75" must be parsed before use as a number, and nothing here checks a 0 to 100
     * range.
     */
    private String percent;

    public String getClass_id() {
        return class_id;
    }

    public void setClass_id(String class_id) {
        this.class_id = class_id;
    }

    public String getMedia_id() {
        return media_id;
    }

    public void setMedia_id(String media_id) {
        this.media_id = media_id;
    }

    public String getCate_id() {
        return cate_id;
    }

    public void setCate_id(String cate_id) {
        this.cate_id = cate_id;
    }

    public String getVideo_title() {
        return video_title;
    }

    public void setVideo_title(String video_title) {
        this.video_title = video_title;
    }

    public String getCate_name() {
        return cate_name;
    }

    public void setCate_name(String cate_name) {
        this.cate_name = cate_name;
    }

    public String getSubject_name() {
        return subject_name;
    }

    public void setSubject_name(String subject_name) {
        this.subject_name = subject_name;
    }

    public String getApp_img_path() {
        return app_img_path;
    }

    public void setApp_img_path(String app_img_path) {
        this.app_img_path = app_img_path;
    }

    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public String getPercent() {
        return percent;
    }

    public void setPercent(String percent) {
        this.percent = percent;
    }
}

/*
 * Bundles three Strings (id, videoTitle and app_img_path), which the constructor takes in that
 * order, each with its own getter and setter. Since all three share one type, passing them in the
 * wrong order compiles without complaint.
 */
package com.torritix.upgraded.event;

public class LearningVideoDetailIdEvent {

    private String id;
    private String videoTitle;
    private String app_img_path;

    public LearningVideoDetailIdEvent(String id, String videoTitle, String app_img_path) {
        this.id = id;
        this.videoTitle = videoTitle;
        this.app_img_path = app_img_path;
    }

    public String getVideoTitle() {
        return videoTitle;
    }

    public void setVideoTitle(String videoTitle) {
        this.videoTitle = videoTitle;
    }

    public String getApp_img_path() {
        return app_img_path;
    }

    public void setApp_img_path(String app_img_path) {
        this.app_img_path = app_img_path;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}

/*
 * Mutable holder of four strings with plain getters and setters: a group id and title, and a
 * gesture id and image.
 */
package com.torritix.upgraded.bean;

/**
 * The clock-info reply's "data": today's group and the gesture to show in the photo.
 */
public class ClockInfoBean {

    /**
     * Both ids are text; compare them with equals, not ==.
     */
    private String group_id;
    private String group_title;
    private String gesture_id;
    /**
     * The image value is kept as received; nothing here checks that it can be loaded.
     */
    private String gesture_image;

    public String getGroup_id() {
        return group_id;
    }

    public void setGroup_id(String group_id) {
        this.group_id = group_id;
    }

    public String getGroup_title() {
        return group_title;
    }

    public void setGroup_title(String group_title) {
        this.group_title = group_title;
    }

    public String getGesture_id() {
        return gesture_id;
    }

    public void setGesture_id(String gesture_id) {
        this.gesture_id = gesture_id;
    }

    public String getGesture_image() {
        return gesture_image;
    }

    public void setGesture_image(String gesture_image) {
        this.gesture_image = gesture_image;
    }
}

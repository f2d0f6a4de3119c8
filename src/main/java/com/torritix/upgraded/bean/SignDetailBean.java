/*
 * Holds today's sign-in record as three strings: time, content and img.
 */
package com.torritix.upgraded.bean;

/**
 * Today's sign-in record. An empty or null time means not yet signed in.
 */
public class SignDetailBean {

    /**
     * Test both cases, for example time == null || time.isEmpty(), because a non-null empty string
     * also means not signed in.
     */
    private String time;
    private String content;
    private String img;

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }
}

/*
 * Mutable holder with no logic: four string fields, each with a plain getter and setter. Every
 * value, the time included, stays text, and nothing is parsed, validated or defaulted here. Fields
 * that are never set stay null.
 */
package com.torritix.upgraded.bean;

/**
 * One live-room chat message from the websocket's "data": sender name, avatar, text and time.
 */
public class BulletChatBean {

    private String student_name;
    private String head;
    private String content;
    private String time;

    public String getStudent_name() {
        return student_name;
    }

    public void setStudent_name(String student_name) {
        this.student_name = student_name;
    }

    public String getHead() {
        return head;
    }

    public void setHead(String head) {
        this.head = head;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}

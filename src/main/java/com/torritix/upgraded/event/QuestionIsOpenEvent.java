/*
 * Immutable pair of strings returned as given; the open flag is not parsed here, so null or
 * unexpected text reaches the reader.
 */
package com.torritix.upgraded.event;

/**
 * The open flag and the section id, both kept as strings.
 */
public class QuestionIsOpenEvent {
    private String open;
    private String id;

    public QuestionIsOpenEvent(String open, String id) {
        this.open = open;
        this.id = id;
    }

    public String getOpen() {
        return open;
    }

    public String getId() {
        return id;
    }
}

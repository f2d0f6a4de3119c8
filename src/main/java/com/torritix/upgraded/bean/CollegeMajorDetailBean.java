/*
 * Mutable pair of strings, title and content, with plain getters and setters.
 */
package com.torritix.upgraded.bean;

/**
 * A college major's detail: its title and HTML content for the web view.
 */
public class CollegeMajorDetailBean {

    private String title;
    /**
     * The markup is stored as set, unescaped and unchecked, so whatever renders it gets the raw
     * text.
     */
    private String content;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}

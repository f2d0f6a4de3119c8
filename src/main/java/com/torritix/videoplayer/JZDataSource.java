/*
 * Immutable pair of a video URL and its title, set once in the constructor and only read back
 * through the getters.
 */
package com.torritix.videoplayer;

/**
 * What a Jzvd plays: the URL and the title shown over the picture.
 */
public class JZDataSource {

    private final String url;
    private final String title;

    public JZDataSource(String url, String title) {
        this.url = url;
        this.title = title;
    }

    public String getUrl() {
        return url;
    }

    public String getTitle() {
        return title;
    }
}

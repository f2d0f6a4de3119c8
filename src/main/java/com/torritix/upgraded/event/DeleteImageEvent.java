/*
 * Immutable carrier of a single URL string, set once by the constructor and read through
 * getImageUrl().
 */
package com.torritix.upgraded.event;

/**
 * Holds the URL of the image to remove, stored as given.
 */
public class DeleteImageEvent {
    private String imageUrl;

    public DeleteImageEvent(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getImageUrl() {
        return imageUrl;
    }
}

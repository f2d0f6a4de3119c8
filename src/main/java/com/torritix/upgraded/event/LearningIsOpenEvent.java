/*
 * Immutable pair returned as given: the open flag is not parsed here, so any string, null
 * included, reaches whoever reads it.
 */
package com.torritix.upgraded.event;

/**
 * The open flag and the sub lesson id, both kept as strings.
 */
public class LearningIsOpenEvent {
    private String isOpen;
    private String id;

    public LearningIsOpenEvent(String isOpen, String id) {
        this.isOpen = isOpen;
        this.id = id;
    }

    public String getIsOpen() {
        return isOpen;
    }

    public String getId() {
        return id;
    }
}

/*
 * Exposes one private type string through getType(); nothing in the class assigns it.
 */
package com.torritix.upgraded.event;

/**
 * No constructor, so type stays null; only the getter is read.
 */
public class ModuleClickEvent {
    private String type;

    public String getType() {
        return type;
    }
}

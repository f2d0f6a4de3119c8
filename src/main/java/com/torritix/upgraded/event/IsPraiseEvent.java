/*
 * Immutable pair of an int type and a string id; neither field has a setter once the object is
 * built.
 */
package com.torritix.upgraded.event;

/**
 * Only the id can be read back; the like type (0 or 1) has no getter.
 */
public class IsPraiseEvent {
    private int type;
    private String id;

    public IsPraiseEvent(int type, String id) {
        this.type = type;
        this.id = id;
    }

    public String getId() {
        return id;
    }
}

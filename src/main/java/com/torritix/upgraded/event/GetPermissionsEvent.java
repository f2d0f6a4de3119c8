/*
 * Immutable request whose type string MainActivity copies unchanged into the SetPermissionsEvent
 * it posts back.
 */
package com.torritix.upgraded.event;

/**
 * Asks the home shell for leave to open the screen of the given type code.
 */
public class GetPermissionsEvent {
    private String type;

    public GetPermissionsEvent(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }
}

/*
 * Built by MainActivity with the type string copied from the request, so the request and the reply
 * carry the same code.
 */
package com.torritix.upgraded.event;

/**
 * The home shell's answer to a GetPermissionsEvent: the screen of this type code may open.
 */
public class SetPermissionsEvent {
    private String type;

    public SetPermissionsEvent(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }
}

/*
 * Immutable request with one type string, fixed at construction and exposed only through
 * getType().
 */
package com.torritix.upgraded.event;

/**
 * Holds the requester's type string, echoed back in the ReturnArrayEvent reply.
 */
public class GetArrayEvent {
    private String type;

    public GetArrayEvent(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }
}

/*
 * Stores one String, named go, that is passed to the constructor.
 */
package com.torritix.upgraded.event;

public class GoPlayVideoEvent {

    private String go;

    public GoPlayVideoEvent(String go) {
        this.go = go;
    }
}

/*
 * A Serializable wrapper around a single room_token String, which stays null until set.
 */
package com.torritix.upgraded.bean;

import java.io.Serializable;

public class RoomTokenBean implements Serializable {
    private String room_token;

    public String getRoom_token() {
        return room_token;
    }

    public void setRoom_token(String room_token) {
        this.room_token = room_token;
    }
}

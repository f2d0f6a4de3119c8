/*
 * Holds one String that stays null, since no constructor sets it, until setGoConnect is called.
 */
package com.torritix.upgraded.event;

public class ConnectConversationEvent {
    private String goConnect;

    public String getGoConnect() {
        return goConnect;
    }

    public void setGoConnect(String goConnect) {
        this.goConnect = goConnect;
    }
}

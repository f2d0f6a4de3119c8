/*
 * Holds one no_login String set at construction, with a getter and a setter to read or replace it.
 */
package com.torritix.upgraded.event;

public class NoLoginEvent {

    private String no_login;


    public NoLoginEvent(String no_login) {
        this.no_login = no_login;
    }

    public String getNo_login() {
        return no_login;
    }

    public void setNo_login(String no_login) {
        this.no_login = no_login;
    }
}

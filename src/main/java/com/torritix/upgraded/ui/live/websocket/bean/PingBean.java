/*
 * One cmd string, null until set; Gson leaves a null field out by default, giving {}.
 */
package com.torritix.upgraded.ui.live.websocket.bean;

/**
 * Bare command sent over the live socket, serialized with Gson as {"cmd":…}; used for the heartbeat ping and the clock-in.
 */
public class PingBean {

    private String cmd;

    public String getCmd() {
        return cmd;
    }

    public void setCmd(String cmd) {
        this.cmd = cmd;
    }
}

/*
 * Holds the room-enter command that Gson serialises and sends over the socket: a cmd string plus a
 * nested params object with live_id and show_id.
 */
package com.torritix.upgraded.ui.live.websocket.bean;

import java.io.Serializable;

public class SocketLoginBean implements Serializable {

    private String cmd;
    private ParamsBean params;

    public String getCmd() {
        return cmd;
    }

    public void setCmd(String cmd) {
        this.cmd = cmd;
    }

    public ParamsBean getParams() {
        return params;
    }

    public void setParams(ParamsBean params) {
        this.params = params;
    }

    public static class ParamsBean {

        /**
         * Gson writes field names as the JSON keys, so renaming these fields changes the wire
         * format.
         */
        private String live_id;
        private String show_id;

        public String getLive_id() {
            return live_id;
        }

        public void setLive_id(String live_id) {
            this.live_id = live_id;
        }

        public String getShow_id() {
            return show_id;
        }

        public void setShow_id(String show_id) {
            this.show_id = show_id;
        }
    }
}

/*
 * Builds the login message for the live socket as a command object whose params nest the token one
 * level down.
 */
package com.torritix.upgraded.bean;

/**
 * Login command sent over the live socket: the command name and its params holding the token.
 */
public class LoginLiveBean {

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

    /**
     * Static nested, so a ParamsBean can be created on its own and passed to setParams.
     */
    public static class ParamsBean {

        private String token;

        public String getToken() {
            return token;
        }

        public void setToken(String token) {
            this.token = token;
        }
    }
}

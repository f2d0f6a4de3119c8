/*
 * Builds the chat command as a two-level object: cmd names the command and params wraps the text.
 * Serializing it therefore gives a nested cmd key and params.content key.
 */
package com.torritix.upgraded.bean;

/**
 * Chat message command sent over the live socket: the command name and its params holding the text.
 */
public class SendMessageBean {

    private String cmd;
    /**
     * This stays null until setParams is called, so setting the content means creating a
     * ParamsBean first.
     */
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

        private String content;

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }
}

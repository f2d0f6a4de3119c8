/*
 * Holds a sign-in outcome as a boolean and a message string.
 */
package com.torritix.upgraded.bean;

/**
 * Result of a sign-in: result true on success, msg is the server message shown either way.
 */
public class SignSuccessBean {

    /**
     * This reads false when the key is absent, so a missing value reads as a failure.
     */
    private boolean result;
    private String msg;

    public boolean isResult() {
        return result;
    }

    public void setResult(boolean result) {
        this.result = result;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}

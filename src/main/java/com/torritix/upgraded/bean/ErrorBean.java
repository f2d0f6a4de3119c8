/*
 * Mutable holder of one int code; a code that was never set reads as 0, the int default.
 */
package com.torritix.upgraded.bean;

/**
 * The "data" of a live socket "error" event; only its numeric code is read.
 */
public class ErrorBean {

    private int code;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }
}

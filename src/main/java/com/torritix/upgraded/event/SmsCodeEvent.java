/*
 * Immutable wrapper of one code string, set by the constructor and read through getCode().
 */
package com.torritix.upgraded.event;

/**
 * Holds the SMS code id from the response header, stored as given.
 */
public class SmsCodeEvent {
    private String code;

    public SmsCodeEvent(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}

/*
 * Immutable pair of strings set by the constructor; a receiver gets the code through getCode() and
 * nothing else.
 */
package com.torritix.upgraded.event;

/**
 * The code typed on the verification screen, and its type; only the code is read back.
 */
public class VerificationCodeEvent {
    private String code;
    private String type;

    public VerificationCodeEvent(String code, String type) {
        this.code = code;
        this.type = type;
    }

    public String getCode() {
        return code;
    }
}

/*
 * Wraps one string passed to the constructor in a private field that nothing else touches.
 */
package com.torritix.upgraded.event;

/**
 * Has no getter, so the stored string cannot be read back; only the event's type carries meaning.
 */
public class SignInSuccessEvent {
    private String isSuccess;

    public SignInSuccessEvent(String isSuccess) {
        this.isSuccess = isSuccess;
    }
}

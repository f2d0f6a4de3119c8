/*
 * A one-field event whose constructor stores the string; no method reads it afterwards.
 */
package com.torritix.upgraded.event;

/**
 * Has no getter, so the stored string cannot be read back; only the event's type carries meaning.
 */
public class AgreementEvent {
    private String agreement;

    public AgreementEvent(String agreement) {
        this.agreement = agreement;
    }
}

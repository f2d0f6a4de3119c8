/*
 * Wraps one string passed to the constructor and kept in a private field with no setter.
 */
package com.torritix.upgraded.event;

/**
 * Has no getter, so the stored string cannot be read back; only the event's type carries meaning.
 */
public class EvaluationEvent {
    private String evaluation;

    public EvaluationEvent(String evaluation) {
        this.evaluation = evaluation;
    }
}

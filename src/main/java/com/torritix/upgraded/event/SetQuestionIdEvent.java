/*
 * Immutable pair. Collect is a plain int, so values other than 0 or 1 are stored and returned
 * without complaint.
 */
package com.torritix.upgraded.event;

/**
 * The question id and its collect state as an int (0 or 1).
 */
public class SetQuestionIdEvent {
    private String questionId;
    private int collect;

    public SetQuestionIdEvent(String questionId, int collect) {
        this.questionId = questionId;
        this.collect = collect;
    }

    public String getQuestionId() {
        return questionId;
    }

    public int getCollect() {
        return collect;
    }
}

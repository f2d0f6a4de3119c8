/*
 * Holds two boolean flags, isCollect and isShowAnalysis, plus a position kept as a String rather
 * than a number. All three are set at construction, and each can be replaced through its own
 * setter.
 */
package com.torritix.upgraded.event;

public class GetQuestionStatusEvent {

    private boolean isCollect;
    private boolean isShowAnalysis;
    /**
     * Because position is kept as text, a receiver that needs an index must parse it and handle
     * null or non-numeric values itself.
     */
    private String position;

    public GetQuestionStatusEvent(boolean isCollect, boolean isShowAnalysis, String position) {
        this.isCollect = isCollect;
        this.isShowAnalysis = isShowAnalysis;
        this.position = position;
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public boolean isCollect() {
        return isCollect;
    }

    public void setCollect(boolean collect) {
        isCollect = collect;
    }

    public boolean isShowAnalysis() {
        return isShowAnalysis;
    }

    public void setShowAnalysis(boolean showAnalysis) {
        isShowAnalysis = showAnalysis;
    }
}

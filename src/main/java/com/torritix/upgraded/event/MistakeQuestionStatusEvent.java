/*
 * Has the same shape as GetQuestionStatusEvent: two flags, isCollect and isShowAnalysis, and a
 * String position, set together at construction and each replaceable afterwards. Because it is a
 * separate type, code can tell the two apart by class.
 */
package com.torritix.upgraded.event;

public class MistakeQuestionStatusEvent {

    private boolean isCollect;
    private boolean isShowAnalysis;
    private String position;

    public MistakeQuestionStatusEvent(boolean isCollect, boolean isShowAnalysis, String position) {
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

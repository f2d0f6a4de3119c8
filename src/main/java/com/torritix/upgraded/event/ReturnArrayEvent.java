/*
 * Bundles an int listSize with two Strings, getQuestionId and type, which the constructor takes in
 * that order and each setter can replace.
 */
package com.torritix.upgraded.event;

public class ReturnArrayEvent {

    private int listSize;
    /**
     * The field name already begins with get, so its accessors are named getGetQuestionId and
     * setGetQuestionId.
     */
    private String getQuestionId;
    private String type;

    public ReturnArrayEvent(int listSize, String getQuestionId,String type) {
        this.listSize = listSize;
        this.getQuestionId = getQuestionId;
        this.type=type;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getGetQuestionId() {
        return getQuestionId;
    }

    public void setGetQuestionId(String getQuestionId) {
        this.getQuestionId = getQuestionId;
    }

    public int getListSize() {
        return listSize;
    }

    public void setListSize(int listSize) {
        this.listSize = listSize;
    }
}

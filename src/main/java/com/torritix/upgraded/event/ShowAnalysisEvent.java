/*
 * Immutable pair of strings returned as given. Since isShow is not parsed here, null or any text
 * other than "0" falls on the show side.
 */
package com.torritix.upgraded.event;

/**
 * isShow ("0" hides, else shows) and the question position, both kept as strings.
 */
public class ShowAnalysisEvent {
    private String isShow;
    private String position;

    public ShowAnalysisEvent(String isShow, String position) {
        this.isShow = isShow;
        this.position = position;
    }

    public String getIsShow() {
        return isShow;
    }

    public String getPosition() {
        return position;
    }
}

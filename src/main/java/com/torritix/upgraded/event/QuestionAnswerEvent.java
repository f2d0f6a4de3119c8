/*
 * Three strings set only by the constructor and returned as given. A reader must parse the
 * position before using it as an index. A status outside its two expected values is stored without
 * complaint.
 */
package com.torritix.upgraded.event;

/**
 * The option sign, its new status ("0" or "1") and the question position, all kept as strings.
 */
public class QuestionAnswerEvent {
    private String sign;
    private String status;
    private String position;

    public QuestionAnswerEvent(String sign, String status, String position) {
        this.sign = sign;
        this.status = status;
        this.position = position;
    }

    public String getSign() {
        return sign;
    }

    public String getStatus() {
        return status;
    }

    public String getPosition() {
        return position;
    }
}

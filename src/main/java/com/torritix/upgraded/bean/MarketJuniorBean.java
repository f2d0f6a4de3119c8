/*
 * Holds five String fields, junior_name, exam_subject, score_lines, ratios and relation_junior,
 * each behind a plain getter and setter with no checks or conversion.
 */
package com.torritix.upgraded.bean;

public class MarketJuniorBean {

    private String junior_name;
    private String exam_subject;
    /**
     * score_lines and ratios are text, not numbers, so callers must parse them before any
     * comparison or arithmetic.
     */
    private String score_lines;
    private String ratios;
    private String relation_junior;

    public String getJunior_name() {
        return junior_name;
    }

    public void setJunior_name(String junior_name) {
        this.junior_name = junior_name;
    }

    public String getExam_subject() {
        return exam_subject;
    }

    public void setExam_subject(String exam_subject) {
        this.exam_subject = exam_subject;
    }

    public String getScore_lines() {
        return score_lines;
    }

    public void setScore_lines(String score_lines) {
        this.score_lines = score_lines;
    }

    public String getRatios() {
        return ratios;
    }

    public void setRatios(String ratios) {
        this.ratios = ratios;
    }

    public String getRelation_junior() {
        return relation_junior;
    }

    public void setRelation_junior(String relation_junior) {
        this.relation_junior = relation_junior;
    }
}

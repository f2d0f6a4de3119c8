/*
 * Mutable pair of strings, title and score, with plain getters and setters.
 */
package com.torritix.upgraded.bean;

/**
 * One evaluation item sent to the server: the option title and its score as text.
 */
public class CommitEvaluationBean {

    private String title;
    /**
     * The score is text, so a numeric score must be converted before it is set; for example, 5
     * becomes "5".
     */
    private String score;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }
}

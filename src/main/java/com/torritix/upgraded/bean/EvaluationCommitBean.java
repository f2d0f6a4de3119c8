/*
 * Mutable pair of an option title and an int score; each getter returns what its setter last
 * stored, and score defaults to 0.
 */
package com.torritix.upgraded.bean;

/**
 * One live-course evaluation item sent to the server: the option title and its score.
 */
public class EvaluationCommitBean {

    private String title;
    private int score;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getScore() {
        return score;
    }

    public void setScore(int score) {
        this.score = score;
    }
}

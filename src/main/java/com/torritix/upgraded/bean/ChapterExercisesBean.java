/*
 * Result holder for a submitted chapter exercise: a title, an overall count and a per-question
 * list. The nested ListBean is also Serializable because every object reachable from a serialized
 * instance must be.
 */
package com.torritix.upgraded.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The chapter-exercise submit reply's "data": title, number answered right and one entry per
 * question; Serializable so it can go into an Intent.
 */
public class ChapterExercisesBean implements Serializable {

    private String title;
    /**
     * This is a count, not a percentage, so on its own it cannot tell how many questions there
     * were; pair it with the size of list.
     */
    private int correct;
    /**
     * Serializes only if the concrete List it holds is itself Serializable; a list that is never
     * set stays null, not empty.
     */
    private List<ListBean> list;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getCorrect() {
        return correct;
    }

    public void setCorrect(int correct) {
        this.correct = correct;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * One question's outcome: its id and whether it was answered right (1).
     */
    public static class ListBean implements Serializable {

        private int id;
        private int correct;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getCorrect() {
            return correct;
        }

        public void setCorrect(int correct) {
            this.correct = correct;
        }
    }
}

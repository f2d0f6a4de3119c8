/*
 * Holds one page of paper rows, and the outer class only wraps that list. Each ListBean carries an
 * id, name, score, hours, status and error, all as strings.
 */
package com.torritix.upgraded.bean;

import java.util.List;

/**
 * One page of papers.
 */
public class PaperListBean {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * A paper: score and hours are shown as text; a non-empty error blocks opening it.
     */
    public static class ListBean {
        private String id;
        private String name;
        /**
         * Score and hours arrive as display text, and nothing here checks that they are numeric.
         */
        private String score;
        private String hours;
        /**
         * No status values are defined in this class, so any branching on status has to compare
         * strings.
         */
        private String status;
        private String error;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getScore() {
            return score;
        }

        public void setScore(String score) {
            this.score = score;
        }

        public String getHours() {
            return hours;
        }

        public void setHours(String hours) {
            this.hours = hours;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getError() {
            return error;
        }

        public void setError(String error) {
            this.error = error;
        }
    }
}

/*
 * Wraps one list of record rows. Each ListBean is a mutable holder whose getters return what was
 * set, and the outer getter returns the stored list itself, so edits through it change this bean.
 */
package com.torritix.upgraded.bean;

import java.util.List;

/**
 * One page of exam records; a full page holds 10.
 */
public class ExaminationRecordBean {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * One taken paper. is_mark is 1 once it has been marked.
     */
    public static class ListBean {

        private String id;
        private String name;
        /**
         * score and hours are text; parse them before comparing or summing.
         */
        private String score;
        private String hours;
        /**
         * Reads 0 when never set; it is the only int among the row fields, the rest stay text.
         */
        private int is_mark;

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

        public int getIs_mark() {
            return is_mark;
        }

        public void setIs_mark(int is_mark) {
            this.is_mark = is_mark;
        }
    }
}

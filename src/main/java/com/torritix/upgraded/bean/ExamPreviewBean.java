/*
 * Holds a paper preview as plain text fields plus a list of per-type rows. The outer bean and each
 * TypeListBean are mutable holders whose getters return exactly what was set, and the list getter
 * hands out the stored list itself.
 */
package com.torritix.upgraded.bean;

import java.util.List;

/**
 * Preview of a paper before answering: duration in minutes, full score, title and question types.
 */
public class ExamPreviewBean {

    /**
     * hours and total are text, not numbers, so a caller doing arithmetic must parse them and cope
     * with null.
     */
    private String hours;
    private String total;
    private String paper;
    private List<TypeListBean> type_list;

    public String getHours() {
        return hours;
    }

    public void setHours(String hours) {
        this.hours = hours;
    }

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public String getPaper() {
        return paper;
    }

    public void setPaper(String paper) {
        this.paper = paper;
    }

    public List<TypeListBean> getType_list() {
        return type_list;
    }

    public void setType_list(List<TypeListBean> type_list) {
        this.type_list = type_list;
    }

    /**
     * One question type with its question count and score.
     */
    public static class TypeListBean {

        /**
         * type is the only int in the row and reads 0 when unset; num and score stay text.
         */
        private int type;
        private String num;
        private String score;

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getNum() {
            return num;
        }

        public void setNum(String num) {
            this.num = num;
        }

        public String getScore() {
            return score;
        }

        public void setScore(String score) {
            this.score = score;
        }
    }
}

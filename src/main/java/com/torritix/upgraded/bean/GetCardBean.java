/*
 * Models an answer card in three levels: the card with its paper fields, one ListBean per
 * question, and one MyAnswerBean per blank of that question's answer. All are mutable holders.
 * List getters return the stored lists, so a caller walking getList() and then each getMy_answer()
 * sees the same objects the bean holds.
 */
package com.torritix.upgraded.bean;

import java.util.List;

/**
 * Answer card of a marked paper: paper name, score, paper id and one entry per question.
 */
public class GetCardBean {

    private String name;
    /**
     * score is kept as text, unlike the int order, type and correct of each row.
     */
    private String score;
    private String paper_id;
    private List<ListBean> list;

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

    public String getPaper_id() {
        return paper_id;
    }

    public void setPaper_id(String paper_id) {
        this.paper_id = paper_id;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * One question on the card: its order number, type, whether it was right (1) and the
     * answers given.
     */
    public static class ListBean {

        /**
         * These int fields read 0 when never set, so an unset correct cannot be told apart from an
         * explicit 0.
         */
        private int order;
        private int type;
        private int correct;
        /**
         * One entry per blank; it stays null until set, so check it before iterating.
         */
        private List<MyAnswerBean> my_answer;

        public int getOrder() {
            return order;
        }

        public void setOrder(int order) {
            this.order = order;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public int getCorrect() {
            return correct;
        }

        public void setCorrect(int correct) {
            this.correct = correct;
        }

        public List<MyAnswerBean> getMy_answer() {
            return my_answer;
        }

        public void setMy_answer(List<MyAnswerBean> my_answer) {
            this.my_answer = my_answer;
        }

        /**
         * One blank of the answer given; is_correct is 0 when wrong.
         */
        public static class MyAnswerBean {

            private String value;
            /**
             * is_correct is kept per blank, separately from the row's correct, so a row carries
             * both values.
             */
            private int is_correct;

            public String getValue() {
                return value;
            }

            public void setValue(String value) {
                this.value = value;
            }

            public int getIs_correct() {
                return is_correct;
            }

            public void setIs_correct(int is_correct) {
                this.is_correct = is_correct;
            }
        }
    }
}

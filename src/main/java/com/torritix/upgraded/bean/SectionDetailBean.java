/*
 * Holds one page of questions for a chapter or paper: the outer bean carries the total and the
 * page's list, each ListBean is one question with its answers, statistics and source resource, and
 * each BodyBean is one sign and content pair of its body. Nothing here computes. Callers read the
 * getters once the JSON is bound. Every getter returns the stored reference, not a copy, so a list
 * a caller changes also changes inside the bean.
 */
package com.torritix.upgraded.bean;

import java.util.List;

/**
 * Questions of one chapter or paper, one page at a time. count is a string holding the total question count.
 */
public class SectionDetailBean {

    /**
     * This is text, not a number, so a caller needs Integer.parseInt. That throws
     * NumberFormatException on null or an empty string, so check the value before parsing. It
     * stays null if the key is absent.
     */
    private String count;
    /**
     * This is null rather than empty when the key is absent, so check it before iterating. Its
     * size is the number of questions on this page, not the total held in count.
     */
    private List<ListBean> list;

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean {

        private String id;
        private String title;
        /**
         * type, collect and difficulty are ints and read 0 when their key is missing, so a real 0
         * cannot be told apart from an absent value.
         */
        private int type;
        private int collect;
        private int difficulty;
        private String rate;
        private String fill_count;
        /**
         * answer and my_answer are both lists of strings, so comparing them for a question with
         * several answers goes element by element. Either list may be null.
         */
        private List<String> answer;
        private List<String> my_answer;
        private String analysis;
        private String next;
        private String way;
        private String resource_order;
        private int resource_id;
        private String resource_title;
        /**
         * These are the ordered parts of the question body. The list is null if the key is absent.
         */
        private List<BodyBean> body;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public int getCollect() {
            return collect;
        }

        public void setCollect(int collect) {
            this.collect = collect;
        }

        public int getDifficulty() {
            return difficulty;
        }

        public void setDifficulty(int difficulty) {
            this.difficulty = difficulty;
        }

        public String getRate() {
            return rate;
        }

        public void setRate(String rate) {
            this.rate = rate;
        }

        public String getFill_count() {
            return fill_count;
        }

        public void setFill_count(String fill_count) {
            this.fill_count = fill_count;
        }

        public List<String> getAnswer() {
            return answer;
        }

        public void setAnswer(List<String> answer) {
            this.answer = answer;
        }

        public List<String> getMy_answer() {
            return my_answer;
        }

        public void setMy_answer(List<String> my_answer) {
            this.my_answer = my_answer;
        }

        public String getAnalysis() {
            return analysis;
        }

        public void setAnalysis(String analysis) {
            this.analysis = analysis;
        }

        public String getNext() {
            return next;
        }

        public void setNext(String next) {
            this.next = next;
        }

        public String getWay() {
            return way;
        }

        public void setWay(String way) {
            this.way = way;
        }

        public String getResource_order() {
            return resource_order;
        }

        public void setResource_order(String resource_order) {
            this.resource_order = resource_order;
        }

        public int getResource_id() {
            return resource_id;
        }

        public void setResource_id(int resource_id) {
            this.resource_id = resource_id;
        }

        public String getResource_title() {
            return resource_title;
        }

        public void setResource_title(String resource_title) {
            this.resource_title = resource_title;
        }

        public List<BodyBean> getBody() {
            return body;
        }

        public void setBody(List<BodyBean> body) {
            this.body = body;
        }

        public static class BodyBean {

            private String sign;
            private String content;

            public String getSign() {
                return sign;
            }

            public void setSign(String sign) {
                this.sign = sign;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

        }
    }
}

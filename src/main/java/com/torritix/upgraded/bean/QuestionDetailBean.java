/*
 * Carries one question with its options, the correct answer, the student's answer and an analysis
 * text. type, collect and difficulty are ints, so unset values read as 0, and a type of 0 matches
 * none of the listed kinds.
 */
package com.torritix.upgraded.bean;

import java.util.List;

/**
 * One question: type 1 single, 2 multiple, 3 true/false, 4 fill-in (fill_count blanks), above that
 * subjective; body holds the options.
 */
public class QuestionDetailBean {
    private String id;
    private String title;
    /**
     * Values 1 to 4 select an objective layout, and anything greater is handled as subjective. A
     * new kind therefore needs a number that the existing branches do not already claim.
     */
    private int type;
    private String type_explain;
    private String resource_title;
    /**
     * collect is an int flag and reads as 0 when never set.
     */
    private int collect;
    private int difficulty;
    private String rate;
    /**
     * fill_count is text, so the number of blanks needs parsing: "3" gives three blanks. A null
     * value makes Integer.parseInt throw NumberFormatException.
     */
    private String fill_count;
    /**
     * answer and my_answer are lists so that answers with several parts fit. Either one may be
     * null when unset.
     */
    private List<String> answer;
    private List<String> my_answer;
    private String analysis;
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

    public String getType_explain() {
        return type_explain;
    }

    public void setType_explain(String type_explain) {
        this.type_explain = type_explain;
    }

    public String getResource_title() {
        return resource_title;
    }

    public void setResource_title(String resource_title) {
        this.resource_title = resource_title;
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

    public List<BodyBean> getBody() {
        return body;
    }

    public void setBody(List<BodyBean> body) {
        this.body = body;
    }

    /**
     * One option: sign (e.g. "A") and content; isSelected "1" is set locally when chosen.
     */
    public static class BodyBean {
        private String sign;
        private String content;
        /**
         * A fresh option has this field null until the view sets it. Comparing with
         * "1".equals(isSelected) treats that as not chosen without a separate null check.
         */
        private String isSelected;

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

        public String getIsSelected() {
            return isSelected;
        }

        public void setIsSelected(String isSelected) {
            this.isSelected = isSelected;
        }
    }
}

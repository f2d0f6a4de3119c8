/*
 * Carries one question row as plain strings: the student and course context, the question text and
 * a finish flag.
 */
package com.torritix.upgraded.bean;

/**
 * One question of the student; is_finish "1" allows an evaluation.
 */
public class MyQuestionBean {
    /**
     * The id is kept as text, so two ids must be compared with equals rather than ==.
     */
    private String id;
    private String name;
    private String agree_no;
    private String par_name;
    private String lesson_type_name;
    private String course_name;
    private String question;
    /**
     * Only the exact string "1" counts, so null, "0" or " 1" with a space do not. Writing the
     * check as "1".equals(is_finish) also avoids a NullPointerException when the flag was never
     * set.
     */
    private String is_finish;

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

    public String getAgree_no() {
        return agree_no;
    }

    public void setAgree_no(String agree_no) {
        this.agree_no = agree_no;
    }

    public String getPar_name() {
        return par_name;
    }

    public void setPar_name(String par_name) {
        this.par_name = par_name;
    }

    public String getLesson_type_name() {
        return lesson_type_name;
    }

    public void setLesson_type_name(String lesson_type_name) {
        this.lesson_type_name = lesson_type_name;
    }

    public String getCourse_name() {
        return course_name;
    }

    public void setCourse_name(String course_name) {
        this.course_name = course_name;
    }

    public String getQuestion() {
        return question;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public String getIs_finish() {
        return is_finish;
    }

    public void setIs_finish(String is_finish) {
        this.is_finish = is_finish;
    }
}

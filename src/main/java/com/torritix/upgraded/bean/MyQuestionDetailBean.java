/*
 * Holds everything needed to show one question in detail: who asked, the course context, the
 * question and the teacher's answer, three image lists and three timestamps. Every field is a
 * string or a list of strings, so nothing is parsed here and each reader must interpret times and
 * flags itself.
 */
package com.torritix.upgraded.bean;

import java.util.List;

/**
 * Detail of one question with its answer, comment and image urls.
 */
public class MyQuestionDetailBean {
    private String name;
    private String agree_no;
    private String par_name;
    private String lesson_type_name;
    private String course_name;
    private String question;
    private String teacher_name;
    private String answer;
    /**
     * This is the same text flag as in the question list row, so it must be compared as a string.
     */
    private String is_finish;
    /**
     * The three image lists are independent, and any of them stays null when never set, so check
     * for null before iterating. Each entry is one image url string.
     */
    private List<String> question_images;
    private List<String> answer_images;
    private List<String> comment_images;
    /**
     * The three timestamps stay as raw text in whatever format they arrive. Sorting or date
     * arithmetic needs explicit parsing, and a missing timestamp stays null.
     */
    private String created_at;
    private String result_at;
    private String comment_at;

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

    public String getTeacher_name() {
        return teacher_name;
    }

    public void setTeacher_name(String teacher_name) {
        this.teacher_name = teacher_name;
    }

    public String getAnswer() {
        return answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public String getIs_finish() {
        return is_finish;
    }

    public void setIs_finish(String is_finish) {
        this.is_finish = is_finish;
    }

    public List<String> getQuestion_images() {
        return question_images;
    }

    public void setQuestion_images(List<String> question_images) {
        this.question_images = question_images;
    }

    public List<String> getAnswer_images() {
        return answer_images;
    }

    public void setAnswer_images(List<String> answer_images) {
        this.answer_images = answer_images;
    }

    public List<String> getComment_images() {
        return comment_images;
    }

    public void setComment_images(List<String> comment_images) {
        this.comment_images = comment_images;
    }

    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public String getResult_at() {
        return result_at;
    }

    public void setResult_at(String result_at) {
        this.result_at = result_at;
    }

    public String getComment_at() {
        return comment_at;
    }

    public void setComment_at(String comment_at) {
        this.comment_at = comment_at;
    }
}

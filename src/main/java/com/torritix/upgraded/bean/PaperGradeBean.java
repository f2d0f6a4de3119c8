/*
 * Wraps the list of per-subject results and adds nothing else. The list is null until set.
 */
package com.torritix.upgraded.bean;

import java.util.List;

/**
 * Exam scores of the student, one entry per subject.
 */
public class PaperGradeBean {
    private List<StuGradeBean> stu_grade;

    public List<StuGradeBean> getStu_grade() {
        return stu_grade;
    }

    public void setStu_grade(List<StuGradeBean> stu_grade) {
        this.stu_grade = stu_grade;
    }

    /**
     * Score of one subject.
     */
    public static class StuGradeBean {
        private String subject;
        /**
         * The score is text, so comparing or summing scores needs parsing first. For example,
         * "87.5" must go through Double.parseDouble, because Integer.parseInt throws on it.
         */
        private String score;

        public String getSubject() {
            return subject;
        }

        public void setSubject(String subject) {
            this.subject = subject;
        }

        public String getScore() {
            return score;
        }

        public void setScore(String score) {
            this.score = score;
        }
    }
}

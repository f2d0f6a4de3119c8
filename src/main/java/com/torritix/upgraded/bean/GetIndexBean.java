/*
 * Holds a student_type string and two int counts, course_num and campus_num, with plain accessors.
 * The ints read 0 until set, so an unset count looks the same as a real zero.
 */
package com.torritix.upgraded.bean;

public class GetIndexBean {

    private String student_type;
    private int course_num;
    private int campus_num;

    public String getStudent_type() {
        return student_type;
    }

    public void setStudent_type(String student_type) {
        this.student_type = student_type;
    }

    public int getCourse_num() {
        return course_num;
    }

    public void setCourse_num(int course_num) {
        this.course_num = course_num;
    }

    public int getCampus_num() {
        return campus_num;
    }

    public void setCampus_num(int campus_num) {
        this.campus_num = campus_num;
    }
}

/*
 * Mutable holder for one leave request: seven Strings and an int status. Implementing Serializable
 * lets the whole object travel as an Intent extra, and every field is a String or an int, both of
 * which Java serializes. No serialVersionUID is declared, so the JVM derives one from the class
 * shape; changing fields changes it.
 */
package com.torritix.upgraded.bean;

import java.io.Serializable;

/**
 * One leave request. Serializable so the detail screen can take it from an Intent. status 1 is
 * awaiting review, 2 approved, 3 refused; out_school "1" or "2" says whether the student
 * leaves school.
 */
public class LeaveListBean implements Serializable {

    /**
     * Leave type kept as text with no set of allowed values here.
     */
    private String leave_type;
    /**
     * Start and end kept as text; nothing here checks that b_time comes before e_time or that days
     * matches the gap.
     */
    private String b_time;
    private String e_time;
    private String days;
    private String reason;
    /**
     * Text, so "1" and "2" are compared as strings; any other value is stored unchanged.
     */
    private String out_school;
    private String ctime;
    /**
     * An int, so a request never given a status reads 0, which is none of the codes in the class
     * comment.
     */
    private int status;

    public String getLeave_type() {
        return leave_type;
    }

    public void setLeave_type(String leave_type) {
        this.leave_type = leave_type;
    }

    public String getB_time() {
        return b_time;
    }

    public void setB_time(String b_time) {
        this.b_time = b_time;
    }

    public String getE_time() {
        return e_time;
    }

    public void setE_time(String e_time) {
        this.e_time = e_time;
    }

    public String getDays() {
        return days;
    }

    public void setDays(String days) {
        this.days = days;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public String getOut_school() {
        return out_school;
    }

    public void setOut_school(String out_school) {
        this.out_school = out_school;
    }

    public String getCtime() {
        return ctime;
    }

    public void setCtime(String ctime) {
        this.ctime = ctime;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}

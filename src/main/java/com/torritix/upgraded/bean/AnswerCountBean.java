/*
 * Holds four integer counters named after the keys in the sample below, with plain getters and
 * setters. The fields are primitive ints, so any counter never assigned reads 0, never null.
 */
package com.torritix.upgraded.bean;

public class AnswerCountBean {

    /**
     * wait_handle : 0
     * wait_comment : 0
     * not_finish : 0
     * is_finished : 0
     */
    private int wait_handle;
    private int wait_comment;
    private int not_finish;
    private int is_finished;

    public int getWait_handle() {
        return wait_handle;
    }

    public void setWait_handle(int wait_handle) {
        this.wait_handle = wait_handle;
    }

    public int getWait_comment() {
        return wait_comment;
    }

    public void setWait_comment(int wait_comment) {
        this.wait_comment = wait_comment;
    }

    public int getNot_finish() {
        return not_finish;
    }

    public void setNot_finish(int not_finish) {
        this.not_finish = not_finish;
    }

    public int getIs_finished() {
        return is_finished;
    }

    public void setIs_finished(int is_finished) {
        this.is_finished = is_finished;
    }
}

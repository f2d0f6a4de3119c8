/*
 * Holds two boolean switches, set together by the constructor or one at a time by the setters. No
 * no-argument constructor is declared, so code that creates one must pass both values.
 */
package com.torritix.upgraded.bean;

public class CheckMockBean {
    /**
     * examination_paper : true 1.考试试卷开关
     * examination_record : true 2.考试成绩开关
     */

    private boolean examination_paper; // 是否显示试卷
    private boolean examination_record; // 是否显示成绩

    public boolean isExamination_paper() {
        return examination_paper;
    }

    public void setExamination_paper(boolean examination_paper) {
        this.examination_paper = examination_paper;
    }

    public boolean isExamination_record() {
        return examination_record;
    }

    public void setExamination_record(boolean examination_record) {
        this.examination_record = examination_record;
    }

    public CheckMockBean(boolean examination_paper, boolean examination_record) {
        this.examination_paper = examination_paper;
        this.examination_record = examination_record;
    }
}

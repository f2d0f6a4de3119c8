/*
 * Mutable notice-list row with four text fields, each null until its setter runs.
 */
package com.torritix.upgraded.bean;

/**
 * One row of the notice list. An empty remark means the text is shown in-app; otherwise it is
 * a url.
 */
public class GetNoticeListBean {

    private String title;
    private String time;
    private String content;
    /**
     * Neither null nor empty is rejected here; a null remark is distinct from an empty one, so
     * callers that test only for empty must also handle null.
     */
    private String remark;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}

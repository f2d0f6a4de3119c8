/*
 * Mutable notice holder with an int id and four text fields; getters return what was set, so id
 * reads 0 and the strings read null when absent.
 */
package com.torritix.upgraded.bean;

/**
 * A notice to pop up on entry. remark, when set, is a page url for the details.
 */
public class GetNoticeBean {

    private int id;
    private String title;
    private String content;
    private String img;
    /**
     * remark may be null or empty; nothing here checks its form, so callers must tell these cases
     * apart from a url themselves.
     */
    private String remark;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}

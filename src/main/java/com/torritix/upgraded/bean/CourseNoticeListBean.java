/*
 * Mutable holder of four strings and a list of option names, with plain getters and setters and no
 * logic.
 */
package com.torritix.upgraded.bean;

import java.util.List;

/**
 * One evaluation notice: title, term ids, type id, content and the option names to score.
 */
public class CourseNoticeListBean {

    private String title;
    /**
     * One string even if it names several terms; nothing here splits it.
     */
    private String term_ids;
    private String type_id;
    private String content;
    /**
     * Returned as is and null when never set, so check it before building one scored item per
     * option.
     */
    private List<String> options;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTerm_ids() {
        return term_ids;
    }

    public void setTerm_ids(String term_ids) {
        this.term_ids = term_ids;
    }

    public String getType_id() {
        return type_id;
    }

    public void setType_id(String type_id) {
        this.type_id = type_id;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public List<String> getOptions() {
        return options;
    }

    public void setOptions(List<String> options) {
        this.options = options;
    }
}

/*
 * Three fields stored as received: a list of option titles, the prompt text and type_id, which is
 * kept as text.
 */
package com.torritix.upgraded.bean;

import java.util.List;

/**
 * Video evaluation form: the option titles to rate and the prompt text.
 */
public class VideoEvaluationBean {

    /**
     * One entry per rating row; null when the reply omits the key.
     */
    private List<String> options;
    private String content;
    private String type_id;

    public List<String> getOptions() {
        return options;
    }

    public void setOptions(List<String> options) {
        this.options = options;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getType_id() {
        return type_id;
    }

    public void setType_id(String type_id) {
        this.type_id = type_id;
    }
}

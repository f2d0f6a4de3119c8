/*
 * Mutable pair of string fields, id and type, with plain getters and setters; both stay null until
 * set.
 */
package com.torritix.upgraded.bean;

/**
 * One learning-type choice built by the dialog: the type id and the chosen type ("1" or "2").
 */
public class ChooseLearningTypeBean {

    private String id;
    private String type;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}

/*
 * Mutable tab label made of an id and a display name, both text and null until set.
 */
package com.torritix.upgraded.bean;

/**
 * A handout label shown as a tab. label_id "0" is used for the local "all" tab.
 */
public class GetResourceLabelBean {

    /**
     * The id is kept as text, so comparing it with "0" needs equals, not ==.
     */
    private String label_id;
    private String label_name;

    public String getLabel_id() {
        return label_id;
    }

    public void setLabel_id(String label_id) {
        this.label_id = label_id;
    }

    public String getLabel_name() {
        return label_name;
    }

    public void setLabel_name(String label_name) {
        this.label_name = label_name;
    }
}

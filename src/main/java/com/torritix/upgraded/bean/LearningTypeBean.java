/*
 * Holds the int is_show flag and a list of courses, each an id and a name. is_show defaults to 0
 * when never set, so the dialog condition in the class comment is false unless 1 is set.
 */
package com.torritix.upgraded.bean;

import java.util.List;

/**
 * Whether to ask for the class mode (is_show 1 opens the dialog) and the courses to ask about.
 */
public class LearningTypeBean {

    private int is_show;
    private List<ListBean> list;

    public int getIs_show() {
        return is_show;
    }

    public void setIs_show(int is_show) {
        this.is_show = is_show;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * A course whose class mode is to be chosen.
     */
    public static class ListBean {

        /**
         * Both kept as text and returned unchanged; the list may hold duplicates.
         */
        private String id;
        private String name;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}

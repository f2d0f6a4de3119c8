/*
 * Wraps a list of teacher entries; each entry is three strings stored and returned as received.
 */
package com.torritix.upgraded.bean;

import java.util.List;

/**
 * One page of teachers.
 */
public class TeacherBean {

    /**
     * Null when the reply has no list; an empty list means the page has no teachers.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * A teacher: name, photo and the HTML introduction for the detail page.
     */
    public static class ListBean {

        private String title;
        private String real_img;
        /**
         * Raw HTML text, so it must be rendered as markup rather than shown as plain text.
         */
        private String content_wap;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getReal_img() {
            return real_img;
        }

        public void setReal_img(String real_img) {
            this.real_img = real_img;
        }

        public String getContent_wap() {
            return content_wap;
        }

        public void setContent_wap(String content_wap) {
            this.content_wap = content_wap;
        }
    }
}

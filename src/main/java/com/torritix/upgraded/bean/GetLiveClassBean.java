/*
 * Wraps the list of live classes. Each CateListBean is a mutable row whose getters return what was
 * set, and the list getters return the stored lists themselves.
 */
package com.torritix.upgraded.bean;

import java.util.List;

/**
 * Live classes of the current course.
 */
public class GetLiveClassBean {

    /**
     * null until set, so check it before iterating the classes.
     */
    private List<CateListBean> cate_list;

    public List<CateListBean> getCate_list() {
        return cate_list;
    }

    public void setCate_list(List<CateListBean> cate_list) {
        this.cate_list = cate_list;
    }

    /**
     * One live class. is_live is 1 while live; cate_status 1 updating, 2 not started, 3 replay.
     */
    public static class CateListBean {

        private String id;
        private String name;
        /**
         * between is kept as one opaque text value; nothing here splits or parses it.
         */
        private String between;
        /**
         * is_live and cate_status are separate ints, each 0 when unset, so a row can hold any
         * pairing of the two.
         */
        private int is_live;
        private int cate_status;
        /**
         * A list of strings per class, null until set; the getter returns it uncopied.
         */
        private List<String> teacher_img;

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

        public String getBetween() {
            return between;
        }

        public void setBetween(String between) {
            this.between = between;
        }

        public int getIs_live() {
            return is_live;
        }

        public void setIs_live(int is_live) {
            this.is_live = is_live;
        }

        public int getCate_status() {
            return cate_status;
        }

        public void setCate_status(int cate_status) {
            this.cate_status = cate_status;
        }

        public List<String> getTeacher_img() {
            return teacher_img;
        }

        public void setTeacher_img(List<String> teacher_img) {
            this.teacher_img = teacher_img;
        }
    }
}

/*
 * Holds one learning-centre group: two name strings and a list of ListBean catalogues, each
 * carrying the ids and image needed to open it. Values are stored and returned as given, and the
 * list getter returns the stored list itself rather than a copy.
 */
package com.torritix.upgraded.bean;

import java.util.List;

/**
 * A group in the learning centre: parent and lesson names, and the video catalogues under it.
 */
public class LearningCenterNextBean {

    private String par_name;
    private String l_name;
    /**
     * Null until setList runs, which callers must tell apart from a group set with an empty list.
     */
    private List<ListBean> list;

    public String getPar_name() {
        return par_name;
    }

    public void setPar_name(String par_name) {
        this.par_name = par_name;
    }

    public String getL_name() {
        return l_name;
    }

    public void setL_name(String l_name) {
        this.l_name = l_name;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * One video catalogue with the ids that open it.
     */
    public static class ListBean {

        /**
         * Three separate ids kept side by side as text; none is derived from another here.
         */
        private String id;
        private String class_id;
        private String course_id;
        /**
         * Name and image path are stored as given, with no fallback when either is null.
         */
        private String cate_name;
        private String img_path;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getClass_id() {
            return class_id;
        }

        public void setClass_id(String class_id) {
            this.class_id = class_id;
        }

        public String getCourse_id() {
            return course_id;
        }

        public void setCourse_id(String course_id) {
            this.course_id = course_id;
        }

        public String getCate_name() {
            return cate_name;
        }

        public void setCate_name(String cate_name) {
            this.cate_name = cate_name;
        }

        public String getImg_path() {
            return img_path;
        }

        public void setImg_path(String img_path) {
            this.img_path = img_path;
        }
    }
}

/*
 * Holds a subject string and a list of ResourceBean entries behind plain getters and setters, in a
 * form that Java serialization can write out. Serializing a MenuEnterBean also serializes each
 * ResourceBean in its list, so the nested class must be Serializable too. Otherwise serialization
 * would throw NotSerializableException.
 */
package com.torritix.upgraded.bean;

import java.io.Serializable;
import java.util.List;

public class MenuEnterBean implements Serializable {

    private String subject;
    private List<ResourceBean> resource;

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public List<ResourceBean> getResource() {
        return resource;
    }

    public void setResource(List<ResourceBean> resource) {
        this.resource = resource;
    }

    /**
     * Describes one resource entry: ids, a lesson type name and image, a count, an is_live flag
     * and a not_view number.
     */
    public static class ResourceBean implements Serializable {

        /**
         * cate_id and course_id are Strings while class_id is an int, so these ids cannot be used
         * in place of one another.
         */
        private String cate_id;
        private int class_id;
        private String lesson_type_name;
        private String lesson_type_img;
        private int count;
        private boolean is_live;
        private int not_view;
        private String course_id;

        /**
         * The getter keeps the field name as it stands, which gives the isIs_live form for this
         * boolean.
         */
        public boolean isIs_live() {
            return is_live;
        }

        public void setIs_live(boolean is_live) {
            this.is_live = is_live;
        }

        public int getNot_view() {
            return not_view;
        }

        public void setNot_view(int not_view) {
            this.not_view = not_view;
        }

        public String getCourse_id() {
            return course_id;
        }

        public void setCourse_id(String course_id) {
            this.course_id = course_id;
        }

        public String getCate_id() {
            return cate_id;
        }

        public void setCate_id(String cate_id) {
            this.cate_id = cate_id;
        }

        public int getClass_id() {
            return class_id;
        }

        public void setClass_id(int class_id) {
            this.class_id = class_id;
        }

        public String getLesson_type_name() {
            return lesson_type_name;
        }

        public void setLesson_type_name(String lesson_type_name) {
            this.lesson_type_name = lesson_type_name;
        }

        public String getLesson_type_img() {
            return lesson_type_img;
        }

        public void setLesson_type_img(String lesson_type_img) {
            this.lesson_type_img = lesson_type_img;
        }

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }
    }
}

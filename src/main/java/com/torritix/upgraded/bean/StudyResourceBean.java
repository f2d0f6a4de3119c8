/*
 * Three nested levels of plain holders: a course group holds classes, and each class holds labels.
 * Nothing is computed or validated, and each getter returns the reference last set, so a list a
 * caller edits is the list this object holds.
 */
package com.torritix.upgraded.bean;

import java.util.List;

/**
 * Handout group of one course: parent and lesson names with the classes that have handouts.
 */
public class StudyResourceBean {

    /**
     * Field names follow the reply's keys, so renaming one stops it being filled when the reply is
     * parsed by field name.
     */
    private String par_name;
    private String l_name;
    private List<ClassListBean> class_list;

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

    public List<ClassListBean> getClass_list() {
        return class_list;
    }

    public void setClass_list(List<ClassListBean> class_list) {
        this.class_list = class_list;
    }

    public static class ClassListBean {

        /**
         * Kept as a string here, while SubLessonDetailTypeBean holds class_id as an int, so
         * convert before matching the two.
         */
        private String class_id;
        private String class_name;
        private List<LabelListBean> label_list;

        public String getClass_id() {
            return class_id;
        }

        public void setClass_id(String class_id) {
            this.class_id = class_id;
        }

        public String getClass_name() {
            return class_name;
        }

        public void setClass_name(String class_name) {
            this.class_name = class_name;
        }

        public List<LabelListBean> getLabel_list() {
            return label_list;
        }

        public void setLabel_list(List<LabelListBean> label_list) {
            this.label_list = label_list;
        }

        public static class LabelListBean {

            /**
             * A label's only field; a class with no labels may carry a null or empty list.
             */
            private String label_name;

            public String getLabel_name() {
                return label_name;
            }

            public void setLabel_name(String label_name) {
                this.label_name = label_name;
            }
        }
    }
}

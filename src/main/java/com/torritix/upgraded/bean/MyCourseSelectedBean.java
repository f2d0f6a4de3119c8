/*
 * Wraps the student's selected courses as a data object holding named groups, each with its
 * SonBean courses. This SonBean has the same fields as MyAllCourseBean's SonBean but is a separate
 * class, so one cannot be cast to or passed as the other.
 */
package com.torritix.upgraded.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The student's selected courses, grouped.
 */
public class MyCourseSelectedBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Groups of selected courses.
     */
    public static class DataBean {
        /**
         * Null until set; the groups keep the order they were given in, since nothing here sorts
         * them.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * A course group, e.g. "公共课", with its courses.
         */
        public static class ListBean {
            private String name;
            private List<SonBean> son;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public List<SonBean> getSon() {
                return son;
            }

            public void setSon(List<SonBean> son) {
                this.son = son;
            }

            /**
             * One selected course; status 2 marks the current one (set locally). Put into the
             * result Intent, hence Serializable.
             */
            public static class SonBean implements Serializable {
                /**
                 * Static nested with only String and int fields, so Java serialization writes it
                 * alone, without DataBean or ListBean.
                 */
                private String id;
                private String name;
                /**
                 * Defaults to 0. Marking a course as 2 changes only that object, so the caller
                 * must reset the previous current course itself.
                 */
                private int status;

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

                public int getStatus() {
                    return status;
                }

                public void setStatus(int status) {
                    this.status = status;
                }
            }
        }
    }
}

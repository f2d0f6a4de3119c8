/*
 * Wraps the course list in a data object that holds subjects, each with its courses as SonBean
 * entries. Only SonBean is Serializable. It is a static nested class with only String and int
 * fields, so it can be written into an Intent without its enclosing classes.
 */
package com.torritix.upgraded.bean;

import java.io.Serializable;
import java.util.List;

/**
 * All courses grouped by subject.
 */
public class MyAllCourseBean {
    /**
     * Null until setData is called, so reading data.cate_info needs a null check first.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Subjects of all courses.
     */
    public static class DataBean {
        private List<CateInfoBean> cate_info;

        public List<CateInfoBean> getCate_info() {
            return cate_info;
        }

        public void setCate_info(List<CateInfoBean> cate_info) {
            this.cate_info = cate_info;
        }

        /**
         * One subject; status "0" means not selected.
         */
        public static class CateInfoBean {
            private String name;
            /**
             * A String compared as text, as in "0".equals(getStatus()); unlike SonBean's int
             * status, null here is not the same as "0".
             */
            private String status;
            private List<SonBean> son;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getStatus() {
                return status;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public List<SonBean> getSon() {
                return son;
            }

            public void setSon(List<SonBean> son) {
                this.son = son;
            }

            /**
             * One course; status 0 plain, 1 taken, 2 current. Serializable because it is read back
             * from an Intent.
             */
            public static class SonBean implements Serializable {
                private String id;
                private String name;
                /**
                 * An int, so an absent status reads 0, the plain state; setting 2 on one course
                 * does not clear it on the others.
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

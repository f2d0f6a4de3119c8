/*
 * Models a market item's detail page: a sale flag or mini-program link, an HTML intro, a catalogue
 * of categories each holding lessons, and a teacher list. The catalogue nests two levels,
 * CourseListBean and then ListBean. Both levels carry a local UI flag, isOpen and selected, next
 * to the data.
 */
package com.torritix.upgraded.bean;

import java.util.List;

/**
 * Detail of one market item: sale flag or mini-program link, course intro, course catalogue and
 * teachers.
 */
public class MarketDetailBean {

    /**
     * A primitive boolean, so an absent value reads false; the getter is named isIs_sale because
     * the field name already starts with is.
     */
    private boolean is_sale;
    /**
     * Null unless set, so callers choosing between the sale path and the mini-program link need to
     * check it before use.
     */
    private String wx_mini_url;
    private CourseDetailBean course_detail;
    private List<CourseListBean> course_list;
    private List<TeacherListBean> teacher_list;

    public boolean isIs_sale() {
        return is_sale;
    }

    public void setIs_sale(boolean is_sale) {
        this.is_sale = is_sale;
    }

    public String getWx_mini_url() {
        return wx_mini_url;
    }

    public void setWx_mini_url(String wx_mini_url) {
        this.wx_mini_url = wx_mini_url;
    }

    public CourseDetailBean getCourse_detail() {
        return course_detail;
    }

    public void setCourse_detail(CourseDetailBean course_detail) {
        this.course_detail = course_detail;
    }

    public List<CourseListBean> getCourse_list() {
        return course_list;
    }

    public void setCourse_list(List<CourseListBean> course_list) {
        this.course_list = course_list;
    }

    public List<TeacherListBean> getTeacher_list() {
        return teacher_list;
    }

    public void setTeacher_list(List<TeacherListBean> teacher_list) {
        this.teacher_list = teacher_list;
    }

    /**
     * HTML intro of the course.
     */
    public static class CourseDetailBean {
        /**
         * Raw HTML markup in a string; showing it as plain text would show the tags.
         */
        private String intro;

        public String getIntro() {
            return intro;
        }

        public void setIntro(String intro) {
            this.intro = intro;
        }
    }

    /**
     * One catalogue category with its lessons; isOpen is a local flag, not sent by the server.
     */
    public static class CourseListBean {
        private String name;
        /**
         * The JavaBean property for this field is "open" (isOpen()/setOpen()), not "isOpen", and
         * it starts false for every category.
         */
        private boolean isOpen;
        private List<ListBean> list;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public boolean isOpen() {
            return isOpen;
        }

        public void setOpen(boolean open) {
            isOpen = open;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * One lesson, with the course (video category) that holds it; selected marks the one playing.
         */
        public static class ListBean {
            /**
             * video_id and cate_id are strings; cate_id has only a getter, so code using these
             * setters cannot change it.
             */
            private String video_id;
            private String cate_id;
            private String title;
            /**
             * Defaults to false. setSelected changes only this entry, so keeping a single lesson
             * selected across all categories is up to the caller.
             */
            private boolean selected;

            public String getCate_id() {
                return cate_id;
            }

            public String getVideo_id() {
                return video_id;
            }

            public void setVideo_id(String video_id) {
                this.video_id = video_id;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public boolean isSelected() {
                return selected;
            }

            public void setSelected(boolean selected) {
                this.selected = selected;
            }
        }
    }

    /**
     * A teacher: head image, name and HTML intro.
     */
    public static class TeacherListBean {
        /**
         * head is an image location, and intro is HTML text like CourseDetailBean's intro.
         */
        private String head;
        private String name;
        private String intro;

        public String getHead() {
            return head;
        }

        public void setHead(String head) {
            this.head = head;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getIntro() {
            return intro;
        }

        public void setIntro(String intro) {
            this.intro = intro;
        }
    }
}

/*
 * Describes one sub lesson type: header fields (names, campus, date range) and a list of classes,
 * each carrying its resource menu entries. Nothing is computed; values are stored as parsed and
 * returned by reference. The int fields default to 0 when the reply omits them, and 0 is none of
 * the learning type or menu id values listed in the nested comments.
 */
package com.torritix.upgraded.bean;

import java.util.List;

/**
 * Detail of one sub lesson type: its names, campus, date range and the classes with their resource menus.
 */
public class SubLessonDetailTypeBean {

    /**
     * An int, so a missing key reads as 0, not null.
     */
    private int lesson_type_id;
    private String lesson_type_name;
    private String par_name;
    private String campus;
    /**
     * One string for both ends of the range, returned as received and never split here.
     */
    private String start_end;
    /**
     * Null when absent; an empty list means the type has no classes.
     */
    private List<ListBean> list;

    public int getLesson_type_id() {
        return lesson_type_id;
    }

    public void setLesson_type_id(int lesson_type_id) {
        this.lesson_type_id = lesson_type_id;
    }

    public String getLesson_type_name() {
        return lesson_type_name;
    }

    public void setLesson_type_name(String lesson_type_name) {
        this.lesson_type_name = lesson_type_name;
    }

    public String getPar_name() {
        return par_name;
    }

    public void setPar_name(String par_name) {
        this.par_name = par_name;
    }

    public String getCampus() {
        return campus;
    }

    public void setCampus(String campus) {
        this.campus = campus;
    }

    public String getStart_end() {
        return start_end;
    }

    public void setStart_end(String start_end) {
        this.start_end = start_end;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * learning_type 1 online, 2 offline; show_seat 1 shows the seat; class_type "1" marks the registration card.
     */
    public static class ListBean {

        /**
         * An int here, while StudyResourceBean keeps class_id as a string, so convert before
         * matching the two.
         */
        private int class_id;
        private String class_name;
        /**
         * A string, so the registration card test compares text with "1", not a number.
         */
        private String class_type;
        /**
         * Any value other than 1 or 2, including the default 0, fits neither mode.
         */
        private int learning_type;
        private String time_tag;
        /**
         * Seat text that goes with show_seat; with show_seat at its default 0 it is not shown.
         */
        private String seat;
        private int show_seat;
        /**
         * Plain strings, one per book; null when the key is missing.
         */
        private List<String> receive_books;
        /**
         * Entries that choose which screen opens for this class; MenuBean lists the id values.
         */
        private List<MenuBean> menu;

        public int getClass_id() {
            return class_id;
        }

        public void setClass_id(int class_id) {
            this.class_id = class_id;
        }

        public String getClass_name() {
            return class_name;
        }

        public void setClass_name(String class_name) {
            this.class_name = class_name;
        }

        public String getClass_type() {
            return class_type;
        }

        public void setClass_type(String class_type) {
            this.class_type = class_type;
        }

        public int getLearning_type() {
            return learning_type;
        }

        public void setLearning_type(int learning_type) {
            this.learning_type = learning_type;
        }

        public String getTime_tag() {
            return time_tag;
        }

        public void setTime_tag(String time_tag) {
            this.time_tag = time_tag;
        }

        public String getSeat() {
            return seat;
        }

        public void setSeat(String seat) {
            this.seat = seat;
        }

        public int getShow_seat() {
            return show_seat;
        }

        public void setShow_seat(int show_seat) {
            this.show_seat = show_seat;
        }

        public List<String> getReceive_books() {
            return receive_books;
        }

        public void setReceive_books(List<String> receive_books) {
            this.receive_books = receive_books;
        }

        public List<MenuBean> getMenu() {
            return menu;
        }

        public void setMenu(List<MenuBean> menu) {
            this.menu = menu;
        }

        /**
         * id selects the screen (1 video, 2 chapter exercises, 3 exam, 4 handouts, 5 live, 7 questions).
         */
        public static class MenuBean {

            /**
             * Ids outside the listed set, such as 6, match no screen, and 0 is the default for a
             * missing key.
             */
            private int id;
            private String name;
            /**
             * An int flag that defaults to 0 when the key is missing.
             */
            private int not_view;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public int getNot_view() {
                return not_view;
            }

            public void setNot_view(int not_view) {
                this.not_view = not_view;
            }
        }
    }
}

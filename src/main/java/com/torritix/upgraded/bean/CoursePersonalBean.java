/*
 * Holds a student's course selection as a tree with a lesson type name at the top and two separate
 * branches. The check branch runs course → campus → class under review. The success branch runs
 * confirmed course → campus → class, and each class carries seat, learning type and books. The two
 * branches use separate nested types (CampusBeanX/DetailBeanX and CampusBean/DetailBean), so a
 * field added to one branch is not seen in the other. Every member is a plain field with a getter
 * and a setter, and nothing computes or validates. Unset fields keep Java defaults: null for
 * strings and lists, 0 for ints and false for the boolean.
 */
package com.torritix.upgraded.bean;

import java.util.List;

/**
 * The student's course selections: courses still under review (check) and confirmed ones (success).
 */
public class CoursePersonalBean {

    private String lesson_type_name;
    /**
     * Null until set, since no empty list is created here, so callers must check for null before
     * iterating.
     */
    private List<CheckBean> check;
    /**
     * Held independently of check, and nothing here stops the same course appearing in both lists
     * or keeps the two consistent.
     */
    private List<SuccessBean> success;

    public String getLesson_type_name() {
        return lesson_type_name;
    }

    public void setLesson_type_name(String lesson_type_name) {
        this.lesson_type_name = lesson_type_name;
    }

    public List<CheckBean> getCheck() {
        return check;
    }

    public void setCheck(List<CheckBean> check) {
        this.check = check;
    }

    public List<SuccessBean> getSuccess() {
        return success;
    }

    public void setSuccess(List<SuccessBean> success) {
        this.success = success;
    }

    /**
     * One course under review with its campuses.
     */
    public static class CheckBean {

        private String sub_lesson_type_name;
        /**
         * The getter returns the stored list itself, not a copy, so campuses added through it
         * change this course directly.
         */
        private List<CampusBeanX> campus;

        public String getSub_lesson_type_name() {
            return sub_lesson_type_name;
        }

        public void setSub_lesson_type_name(String sub_lesson_type_name) {
            this.sub_lesson_type_name = sub_lesson_type_name;
        }

        public List<CampusBeanX> getCampus() {
            return campus;
        }

        public void setCampus(List<CampusBeanX> campus) {
            this.campus = campus;
        }

        /**
         * One campus of a course under review; sub_lesson_type_name is copied in from the course before listing.
         */
        public static class CampusBeanX {

            /**
             * A separate copy from the course's own field, so changing the course's name later
             * does not update campuses that already received it. Nothing in this class fills it,
             * so it stays null until copied.
             */
            private String sub_lesson_type_name;
            private String cap_name;
            /**
             * Null until set, so callers must check before iterating.
             */
            private List<DetailBeanX> detail;

            public String getSub_lesson_type_name() {
                return sub_lesson_type_name;
            }

            public void setSub_lesson_type_name(String sub_lesson_type_name) {
                this.sub_lesson_type_name = sub_lesson_type_name;
            }

            public String getCap_name() {
                return cap_name;
            }

            public void setCap_name(String cap_name) {
                this.cap_name = cap_name;
            }

            public List<DetailBeanX> getDetail() {
                return detail;
            }

            public void setDetail(List<DetailBeanX> detail) {
                this.detail = detail;
            }

            /**
             * One class under review: time, course name and an int review state (3 withdrawn).
             */
            public static class DetailBeanX {

                private String time;
                private String course_name;
                /**
                 * Defaults to 0 when never assigned, which is not the withdrawn value 3, so a
                 * detail built without a state never reads as withdrawn.
                 */
                private int state;

                public String getTime() {
                    return time;
                }

                public void setTime(String time) {
                    this.time = time;
                }

                public String getCourse_name() {
                    return course_name;
                }

                public void setCourse_name(String course_name) {
                    this.course_name = course_name;
                }

                public int getState() {
                    return state;
                }

                public void setState(int state) {
                    this.state = state;
                }
            }
        }
    }

    /**
     * One confirmed course: its sub lesson type, dormitory and key states, and campuses.
     */
    public static class SuccessBean {

        /**
         * An int id, while class_id further down is a String, so the two cannot be compared
         * without conversion.
         */
        private int sub_lesson_type_id;
        private String sub_lesson_type_name;
        /**
         * dorm_state and key_state are bare ints with no named values in this class, and both read
         * 0 until set.
         */
        private int dorm_state;
        private int key_state;
        /**
         * Only the first campus is shown, so callers must check that this list is non-null and
         * non-empty before get(0). Calling get(0) on an empty list throws
         * IndexOutOfBoundsException.
         */
        private List<CampusBean> campus;

        public int getSub_lesson_type_id() {
            return sub_lesson_type_id;
        }

        public void setSub_lesson_type_id(int sub_lesson_type_id) {
            this.sub_lesson_type_id = sub_lesson_type_id;
        }

        public String getSub_lesson_type_name() {
            return sub_lesson_type_name;
        }

        public void setSub_lesson_type_name(String sub_lesson_type_name) {
            this.sub_lesson_type_name = sub_lesson_type_name;
        }

        public int getDorm_state() {
            return dorm_state;
        }

        public void setDorm_state(int dorm_state) {
            this.dorm_state = dorm_state;
        }

        public int getKey_state() {
            return key_state;
        }

        public void setKey_state(int key_state) {
            this.key_state = key_state;
        }

        public List<CampusBean> getCampus() {
            return campus;
        }

        public void setCampus(List<CampusBean> campus) {
            this.campus = campus;
        }

        /**
         * One campus of a confirmed course; only the first is shown.
         */
        public static class CampusBean {

            private String cap_name;
            private List<DetailBean> detail;

            public String getCap_name() {
                return cap_name;
            }

            public void setCap_name(String cap_name) {
                this.cap_name = cap_name;
            }

            public List<DetailBean> getDetail() {
                return detail;
            }

            public void setDetail(List<DetailBean> detail) {
                this.detail = detail;
            }

            /**
             * One confirmed class; id is renumbered locally and isFold (0 collapsed) toggles the book list.
             */
            public static class DetailBean {

                /**
                 * Renumbered locally, so details from different lists can carry the same id, and
                 * it has no link to class_id.
                 */
                private int id;
                /**
                 * An int defaulting to 0, so a freshly built detail starts collapsed with its book
                 * list hidden until the value is changed.
                 */
                private int isFold;
                private String time;
                private String course_name;
                /**
                 * seat and show_seat are two separate strings, and setting one never updates the
                 * other.
                 */
                private String seat;
                private String show_seat;
                /**
                 * A primitive boolean that is false until set. Its getter uses the get prefix
                 * rather than is.
                 */
                private boolean show_learning_type;
                private String learning_type;
                private String class_id;
                /**
                 * Null until set, so callers must check before iterating or counting books.
                 */
                private List<String> receive_books;

                public int getId() {
                    return id;
                }

                public void setId(int id) {
                    this.id = id;
                }

                public int getIsFold() {
                    return isFold;
                }

                public void setIsFold(int isFold) {
                    this.isFold = isFold;
                }

                public String getTime() {
                    return time;
                }

                public void setTime(String time) {
                    this.time = time;
                }

                public String getCourse_name() {
                    return course_name;
                }

                public void setCourse_name(String course_name) {
                    this.course_name = course_name;
                }

                public String getSeat() {
                    return seat;
                }

                public void setSeat(String seat) {
                    this.seat = seat;
                }

                public String getShow_seat() {
                    return show_seat;
                }

                public void setShow_seat(String show_seat) {
                    this.show_seat = show_seat;
                }

                public boolean getShow_learning_type() {
                    return show_learning_type;
                }

                public void setShow_learning_type(boolean show_learning_type) {
                    this.show_learning_type = show_learning_type;
                }

                public String getLearning_type() {
                    return learning_type;
                }

                public void setLearning_type(String learning_type) {
                    this.learning_type = learning_type;
                }

                public String getClass_id() {
                    return class_id;
                }

                public void setClass_id(String class_id) {
                    this.class_id = class_id;
                }

                public List<String> getReceive_books() {
                    return receive_books;
                }

                public void setReceive_books(List<String> receive_books) {
                    this.receive_books = receive_books;
                }
            }
        }
    }
}

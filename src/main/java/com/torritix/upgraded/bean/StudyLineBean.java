/*
 * Models the study line as a four-level tree: the root holds lesson types, each lesson type holds
 * sub lesson types, each of those holds class records, and each record holds its resource menu.
 * Most fields come from the JSON. position, selectedCourse and isOpen are written later by the
 * list screen and stay null until it sets them. Codes are strings compared with equals, except the
 * int ids, rec_count, key_state and go_class_num, which read 0 when absent. Lists at every level
 * are null when their key is missing.
 */
package com.torritix.upgraded.bean;

import java.util.List;

/**
 * The student's study line: student type and one page of lesson types, each with its sub lesson types and their class records.
 */
public class StudyLineBean {

    /**
     * This is text, not an enum, and null when absent.
     */
    private String student_type;
    /**
     * This is null when absent, so iterate only after a null check.
     */
    private List<LessonTypeBean> lesson_type;

    public String getStudent_type() {
        return student_type;
    }

    public void setStudent_type(String student_type) {
        this.student_type = student_type;
    }

    public List<LessonTypeBean> getLesson_type() {
        return lesson_type;
    }

    public void setLesson_type(List<LessonTypeBean> lesson_type) {
        this.lesson_type = lesson_type;
    }

    /**
     * start and end are yyyy-MM-dd dates. chose_state "1" select, "2" change, "3" select or change.
     */
    public static class LessonTypeBean {

        /**
         * This id is an int, while StudyCoursesBean keeps its id as a string, so convert one
         * before comparing across the two types.
         */
        private int id;
        private String name;
        /**
         * Fixed-width yyyy-MM-dd text sorts in date order, so String.compareTo orders two start or
         * end values correctly without parsing. Any other width would break that ordering.
         */
        private String start;
        private String end;
        /**
         * This reads 0 when absent.
         */
        private int rec_count;
        /**
         * Compare with equals. "3" allows both actions, so a check for select must accept "1" or
         * "3", and a check for change must accept "2" or "3".
         */
        private String chose_state;
        private List<SubLessonTypeBean> sub_lesson_type;
        /**
         * 1-based row number as text, set by the list screen; not in the JSON.
         */
        private String position;
        /**
         * "0" shows the selected tab, other values the examine tab; set by the list screen, not in the JSON.
         */
        private String selectedCourse;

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

        public String getStart() {
            return start;
        }

        public void setStart(String start) {
            this.start = start;
        }

        public String getEnd() {
            return end;
        }

        public void setEnd(String end) {
            this.end = end;
        }

        public int getRec_count() {
            return rec_count;
        }

        public void setRec_count(int rec_count) {
            this.rec_count = rec_count;
        }

        public String getChose_state() {
            return chose_state;
        }

        public void setChose_state(String chose_state) {
            this.chose_state = chose_state;
        }

        public List<SubLessonTypeBean> getSub_lesson_type() {
            return sub_lesson_type;
        }

        public void setSub_lesson_type(List<SubLessonTypeBean> sub_lesson_type) {
            this.sub_lesson_type = sub_lesson_type;
        }

        /**
         * The row at index 2, for example, is stored as "3". Because the value is text, any
         * arithmetic on it needs Integer.parseInt.
         */
        public String getPosition() {
            return position;
        }

        public void setPosition(String position) {
            this.position = position;
        }

        /**
         * This is null until the list screen sets it. Null is not "0", so under an equals check
         * against "0" it counts as one of the other values.
         */
        public String getSelectedCourse() {
            return selectedCourse;
        }

        public void setSelectedCourse(String selectedCourse) {
            this.selectedCourse = selectedCourse;
        }

        /**
         * status "1" is a selected class; dorm_state and key_state drive the dormitory and key-fee buttons.
         */
        public static class SubLessonTypeBean {

            /**
             * This id is an int and reads 0 when absent.
             */
            private int id;
            private String name;
            private String campus;
            private String start;
            private String end;
            /**
             * Compare with equals against "1". Any other value, null included, is not a selected
             * class.
             */
            private String status;
            /**
             * dorm_state is text and key_state is an int, so one is compared with equals and the
             * other with ==.
             */
            private String dorm_state;
            private int key_state;
            /**
             * is_online_value is text, not a boolean.
             */
            private String is_online_value;
            /**
             * This is null when the key is absent.
             */
            private List<RecordBean> record;
            /**
             * "0" collapsed, "1" expanded; set by the list screen, not in the JSON.
             */
            private String isOpen;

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

            public String getCampus() {
                return campus;
            }

            public void setCampus(String campus) {
                this.campus = campus;
            }

            public String getStart() {
                return start;
            }

            public void setStart(String start) {
                this.start = start;
            }

            public String getEnd() {
                return end;
            }

            public void setEnd(String end) {
                this.end = end;
            }

            public String getStatus() {
                return status;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public String getDorm_state() {
                return dorm_state;
            }

            public void setDorm_state(String dorm_state) {
                this.dorm_state = dorm_state;
            }

            public int getKey_state() {
                return key_state;
            }

            public void setKey_state(int key_state) {
                this.key_state = key_state;
            }

            public String getIs_online_value() {
                return is_online_value;
            }

            public void setIs_online_value(String is_online_value) {
                this.is_online_value = is_online_value;
            }

            public List<RecordBean> getRecord() {
                return record;
            }

            public void setRecord(List<RecordBean> record) {
                this.record = record;
            }

            public String getIsOpen() {
                return isOpen;
            }

            /**
             * Toggling means writing "1" or "0" back. A value left null reads as neither.
             */
            public void setIsOpen(String isOpen) {
                this.isOpen = isOpen;
            }

            /**
             * learning_type "1" online, "2" offline.
             */
            public static class RecordBean {

                /**
                 * class_id and go_class_num are ints and read 0 when absent.
                 */
                private int class_id;
                private String course_name;
                private String time;
                private String seat;
                private String status;
                /**
                 * Compare with equals. Null, or any code other than "1" or "2", is neither online
                 * nor offline.
                 */
                private String learning_type;
                private int go_class_num;
                /**
                 * A list of plain strings, null when absent.
                 */
                private List<String> receive_books;
                /**
                 * Each entry's int id picks the screen. A missing id reads 0, which matches none
                 * of the listed ids.
                 */
                private List<MenuBean> menu;

                public int getClass_id() {
                    return class_id;
                }

                public void setClass_id(int class_id) {
                    this.class_id = class_id;
                }

                public String getCourse_name() {
                    return course_name;
                }

                public void setCourse_name(String course_name) {
                    this.course_name = course_name;
                }

                public String getTime() {
                    return time;
                }

                public void setTime(String time) {
                    this.time = time;
                }

                public String getSeat() {
                    return seat;
                }

                public void setSeat(String seat) {
                    this.seat = seat;
                }

                public String getStatus() {
                    return status;
                }

                public void setStatus(String status) {
                    this.status = status;
                }

                public String getLearning_type() {
                    return learning_type;
                }

                public void setLearning_type(String learning_type) {
                    this.learning_type = learning_type;
                }

                public int getGo_class_num() {
                    return go_class_num;
                }

                public void setGo_class_num(int go_class_num) {
                    this.go_class_num = go_class_num;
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
                 * Resource entry of a class; id selects the screen (1 video, 2 chapter exercises, 3 exam, 4 handouts, 5 live, 7 questions).
                 */
                public static class MenuBean {

                    private int id;
                    private String name;
                    /**
                     * An int that reads 0 when absent.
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
    }
}

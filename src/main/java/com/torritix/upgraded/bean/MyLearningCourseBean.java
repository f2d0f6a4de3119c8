/*
 * Describes one course term: a string id, a title, date text, start and end values and a selection
 * state, plus two lists of lesson types, normal_list and check_list. Each NormalListBean holds
 * ClassListBean entries and each CheckListBean holds ClassListBeanX entries. The two class types
 * have identical fields but are separate classes, so an entry from one list can't go into the
 * other's list without copying. Two fields the sample lacks, position and selectedCourse, sit
 * beside the sample keys, and only selectedCourse has a starting value. Getters return the stored
 * references directly.
 */
package com.torritix.upgraded.bean;

import java.util.List;

public class MyLearningCourseBean {


    /**
     * id : 2499
     * title : NCO EX202
     * start_end : 2018-3-1 - 2018-5-13
     * start : 1519891200
     * end : 1526140678
     * chose_state : 1
     * normal_list : [{"lesson_type_id":27399,"title":"阅读2","start_end":"","campus":"","class_list":[]},
     * {"lesson_type_id":27401,"title":"写作2","start_end":"2018-3-1 - 2018-5-13","campus":"上海","class_list":[{"id":"80331","class_name":"周四20:30-22:30 上海(星会耀)班 4.13-5.25",
     * "time_tag":"可上","class_status":"N","class_type":"1"},{"id":"80330","class_name":"周日21:30-23:30上海（星会耀）班 4.15-5.27","time_tag":"可上",
     * "class_status":"N","class_type":"1"}]},{"lesson_type_id":27403,"title":"听力会话2","start_end":"",
     * "campus":"","class_list":[]},{"lesson_type_id":27405,"title":"北美体验课2","start_end":"2017-3-1 - 2017-5-13","campus":"",
     * "class_list":[{"id":"69537","class_name":"周三20:20-21:20（西雅图）班 4.4-5.16","time_tag":"可上","class_status":"N",
     * "class_type":"1"}]},{"lesson_type_id":0,"title":"自定义课程","start_end":"2-2","campus":"","class_list":[{"id":"86022","class_name":"待定",
     * "time_tag":"可上","class_status":"N","class_type":"1"}]}]
     * check_list : [{"lesson_type_id":27400,"title":"阅读1","start_end":"2018-3-1 - 2018-5-13","campus":"北美","class_list":[{"id":"83430",
     * "class_name":"周二18:00-19:00（温哥华）班 3.6-5.15","time_tag":"可上","class_status":"Z","class_type":"2"},{"id":"83431",
     * "class_name":"周二19:05-20:05（温哥华）班 3.6-5.15","time_tag":"可上","class_status":"Z","class_type":"2"},{"id":"83426",
     * "class_name":"周二20:10-21:10（温哥华）班 3.6-5.15","time_tag":"可上","class_status":"Z","class_type":"2"}]},
     * {"lesson_type_id":27402,"title":"写作1","start_end":"2018-3-1 - 2018-5-13","campus":"上海","class_list":[]},{"lesson_type_id":27404,"title":"
     * 听力会话1","start_end":"2018-3-1 - 2018-5-13",
     * "campus":"上海","class_list":[{"id":"84174","class_name":"周四20:30-22:30 上海(星会耀)班 4.13-5.25","time_tag":"可上",
     * "class_status":"Z","class_type":"2"},{"id":"84169","class_name":"周日21:30-23:30上海（星会耀）班 4.15-5.27",
     * "time_tag":"可上","class_status":"Z","class_type":"2"},{"id":"84181","class_name":"周一20:20-22:50（上海）班","time_tag":"可上",
     * "class_status":"Z","class_type":"2"},{"id":"84176","class_name":"周二20:30-22:30（上海星会耀）班","time_tag":"可上","class_status":"Z",
     * "class_type":"2"}]}]
     */
    private String student_type;
    /**
     * id is a String although the sample shows 2499, so comparisons against it are text
     * comparisons.
     */
    private String id;
    private String title;
    /**
     * start_end is one display string, e.g. "2018-3-1 - 2018-5-13", with no separately parsed
     * dates; the nested samples show that it can be empty.
     */
    private String start_end;
    /**
     * start and end hold digits in the sample but are strings, so arithmetic needs parsing first,
     * e.g. Long.parseLong("1519891200"); an empty or null value makes that parse throw
     * NumberFormatException.
     */
    private String start;
    private String end;
    /**
     * chose_state is a String, so a numeric state has to be compared as text, such as "1".
     */
    private String chose_state;
    /**
     * Null until set; an element's class_list may be empty, as several sample entries with
     * class_list [] show.
     */
    private List<NormalListBean> normal_list;
    private List<CheckListBean> check_list;
    /**
     * position has no sample key and no side effects; it is simply carried along with the object.
     */
    private String position;
    /**
     * This is the only field with an initializer, so a fresh instance returns "0" from
     * getSelectedCourse while every other field starts null.
     */
    private String selectedCourse="0";

    public String getStudent_type() {
        return student_type;
    }

    public void setStudent_type(String student_type) {
        this.student_type = student_type;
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

    public String getSelectedCourse() {
        return selectedCourse;
    }
    public void setSelectedCourse(String selectedCourse) {
        this.selectedCourse = selectedCourse;
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getStart_end() {
        return start_end;
    }

    public void setStart_end(String start_end) {
        this.start_end = start_end;
    }

    public String getChose_state() {
        return chose_state;
    }

    public void setChose_state(String chose_state) {
        this.chose_state = chose_state;
    }

    public List<NormalListBean> getNormal_list() {
        return normal_list;
    }

    public void setNormal_list(List<NormalListBean> normal_list) {
        this.normal_list = normal_list;
    }

    public List<CheckListBean> getCheck_list() {
        return check_list;
    }

    public void setCheck_list(List<CheckListBean> check_list) {
        this.check_list = check_list;
    }

    /**
     * A lesson type in normal_list. Besides the sample keys it has is_online and is_online_value,
     * which are independent fields: setting one does not update the other.
     */
    public static class NormalListBean {
        /**
         * lesson_type_id : 27399
         * title : 阅读2
         * start_end :
         * campus :
         * class_list : []
         */

        private int lesson_type_id;
        private String title;
        private String start_end;
        private String campus;
        private boolean is_online;
        private String is_online_value;
        private List<ClassListBean> class_list;
        /**
         * This boolean getter puts the is prefix before the field name, which gives isIs_online.
         */
        public boolean isIs_online() {
            return is_online;
        }

        public void setIs_online(boolean is_online) {
            this.is_online = is_online;
        }

        public String getIs_online_value() {
            return is_online_value;
        }

        public void setIs_online_value(String is_online_value) {
            this.is_online_value = is_online_value;
        }

        public int getLesson_type_id() {
            return lesson_type_id;
        }

        public void setLesson_type_id(int lesson_type_id) {
            this.lesson_type_id = lesson_type_id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getStart_end() {
            return start_end;
        }

        public void setStart_end(String start_end) {
            this.start_end = start_end;
        }

        public String getCampus() {
            return campus;
        }

        public void setCampus(String campus) {
            this.campus = campus;
        }

        public List<ClassListBean> getClass_list() {
            return class_list;
        }

        public void setClass_list(List<ClassListBean> class_list) {
            this.class_list = class_list;
        }

        /**
         * One class of a normal_list lesson type; every field, id included, is a String, e.g. id
         * "80331".
         */
        public static class ClassListBean {
            /**
             * id : 80331
             * class_name : 周四20:30-22:30 上海(星会耀)班 4.13-5.25
             * time_tag : 可上
             * class_status : N
             * class_type : 1
             */

            private String id;
            private String class_name;
            private String time_tag;
            /**
             * class_status and class_type hold short codes as text; the sample here shows "N" and
             * "1", while check_list's sample shows "Z" and "2".
             */
            private String class_status;
            private String class_type;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getClass_name() {
                return class_name;
            }

            public void setClass_name(String class_name) {
                this.class_name = class_name;
            }

            public String getTime_tag() {
                return time_tag;
            }

            public void setTime_tag(String time_tag) {
                this.time_tag = time_tag;
            }

            public String getClass_status() {
                return class_status;
            }

            public void setClass_status(String class_status) {
                this.class_status = class_status;
            }

            public String getClass_type() {
                return class_type;
            }

            public void setClass_type(String class_type) {
                this.class_type = class_type;
            }
        }
    }

    /**
     * A lesson type in check_list: it has the same four scalar fields as NormalListBean, without
     * the is_online pair, and a class_list of ClassListBeanX.
     */
    public static class CheckListBean {
        /**
         * lesson_type_id : 27400
         * title : 阅读1
         * start_end : 2018-3-1 - 2018-5-13
         * campus : 北美
         * class_list : [{"id":"83430","class_name":"周二18:00-19:00（温哥华）班 3.6-5.15","time_tag":"可上",
         * "class_status":"Z","class_type":"2"},{"id":"83431","class_name":"周二19:05-20:05（温哥华）班 3.6-5.15",
         * "time_tag":"可上","class_status":"Z","class_type":"2"},{"id":"83426","class_name":"周二20:10-21:10（温哥华）班 3.6-5.15",
         * "time_tag":"可上","class_status":"Z","class_type":"2"}]
         */

        private int lesson_type_id;
        private String title;
        private String start_end;
        private String campus;
        /**
         * Typed as ClassListBeanX, so a ClassListBean taken from normal_list can't be added here.
         */
        private List<ClassListBeanX> class_list;

        public int getLesson_type_id() {
            return lesson_type_id;
        }

        public void setLesson_type_id(int lesson_type_id) {
            this.lesson_type_id = lesson_type_id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getStart_end() {
            return start_end;
        }

        public void setStart_end(String start_end) {
            this.start_end = start_end;
        }

        public String getCampus() {
            return campus;
        }

        public void setCampus(String campus) {
            this.campus = campus;
        }

        public List<ClassListBeanX> getClass_list() {
            return class_list;
        }

        public void setClass_list(List<ClassListBeanX> class_list) {
            this.class_list = class_list;
        }

        /**
         * Matches ClassListBean field for field, but as a separate class, so a field added to one
         * is not present on the other.
         */
        public static class ClassListBeanX {
            /**
             * id : 83430
             * class_name : 周二18:00-19:00（温哥华）班 3.6-5.15
             * time_tag : 可上
             * class_status : Z
             * class_type : 2
             */

            private String id;
            private String class_name;
            private String time_tag;
            private String class_status;
            private String class_type;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getClass_name() {
                return class_name;
            }

            public void setClass_name(String class_name) {
                this.class_name = class_name;
            }

            public String getTime_tag() {
                return time_tag;
            }

            public void setTime_tag(String time_tag) {
                this.time_tag = time_tag;
            }

            public String getClass_status() {
                return class_status;
            }

            public void setClass_status(String class_status) {
                this.class_status = class_status;
            }

            public String getClass_type() {
                return class_type;
            }

            public void setClass_type(String class_type) {
                this.class_type = class_type;
            }
        }
    }
}

/*
 * One group with an id, a profession string and a list of ClassesBean, each holding five strings
 * with plain getters and setters.
 */
package com.torritix.upgraded.bean;

import java.util.List;

/**
 * One course group: its id, profession (empty for a single-choice group) and the classes to pick from.
 */
public class CourseClassesBean {

    private String id;
    /**
     * An empty string, not null, marks a single-choice group, so test with isEmpty after a null
     * check; a null profession is a separate case this bean does not resolve.
     */
    private String profession;
    /**
     * Null if never set. The list is returned as is, so changing an entry's status changes this
     * group directly.
     */
    private List<ClassesBean> classes;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getProfession() {
        return profession;
    }

    public void setProfession(String profession) {
        this.profession = profession;
    }

    public List<ClassesBean> getClasses() {
        return classes;
    }

    public void setClasses(List<ClassesBean> classes) {
        this.classes = classes;
    }

    /**
     * One class: id, course name, time and date ranges, and status ("0" not selected).
     */
    public static class ClassesBean {

        private String id;
        private String course;
        /**
         * The time and date ranges are each kept as one display string.
         */
        private String time_range;
        private String date_range;
        /**
         * Status is text, and only "0" has a meaning here, so any other value, null included, must
         * be handled by the code that reads it.
         */
        private String status;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getCourse() {
            return course;
        }

        public void setCourse(String course) {
            this.course = course;
        }

        public String getTime_range() {
            return time_range;
        }

        public void setTime_range(String time_range) {
            this.time_range = time_range;
        }

        public String getDate_range() {
            return date_range;
        }

        public void setDate_range(String date_range) {
            this.date_range = date_range;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }
    }
}

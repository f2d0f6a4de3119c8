/*
 * Holds subject selection state: the full subject list, the subset already selected and how many
 * subjects may be chosen. all and selected use separate types with identical fields, so a subject
 * that appears in both is two objects. Changing status on one of those objects leaves the other
 * unchanged. Nothing here enforces course_limit, so a selected list longer than the limit is
 * accepted.
 */
package com.torritix.upgraded.bean;

import java.util.List;

/**
 * The student's subjects: all available ones, the selected ones and the selection limit.
 */
public class CourseSubjectBean {

    /**
     * Defaults to 0 when unset, so any check comparing the selected count against it would read as
     * room for no subjects.
     */
    private int course_limit;
    private List<AllBean> all;
    private List<SelectedBean> selected;

    public int getCourse_limit() {
        return course_limit;
    }

    public void setCourse_limit(int course_limit) {
        this.course_limit = course_limit;
    }

    public List<AllBean> getAll() {
        return all;
    }

    public void setAll(List<AllBean> all) {
        this.all = all;
    }

    public List<SelectedBean> getSelected() {
        return selected;
    }

    public void setSelected(List<SelectedBean> selected) {
        this.selected = selected;
    }

    /**
     * One available subject; status 1 already chosen, 2 being added.
     */
    public static class AllBean {

        /**
         * ids are Strings, so matching an AllBean to a SelectedBean must use equals, not ==.
         */
        private String id;
        private String name;
        /**
         * Defaults to 0, which matches neither 1 nor 2 above.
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

    /**
     * One selected subject; status 2 marks the current one, 1 the rest.
     */
    public static class SelectedBean {

        /**
         * Also a String, so comparing it with an AllBean id must use equals.
         */
        private String id;
        private String name;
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

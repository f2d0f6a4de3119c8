/*
 * Holder for a study line as a list of LessonTypeBean courses; the outer class keeps only that
 * list and its getter returns the same reference it was given.
 */
package com.torritix.upgraded.bean;

import java.util.List;

/**
 * Study line of a prospective student: its courses.
 */
public class LatentStudyBean {

    private List<LessonTypeBean> lesson_type;

    public List<LessonTypeBean> getLesson_type() {
        return lesson_type;
    }

    public void setLesson_type(List<LessonTypeBean> lesson_type) {
        this.lesson_type = lesson_type;
    }

    /**
     * One course of the line: number, name, dates as yyyy-MM-dd, intro and teaching mode.
     */
    public static class LessonTypeBean {

        /**
         * Held as text, so sorting by it as a string puts "10" before "2"; the list's own order is
         * kept as given.
         */
        private String position;
        private String name;
        /**
         * start and end stay as yyyy-MM-dd strings; nothing here parses them or checks that start
         * is not after end. Because that format is fixed-width, comparing them as strings gives
         * the same order as comparing dates, e.g. "2023-09-01" before "2023-10-01".
         */
        private String start;
        private String end;
        private String des;
        /**
         * Teaching mode kept as text with no set of allowed values here.
         */
        private String online;

        public String getPosition() {
            return position;
        }

        public void setPosition(String position) {
            this.position = position;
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

        public String getDes() {
            return des;
        }

        public void setDes(String des) {
            this.des = des;
        }

        public String getOnline() {
            return online;
        }

        public void setOnline(String online) {
            this.online = online;
        }
    }
}

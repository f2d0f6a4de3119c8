/*
 * Models the study report as one root with seven nested sections: text totals, day and week
 * curves, a rank flag, the current course's subject shares over three periods, and lists of
 * current courses, exercises and attended courses. Every number arrives as a string, so a chart or
 * label that needs a number parses it itself. Any section or list is null when its key is absent.
 * PreBean uses ChartBean for both curves, and CurrentBean uses the same SubjectBean list shape for
 * day, week and month.
 */
package com.torritix.upgraded.bean;

import java.util.List;

/**
 * Overall study report: totals, recent study-time curves, the current course's subject shares, exercises and attended courses.
 */
public class StudyReportBean {

    /**
     * Each section is read on its own. One being null says nothing about the others.
     */
    private ProfileBean profile;
    private PreBean pre;
    private RankBean rank;
    private CurrentBean current;
    private List<CurrentCourseBean> current_course;
    private List<ExerciseBean> exercise;
    private List<CourseBean> course;

    public ProfileBean getProfile() {
        return profile;
    }

    public void setProfile(ProfileBean profile) {
        this.profile = profile;
    }

    public PreBean getPre() {
        return pre;
    }

    public void setPre(PreBean pre) {
        this.pre = pre;
    }

    public RankBean getRank() {
        return rank;
    }

    public void setRank(RankBean rank) {
        this.rank = rank;
    }

    public CurrentBean getCurrent() {
        return current;
    }

    public void setCurrent(CurrentBean current) {
        this.current = current;
    }

    public List<CurrentCourseBean> getCurrent_course() {
        return current_course;
    }

    public void setCurrent_course(List<CurrentCourseBean> current_course) {
        this.current_course = current_course;
    }

    public List<ExerciseBean> getExercise() {
        return exercise;
    }

    public void setExercise(List<ExerciseBean> exercise) {
        this.exercise = exercise;
    }

    public List<CourseBean> getCourse() {
        return course;
    }

    public void setCourse(List<CourseBean> course) {
        this.course = course;
    }

    /**
     * Totals shown as text.
     */
    public static class ProfileBean {

        /**
         * These totals are text ready for display; parse them only when arithmetic is needed.
         */
        private String total_count;
        private String total_time;
        private String today_time;

        public String getTotal_count() {
            return total_count;
        }

        public void setTotal_count(String total_count) {
            this.total_count = total_count;
        }

        public String getTotal_time() {
            return total_time;
        }

        public void setTotal_time(String total_time) {
            this.total_time = total_time;
        }

        public String getToday_time() {
            return today_time;
        }

        public void setToday_time(String today_time) {
            this.today_time = today_time;
        }
    }

    /**
     * Study time of the last week by day (minutes) and of the last four weeks by week (hours).
     */
    public static class PreBean {

        /**
         * day and week share ChartBean but use different units. A value of "90" means ninety
         * minutes in day and ninety hours in week.
         */
        private ChartBean day;
        private ChartBean week;

        public ChartBean getDay() {
            return day;
        }

        public void setDay(ChartBean day) {
            this.day = day;
        }

        public ChartBean getWeek() {
            return week;
        }

        public void setWeek(ChartBean week) {
            this.week = week;
        }
    }

    /**
     * One curve: x labels, values and the y-axis ceiling, all as text the chart parses.
     */
    public static class ChartBean {

        /**
         * A caller that pairs label i with value i needs both lists to be the same size. Indexing
         * past the end of the shorter list throws IndexOutOfBoundsException.
         */
        private List<String> date;
        private List<String> time;
        /**
         * Float.parseFloat("120") gives 120.0f. A null or empty string throws instead,
         * NullPointerException or NumberFormatException.
         */
        private String max;
        /**
         * total is text as well.
         */
        private String total;

        public List<String> getDate() {
            return date;
        }

        public void setDate(List<String> date) {
            this.date = date;
        }

        public List<String> getTime() {
            return time;
        }

        public void setTime(List<String> time) {
            this.time = time;
        }

        public String getMax() {
            return max;
        }

        public void setMax(String max) {
            this.max = max;
        }

        public String getTotal() {
            return total;
        }

        public void setTotal(String total) {
            this.total = total;
        }
    }

    /**
     * Whether the ranking button is shown.
     */
    public static class RankBean {

        /**
         * A missing is_show key reads false and hides the button. A missing rank key leaves rank
         * itself null, so check rank first.
         */
        private boolean is_show;

        public boolean isIs_show() {
            return is_show;
        }

        public void setIs_show(boolean is_show) {
            this.is_show = is_show;
        }
    }

    /**
     * The current course with its subject shares for day, week and month.
     */
    public static class CurrentBean {

        /**
         * Each of the three period lists is null when its key is absent.
         */
        private String title;
        private List<SubjectBean> day;
        private List<SubjectBean> week;
        private List<SubjectBean> month;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public List<SubjectBean> getDay() {
            return day;
        }

        public void setDay(List<SubjectBean> day) {
            this.day = day;
        }

        public List<SubjectBean> getWeek() {
            return week;
        }

        public void setWeek(List<SubjectBean> week) {
            this.week = week;
        }

        public List<SubjectBean> getMonth() {
            return month;
        }

        public void setMonth(List<SubjectBean> month) {
            this.month = month;
        }
    }

    /**
     * rate is a percentage as text, time the study minutes.
     */
    public static class SubjectBean {

        private String title;
        private String time;
        /**
         * rate and time are text. A rate that parses to 25, for example, is a quarter of the
         * whole.
         */
        private String rate;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public String getRate() {
            return rate;
        }

        public void setRate(String rate) {
            this.rate = rate;
        }
    }

    /**
     * One current course, with its id and title as text.
     */
    public static class CurrentCourseBean {

        private String id;
        private String title;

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
    }

    /**
     * count of questions and rate as a percentage.
     */
    public static class ExerciseBean {

        private String title;
        /**
         * count and rate are text, so parse them before comparing as numbers. As strings, "9"
         * sorts after "10".
         */
        private String count;
        private String rate;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getCount() {
            return count;
        }

        public void setCount(String count) {
            this.count = count;
        }

        public String getRate() {
            return rate;
        }

        public void setRate(String rate) {
            this.rate = rate;
        }
    }

    /**
     * One attended course. Its date is text and is used as given.
     */
    public static class CourseBean {

        private String id;
        private String title;
        private String date;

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

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }
    }
}

/*
 * Serves as one shared shape for several catalogue replies, so any single reply fills only some
 * fields and leaves the rest null or 0. Chapters use par_id and son to nest sub-sections, and a
 * paper reply adds the paired total/list and recordTotal/recordList. isPlaying and position are
 * set by the screen and never come from a reply. Numeric-looking values are mixed: a few are int
 * and default to 0, while most are strings and default to null.
 */
package com.torritix.upgraded.bean;

import java.util.List;

/**
 * One catalogue entry (video, handout or chapter); the paper reply also fills total/list and
 * recordTotal/recordList. isPlaying and position are set locally.
 */
public class MenuCommonBean {
    private String id;
    private String title;
    private String name;
    private String intro;
    private String app_img_path;
    /**
     * Kept as text, unlike the int flags below; for example "125" must be parsed before it can be
     * compared or formatted as 2:05.
     */
    private String record_time;
    /**
     * duration is also text, so parse it rather than compare strings, because "90" sorts after
     * "120" as text.
     */
    private String duration;
    /**
     * can_view and is_latent are string flags; testing them with equals on the literal also
     * handles null.
     */
    private String can_view;
    private String is_latent;
    /**
     * is_view and is_practice are ints that read 0 when absent, so 0 cannot tell "no" apart from
     * "not sent".
     */
    private int is_view;
    private int is_practice;
    /**
     * An int marker set by the screen, not a boolean; leaving it 0 on every entry marks none as
     * playing.
     */
    private int isPlaying;
    /**
     * Defaults to 0, the same value as a real first row, so code that relies on it must set it on
     * every entry.
     */
    private int position;
    private String path;
    /**
     * is_download, record and isOpen are strings here, unlike the boolean isOpen of CourseListBean
     * in MarketDetailBean.
     */
    private String is_download;
    private String record;
    private String isOpen;
    private String is_top;
    /**
     * par_id links a chapter to its parent, and son holds the sub-sections, each of which carries
     * its own par_id too.
     */
    private String par_id;
    private List<SonBean> son;
    /**
     * total is text while list is a List, and total is not derived from list.size(), so the two
     * can differ.
     */
    private String total;
    private List<ListBean> list;
    /**
     * recordTotal and recordList pair up the same way for exam records.
     */
    private String recordTotal;
    private List<RecordListBean> recordList;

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

    public String getApp_img_path() {
        return app_img_path;
    }

    public void setApp_img_path(String app_img_path) {
        this.app_img_path = app_img_path;
    }

    public String getRecord_time() {
        return record_time;
    }

    public void setRecord_time(String record_time) {
        this.record_time = record_time;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public String getCan_view() {
        return can_view;
    }

    public void setCan_view(String can_view) {
        this.can_view = can_view;
    }

    public String getIs_latent() {
        return is_latent;
    }

    public void setIs_latent(String is_latent) {
        this.is_latent = is_latent;
    }

    public int getIs_view() {
        return is_view;
    }

    public void setIs_view(int is_view) {
        this.is_view = is_view;
    }

    public int getIs_practice() {
        return is_practice;
    }

    public void setIs_practice(int is_practice) {
        this.is_practice = is_practice;
    }

    public int getIsPlaying() {
        return isPlaying;
    }

    public void setIsPlaying(int isPlaying) {
        this.isPlaying = isPlaying;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getIs_download() {
        return is_download;
    }

    public void setIs_download(String is_download) {
        this.is_download = is_download;
    }

    public String getRecord() {
        return record;
    }

    public void setRecord(String record) {
        this.record = record;
    }

    public String getIsOpen() {
        return isOpen;
    }

    public void setIsOpen(String isOpen) {
        this.isOpen = isOpen;
    }

    public String getIs_top() {
        return is_top;
    }

    public void setIs_top(String is_top) {
        this.is_top = is_top;
    }

    public String getPar_id() {
        return par_id;
    }

    public void setPar_id(String par_id) {
        this.par_id = par_id;
    }

    public List<SonBean> getSon() {
        return son;
    }

    public void setSon(List<SonBean> son) {
        this.son = son;
    }

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public String getRecordTotal() {
        return recordTotal;
    }

    public void setRecordTotal(String recordTotal) {
        this.recordTotal = recordTotal;
    }

    public List<RecordListBean> getRecordList() {
        return recordList;
    }

    public void setRecordList(List<RecordListBean> recordList) {
        this.recordList = recordList;
    }

    /**
     * One sub-section of a chapter.
     */
    public static class SonBean {
        private String id;
        private String par_id;
        private String name;
        /**
         * The only int here; it reads 0 when absent.
         */
        private int count;
        private String is_top;
        /**
         * sort is text, so a string sort puts "10" before "9"; parse it to get numeric order.
         */
        private String sort;
        private String start;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getPar_id() {
            return par_id;
        }

        public void setPar_id(String par_id) {
            this.par_id = par_id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public String getIs_top() {
            return is_top;
        }

        public void setIs_top(String is_top) {
            this.is_top = is_top;
        }

        public String getSort() {
            return sort;
        }

        public void setSort(String sort) {
            this.sort = sort;
        }

        public String getStart() {
            return start;
        }

        public void setStart(String start) {
            this.start = start;
        }
    }

    /**
     * One paper of the full mock exam list.
     */
    public static class ListBean {
        private String id;
        private String name;
        private String score;
        private String hours;
        /**
         * status and error are strings, and score and hours are text too, so they need parsing for
         * arithmetic.
         */
        private String status;
        private String error;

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

        public String getScore() {
            return score;
        }

        public void setScore(String score) {
            this.score = score;
        }

        public String getHours() {
            return hours;
        }

        public void setHours(String hours) {
            this.hours = hours;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getError() {
            return error;
        }

        public void setError(String error) {
            this.error = error;
        }
    }

    /**
     * One exam record; is_mark 1 means marked.
     */
    public static class RecordListBean {
        private String id;
        private String name;
        private String score;
        private String hours;
        /**
         * An int that reads 0 when absent, so an unset record never passes a check against 1.
         */
        private int is_mark;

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

        public String getScore() {
            return score;
        }

        public void setScore(String score) {
            this.score = score;
        }

        public String getHours() {
            return hours;
        }

        public void setHours(String hours) {
            this.hours = hours;
        }

        public int getIs_mark() {
            return is_mark;
        }

        public void setIs_mark(int is_mark) {
            this.is_mark = is_mark;
        }
    }
}

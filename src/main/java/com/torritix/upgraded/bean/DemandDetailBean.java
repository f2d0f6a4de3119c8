/*
 * Wraps one RecordBean. It holds play_auth, url, ali_video_id, vod_token and record_time strings,
 * an int updateView, and a StudentBean with a name and agree_no. Each level is a plain holder with
 * getters and setters, and nothing here validates the values.
 */
package com.torritix.upgraded.bean;

import java.io.Serializable;

/**
 * Serializable, together with the nested RecordBean and StudentBean, so Java
 * serialization works once record is set.
 */
public class DemandDetailBean implements Serializable {


    /**
     * record : {"url":"http://201799999999999.mp4","record_time":"2018-08-31 15:52:40","student":{"name":"王五","agree_no":"10086"}}
     */

    private RecordBean record;

    /**
     * Returns null until a record has been set.
     */
    public RecordBean getRecord() {
        return record;
    }

    public void setRecord(RecordBean record) {
        this.record = record;
    }

    /**
     * This is a static nested class, so it holds no reference to a DemandDetailBean and can be
     * built on its own.
     */
    public static class RecordBean implements Serializable {
        /**
         * url : http://201799999999999.mp4
         * record_time : 2018-08-31 15:52:40
         * student : {"name":"王五","agree_no":"10086"}
         */
        private String play_auth;//无播放 播放标记
        private String url;
        private String ali_video_id;//阿里id
        private String vod_token;//阿里播放凭证
        /**
         * The time is text in the sample's yyyy-MM-dd HH:mm:ss form, and nothing here parses it.
         */
        private String record_time;
        private StudentBean student;
        /**
         * This is a primitive int, so it reads 0 when never set.
         */
        private int updateView;

        public String getAli_video_id() {
            return ali_video_id;
        }

        public void setAli_video_id(String ali_video_id) {
            this.ali_video_id = ali_video_id;
        }

        public String getVod_token() {
            return vod_token;
        }

        public void setVod_token(String vod_token) {
            this.vod_token = vod_token;
        }


        public String getPlay_auth() {
            return play_auth;
        }

        public void setPlay_auth(String play_auth) {
            this.play_auth = play_auth;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getRecord_time() {
            return record_time;
        }

        public void setRecord_time(String record_time) {
            this.record_time = record_time;
        }

        public int getUpdateView() {
            return updateView;
        }

        public void setUpdateView(int updateView) {
            this.updateView = updateView;
        }

        /**
         * Returns null when the record carries no student.
         */
        public StudentBean getStudent() {
            return student;
        }

        public void setStudent(StudentBean student) {
            this.student = student;
        }

        /**
         * Also static. agree_no is a String, so a numeric-looking value such as the sample's stays
         * text.
         */
        public static class StudentBean implements Serializable {
            /**
             * name : 王五
             * agree_no : 10086
             */

            private String name;
            private String agree_no;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getAgree_no() {
                return agree_no;
            }

            public void setAgree_no(String agree_no) {
                this.agree_no = agree_no;
            }
        }
    }
}

/*
 * Holds two parallel video entries, record and video, as plain mutable beans with getters and
 * setters and no other logic. Both nested types carry the same play fields: ali_video_id,
 * vod_token, play_auth, url, record_time, updateView and a nested student with name and agree_no.
 * RecordBean also keeps a media_id. Nothing is validated or created on access, so any object
 * getter can return null, and int fields read 0 until set.
 */
package com.torritix.upgraded.bean;

public class VideoDoubleBean {

    /**
     * Null until setRecord is called, because no constructor fills it; callers of getRecord() must
     * handle a missing entry, and the same holds for video.
     */
    private RecordBean record;
    private VideoBean video;

    public RecordBean getRecord() {
        return record;
    }

    public void setRecord(RecordBean record) {
        this.record = record;
    }

    public VideoBean getVideo() {
        return video;
    }

    public void setVideo(VideoBean video) {
        this.video = video;
    }

    /**
     * Matches VideoBean field for field apart from media_id. The two are still separate types, so
     * an instance of one cannot be passed where the other is expected.
     */
    public static class RecordBean {

        private String ali_video_id;
        private String vod_token;
        private String play_auth;
        private String url;
        private String media_id;
        /**
         * Kept as text; no parsing or format check is done here.
         */
        private String record_time;
        /**
         * A primitive int, so a value that was never set and an explicit 0 both read back as 0.
         */
        private int updateView;
        private StudentBean student;

        public String getRecord_time() {
            return record_time;
        }

        public void setRecord_time(String record_time) {
            this.record_time = record_time;
        }

        public String getMedia_id() {
            return media_id;
        }

        public void setMedia_id(String media_id) {
            this.media_id = media_id;
        }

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

        public int getUpdateView() {
            return updateView;
        }

        public void setUpdateView(int updateView) {
            this.updateView = updateView;
        }

        public StudentBean getStudent() {
            return student;
        }

        public void setStudent(StudentBean student) {
            this.student = student;
        }

        /**
         * Has the same two String fields as StudentBeanX, yet it is a distinct class. Moving a
         * student between RecordBean and VideoBean means copying name and agree_no one by one.
         */
        public static class StudentBean {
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

    public static class VideoBean {

        private String ali_video_id;
        private String vod_token;
        private String play_auth;
        private String url;
        private String record_time;
        /**
         * Primitive like its RecordBean counterpart, so an unset value also reads as 0.
         */
        private int updateView;
        private StudentBeanX student;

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

        public StudentBeanX getStudent() {
            return student;
        }

        public void setStudent(StudentBeanX student) {
            this.student = student;
        }

        public static class StudentBeanX {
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

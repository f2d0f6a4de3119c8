/*
 * Describes one live lesson with two alternative playback sources: live_info for a running stream
 * and record for a replay. type and status decide which one applies, but nothing here checks that
 * the matching part is present, so either may be null.
 */
package com.torritix.upgraded.bean;

/**
 * One live lesson. type 1 is a live broadcast; status 0 not started, 1 live, 2 paused, 3 replay.
 */
public class LiveDetailBean {

    /**
     * Both are ints, so an absent value reads 0. For status that means not started, and for type
     * it is not 1, so not a live broadcast.
     */
    private int type;
    private int status;
    private String img_path;
    private LiveInfoBean live_info;
    private RecordBean record;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getImg_path() {
        return img_path;
    }

    public void setImg_path(String img_path) {
        this.img_path = img_path;
    }

    public LiveInfoBean getLive_info() {
        return live_info;
    }

    public void setLive_info(LiveInfoBean live_info) {
        this.live_info = live_info;
    }

    public RecordBean getRecord() {
        return record;
    }

    public void setRecord(RecordBean record) {
        this.record = record;
    }

    /**
     * Stream of a running live: show id, play url, path, and how long a pause lasts in seconds.
     */
    public static class LiveInfoBean {

        private String show_id;
        private String play_url;
        private String path;
        /**
         * Whole seconds as an int; for example 300 is a five-minute pause, or 300000 ms for a
         * timer.
         */
        private int pause_time;

        public String getShow_id() {
            return show_id;
        }

        public void setShow_id(String show_id) {
            this.show_id = show_id;
        }

        public String getPlay_url() {
            return play_url;
        }

        public void setPlay_url(String play_url) {
            this.play_url = play_url;
        }

        public String getPath() {
            return path;
        }

        public void setPath(String path) {
            this.path = path;
        }

        public int getPause_time() {
            return pause_time;
        }

        public void setPause_time(int pause_time) {
            this.pause_time = pause_time;
        }
    }

    /**
     * The recording for replay: its url or vod credentials, and where the user stopped, in seconds.
     */
    public static class RecordBean {

        private String url;
        /**
         * Seconds kept as text; for example "125" resumes at 2 minutes 5 seconds. It is null when
         * never set, so check for null before parsing.
         */
        private String record_time;
        /**
         * play_auth, vod_token and ali_video_id are the on-demand alternative to url. Each stays
         * null until set, so callers check which source is filled.
         */
        private String play_auth;
        private String vod_token;
        private String ali_video_id;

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

        public String getPlay_auth() {
            return play_auth;
        }

        public void setPlay_auth(String play_auth) {
            this.play_auth = play_auth;
        }

        public String getVod_token() {
            return vod_token;
        }

        public void setVod_token(String vod_token) {
            this.vod_token = vod_token;
        }

        public String getAli_video_id() {
            return ali_video_id;
        }

        public void setAli_video_id(String ali_video_id) {
            this.ali_video_id = ali_video_id;
        }
    }
}

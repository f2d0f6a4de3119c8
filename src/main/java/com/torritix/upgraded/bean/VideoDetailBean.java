/*
 * Pairs a course's category info with one page of video entries. isPlaying is the only field set
 * on the client; everything else is filled from the reply. Each getter returns the stored
 * reference, so edits to a returned list change this object.
 */
package com.torritix.upgraded.bean;

import java.util.List;

/**
 * Catalogue of one on-demand course: its category (cover image) and one page of videos.
 */
public class VideoDetailBean {

    /**
     * Null when the reply lacks the key, so guard it before reading the cover image.
     */
    private CateInfoBean cateInfo;
    /**
     * Null when absent; an empty list marks a page with no videos.
     */
    private List<VideosBean> videos;

    public CateInfoBean getCateInfo() {
        return cateInfo;
    }

    public void setCateInfo(CateInfoBean cateInfo) {
        this.cateInfo = cateInfo;
    }

    public List<VideosBean> getVideos() {
        return videos;
    }

    public void setVideos(List<VideosBean> videos) {
        this.videos = videos;
    }

    public static class CateInfoBean {

        private String img_path;

        public String getImg_path() {
            return img_path;
        }

        public void setImg_path(String img_path) {
            this.img_path = img_path;
        }
    }

    /**
     * A non-empty not_view_str means the video is locked and holds the reason shown to the user.
     */
    public static class VideosBean {

        /**
         * Kept as a string, unlike the int class ids in SubLessonDetailTypeBean.
         */
        private String id;
        private String title;
        /**
         * Duration exactly as the reply gives it; it is not parsed here.
         */
        private String duration;
        private String view;
        private String img_path;
        /**
         * Null and "" both mean the video is open, so test for both before treating it as locked.
         */
        private String not_view_str;
        /**
         * "1" marks the video playing; set by the list screen, not in the JSON.
         */
        private String isPlaying;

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

        public String getDuration() {
            return duration;
        }

        public void setDuration(String duration) {
            this.duration = duration;
        }

        public String getView() {
            return view;
        }

        public void setView(String view) {
            this.view = view;
        }

        public String getImg_path() {
            return img_path;
        }

        public void setImg_path(String img_path) {
            this.img_path = img_path;
        }

        public String getNot_view_str() {
            return not_view_str;
        }

        public void setNot_view_str(String not_view_str) {
            this.not_view_str = not_view_str;
        }

        public String getIsPlaying() {
            return isPlaying;
        }

        public void setIsPlaying(String isPlaying) {
            this.isPlaying = isPlaying;
        }
    }
}

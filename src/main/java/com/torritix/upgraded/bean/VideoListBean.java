/*
 * Three levels: a page holds categories, and each category holds its videos. Some strings act as
 * flags and are compared as text: isOpen on a category, and isFirst and isLast on a video.
 * Everything is returned by reference, so a caller that sets isOpen changes the same object that
 * others read.
 */
package com.torritix.upgraded.bean;

import java.util.List;

/**
 * One page of on-demand course categories of a subject, each with its videos.
 */
public class VideoListBean {

    /**
     * Null when absent; an empty list is a page with no categories.
     */
    private List<ListsBean> lists;

    public List<ListsBean> getLists() {
        return lists;
    }

    public void setLists(List<ListsBean> lists) {
        this.lists = lists;
    }

    /**
     * isOpen "0" shows the category collapsed.
     */
    public static class ListsBean {

        private String id;
        private String cate_name;
        private String img_path;
        private String teacher_name;
        /**
         * A count kept as text and not parsed here.
         */
        private String learn_number;
        private String chapter;
        /**
         * Null when the reply has no such key, so a test written as "0".equals(isOpen) avoids
         * dereferencing null and treats a missing value as not collapsed.
         */
        private String isOpen;
        /**
         * The category's videos; null or empty when it has none.
         */
        private List<VideoBean> video;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getCate_name() {
            return cate_name;
        }

        public void setCate_name(String cate_name) {
            this.cate_name = cate_name;
        }

        public String getImg_path() {
            return img_path;
        }

        public void setImg_path(String img_path) {
            this.img_path = img_path;
        }

        public String getTeacher_name() {
            return teacher_name;
        }

        public void setTeacher_name(String teacher_name) {
            this.teacher_name = teacher_name;
        }

        public String getLearn_number() {
            return learn_number;
        }

        public void setLearn_number(String learn_number) {
            this.learn_number = learn_number;
        }

        public String getChapter() {
            return chapter;
        }

        public void setChapter(String chapter) {
            this.chapter = chapter;
        }

        public String getIsOpen() {
            return isOpen;
        }

        public void setIsOpen(String isOpen) {
            this.isOpen = isOpen;
        }

        public List<VideoBean> getVideo() {
            return video;
        }

        public void setVideo(List<VideoBean> video) {
            this.video = video;
        }

        /**
         * isFirst and isLast are "1" for the first and last video of the category.
         */
        public static class VideoBean {

            private String id;
            /**
             * Links the video back to its category's id; both ids are strings.
             */
            private String cate_id;
            private String title;
            private String duration;
            private String view;
            private String img_path;
            /**
             * For a single-video category both isFirst and isLast are "1". For three videos, only
             * index 0 has isFirst "1" and only index 2 has isLast "1".
             */
            private String isFirst;
            /**
             * Null when missing, which reads as not last when compared with "1".equals(isLast).
             */
            private String isLast;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getCate_id() {
                return cate_id;
            }

            public void setCate_id(String cate_id) {
                this.cate_id = cate_id;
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

            public String getIsFirst() {
                return isFirst;
            }

            public void setIsFirst(String isFirst) {
                this.isFirst = isFirst;
            }

            public String getIsLast() {
                return isLast;
            }

            public void setIsLast(String isLast) {
                this.isLast = isLast;
            }
        }
    }
}

/*
 * Home page data split into nested holders: BannerBean carries one image path and can be written
 * to and rebuilt from an Android Parcel, LiveBean only groups CateListBean rows, and VideoBean
 * describes a recorded course. The Parcel round trip keeps just the path: writeToParcel writes it,
 * and the Parcel constructor reads it back in the same order. CREATOR is the entry point Android
 * uses to rebuild instances. The other holders do no conversion and return stored values as they
 * are.
 */
package com.torritix.upgraded.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Home page data. Callers name only the nested banner, live and video types.
 */
public class HomeMainBean {

    /**
     * One banner image. Parcelable so a banner page can take it as a fragment argument.
     */
    public static class BannerBean implements Parcelable {

        /**
         * The only state carried through the Parcel; a field added here must be written in
         * writeToParcel and read in the Parcel constructor in matching order, or later reads pick
         * up the wrong values.
         */
        private String path;

        /**
         * Lets a banner be built empty and then filled with setPath, apart from the Parcel path.
         */
        public BannerBean() {
        }

        /**
         * Reads the fields in the order writeToParcel writes them.
         */
        protected BannerBean(Parcel in) {
            // A null path written by writeString comes back as null here, so an unset banner
            // round-trips unchanged.
            path = in.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The flags argument is not used; the single string is written the same way on every
            // call.
            dest.writeString(path);
        }

        @Override
        public int describeContents() {
            // 0 declares that the content holds no file descriptors, which fits a bean holding one
            // string.
            return 0;
        }

        /**
         * Android finds this field by name when unparcelling, so it must stay public, static,
         * final and named CREATOR.
         */
        public static final Creator<BannerBean> CREATOR = new Creator<BannerBean>() {
            @Override
            public BannerBean createFromParcel(Parcel in) {
                // Hands off to the Parcel constructor, the only code that reads the parcel's
                // contents.
                return new BannerBean(in);
            }

            @Override
            public BannerBean[] newArray(int size) {
                // Returns a typed array with size slots, all null until filled.
                return new BannerBean[size];
            }
        };

        public String getPath() {
            return path;
        }

        public void setPath(String path) {
            this.path = path;
        }
    }

    /**
     * Live section of the home page.
     */
    public static class LiveBean {

        /**
         * One live class. is_live is 1 while live; cate_status 1 updating, 2 not started, 3 replay.
         */
        public static class CateListBean {

            private String id;
            private String name;
            private String img_path;
            /**
             * A list, so one class can name several teachers; the getter returns the stored list
             * itself.
             */
            private List<String> teacher_name;
            /**
             * Ints default to 0 when never set, and 0 is none of the codes in the class comment,
             * so an unset class is neither live nor in any status.
             */
            private int is_live;
            private int cate_status;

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

            public String getImg_path() {
                return img_path;
            }

            public void setImg_path(String img_path) {
                this.img_path = img_path;
            }

            public List<String> getTeacher_name() {
                return teacher_name;
            }

            public void setTeacher_name(List<String> teacher_name) {
                this.teacher_name = teacher_name;
            }

            public int getIs_live() {
                return is_live;
            }

            public void setIs_live(int is_live) {
                this.is_live = is_live;
            }

            public int getCate_status() {
                return cate_status;
            }

            public void setCate_status(int cate_status) {
                this.cate_status = cate_status;
            }
        }
    }

    /**
     * One recorded course shown on the home page.
     */
    public static class VideoBean {

        private String id;
        private String cate_id;
        private String title;
        private String img_path;
        private String speaker;
        private String course_name;
        /**
         * duration and view stay as text; nothing here parses them into numbers.
         */
        private String duration;
        private String view;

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

        public String getImg_path() {
            return img_path;
        }

        public void setImg_path(String img_path) {
            this.img_path = img_path;
        }

        public String getSpeaker() {
            return speaker;
        }

        public void setSpeaker(String speaker) {
            this.speaker = speaker;
        }

        public String getCourse_name() {
            return course_name;
        }

        public void setCourse_name(String course_name) {
            this.course_name = course_name;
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
    }
}

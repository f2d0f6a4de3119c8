/*
 * Carries a live course's cover image together with one page of its lessons, and a Parcelable
 * teacher record. page, cateInfo and lives are set independently, so nothing ties page to what
 * lives holds. TeachersBean copies itself across a Parcel by writing and reading its four strings
 * in one fixed order.
 */
package com.torritix.upgraded.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * A live course with its cover and one page of its lessons. page is set by the screen to the page
 * that was requested.
 */
public class LiveCateDetailBean {

    private int page;
    private CateInfoBean cateInfo;
    /**
     * Null until setLives is called; nothing here replaces it with an empty list, so callers that
     * iterate it need a check.
     */
    private List<LivesBean> lives;

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public CateInfoBean getCateInfo() {
        return cateInfo;
    }

    public void setCateInfo(CateInfoBean cateInfo) {
        this.cateInfo = cateInfo;
    }

    public List<LivesBean> getLives() {
        return lives;
    }

    public void setLives(List<LivesBean> lives) {
        this.lives = lives;
    }

    /**
     * Course information; callers read the cover image.
     */
    public static class CateInfoBean {

        private String img_path;

        public String getImg_path() {
            return img_path;
        }

        public void setImg_path(String img_path) {
            this.img_path = img_path;
        }

        /**
         * A teacher of the course. Parcelable so a profile page can take it as a fragment argument.
         */
        public static class TeachersBean implements Parcelable {

            /**
             * These four strings are the whole parcelled state; a new field has to be added to
             * both writeToParcel and the Parcel constructor at the same position.
             */
            private String head;
            private String name;
            private String professional;
            private String vitae;

            public TeachersBean() {
            }

            /**
             * Reads the fields in the order writeToParcel writes them.
             */
            protected TeachersBean(Parcel in) {
                // Reads are positional because a Parcel holds no field names, so swapping two
                // lines here without swapping them in writeToParcel would put, for example, the
                // name into head.
                head = in.readString();
                name = in.readString();
                professional = in.readString();
                vitae = in.readString();
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // writeString accepts null and readString then returns null, so unset fields come
                // back as null after the round trip.
                dest.writeString(head);
                dest.writeString(name);
                dest.writeString(professional);
                dest.writeString(vitae);
            }

            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * Android unmarshals a Parcelable through a public static final field named CREATOR,
             * so this field must keep that name and those modifiers.
             */
            public static final Creator<TeachersBean> CREATOR = new Creator<TeachersBean>() {
                @Override
                public TeachersBean createFromParcel(Parcel in) {
                    return new TeachersBean(in);
                }

                @Override
                public TeachersBean[] newArray(int size) {
                    // Returns an array of the given size with every slot null.
                    return new TeachersBean[size];
                }
            };

            public String getHead() {
                return head;
            }

            public void setHead(String head) {
                this.head = head;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getProfessional() {
                return professional;
            }

            public void setProfessional(String professional) {
                this.professional = professional;
            }

            public String getVitae() {
                return vitae;
            }

            public void setVitae(String vitae) {
                this.vitae = vitae;
            }
        }
    }

    /**
     * One lesson. status 1 live, 2 not started, 3 replay, 4 live in progress; live_start is in
     * seconds. isPlaying is set on the screen: "1" for the lesson being played.
     */
    public static class LivesBean {

        private String id;
        private String title;
        /**
         * Defaults to 0, which is none of the four documented values, so a lesson whose status was
         * never set falls outside every case.
         */
        private int status;
        private String not_view_str;
        /**
         * Kept as text, so parse it before doing time arithmetic; for example "90" is 90 seconds,
         * which is 90000 ms.
         */
        private String live_start;
        /**
         * A string flag, so compare it with "1".equals(isPlaying); it is null on every lesson the
         * screen has not marked.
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

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getNot_view_str() {
            return not_view_str;
        }

        public void setNot_view_str(String not_view_str) {
            this.not_view_str = not_view_str;
        }

        public String getLive_start() {
            return live_start;
        }

        public void setLive_start(String live_start) {
            this.live_start = live_start;
        }

        public String getIsPlaying() {
            return isPlaying;
        }

        public void setIsPlaying(String isPlaying) {
            this.isPlaying = isPlaying;
        }
    }
}

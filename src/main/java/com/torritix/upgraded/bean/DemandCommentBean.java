/*
 * Holds a page of comments: a count and a list of comments, each with its author and replies.
 * Comments, authors and replies all implement Parcelable, and a comment writes its author as a
 * nested Parcelable and its replies as a typed list. Replies parcel only a copied author name and
 * the content, so the sender must fill studentName on each reply first. A reply rebuilt from a
 * parcel has a null student object. The outer bean is not parcelable.
 */
package com.torritix.upgraded.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * A page of comments on a recorded lesson: the total count as text and the comments; comments parcel to the detail screen.
 */
public class DemandCommentBean {

    /**
     * count is text and must be parsed before it can be compared with data.size(), and nothing
     * here ties the two together.
     */
    private String count;
    private List<DataBean> data;

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One comment with its author and replies; parcelable for the comment detail screen.
     */
    public static class DataBean implements Parcelable {

        private String id;
        private StudentBean student;
        private String content;
        private String hour;
        private List<SonBean> son;

        public DataBean() {
        }

        /**
         * Reads id, author, content, hour and replies in write order, and any mismatch misreads
         * every field after it.
         */
        protected DataBean(Parcel in) {
            id = in.readString();
            // readParcelable uses StudentBean's class loader to load the class named in the
            // parcel, and a null author written by writeParcelable comes back null.
            student = in.readParcelable(StudentBean.class.getClassLoader());
            content = in.readString();
            hour = in.readString();
            // Rebuilds replies through SonBean.CREATOR, so each rebuilt reply carries only
            // studentName and content.
            son = in.createTypedArrayList(SonBean.CREATOR);
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(id);
            // writeParcelable records the class name before the author's fields, which
            // readParcelable needs in order to pick the right CREATOR.
            dest.writeParcelable(student, flags);
            dest.writeString(content);
            dest.writeString(hour);
            dest.writeTypedList(son);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<DataBean> CREATOR = new Creator<DataBean>() {
            @Override
            public DataBean createFromParcel(Parcel in) {
                return new DataBean(in);
            }

            @Override
            public DataBean[] newArray(int size) {
                return new DataBean[size];
            }
        };

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public StudentBean getStudent() {
            return student;
        }

        public void setStudent(StudentBean student) {
            this.student = student;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getHour() {
            return hour;
        }

        public void setHour(String hour) {
            this.hour = hour;
        }

        public List<SonBean> getSon() {
            return son;
        }

        public void setSon(List<SonBean> son) {
            this.son = son;
        }

        /**
         * The comment author: avatar, name and class label; parcelable on its own as well.
         */
        public static class StudentBean implements Parcelable {

            private String head;
            private String name;
            private String class_type;

            public StudentBean() {
            }

            /**
             * Reads head, name and class_type in the order writeToParcel writes them. The same
             * constructor runs for a standalone author and for one nested in a comment.
             */
            protected StudentBean(Parcel in) {
                head = in.readString();
                name = in.readString();
                class_type = in.readString();
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(head);
                dest.writeString(name);
                dest.writeString(class_type);
            }

            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * readParcelable looks up this public static CREATOR field by reflection, so it must
             * keep its name.
             */
            public static final Creator<StudentBean> CREATOR = new Creator<StudentBean>() {
                @Override
                public StudentBean createFromParcel(Parcel in) {
                    return new StudentBean(in);
                }

                @Override
                public StudentBean[] newArray(int size) {
                    return new StudentBean[size];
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

            public String getClass_type() {
                return class_type;
            }

            public void setClass_type(String class_type) {
                this.class_type = class_type;
            }
        }

        /**
         * One reply. The parcel carries studentName (copied from student before sending) and content, not student.
         */
        public static class SonBean implements Parcelable {

            /**
             * Not written to the parcel, so a reply rebuilt from a parcel has student null and
             * only studentName to show its author.
             */
            private StudentBeanX student;
            /**
             * Nothing here copies student.getName() into this field automatically, so it stays
             * null until set.
             */
            private String studentName;
            private String content;

            public SonBean() {
            }

            /**
             * Only two strings are read, so if studentName was not filled before sending, the
             * rebuilt reply has no author name.
             */
            protected SonBean(Parcel in) {
                studentName = in.readString();
                content = in.readString();
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(studentName);
                dest.writeString(content);
            }

            @Override
            public int describeContents() {
                return 0;
            }

            public static final Creator<SonBean> CREATOR = new Creator<SonBean>() {
                @Override
                public SonBean createFromParcel(Parcel in) {
                    return new SonBean(in);
                }

                @Override
                public SonBean[] newArray(int size) {
                    return new SonBean[size];
                }
            };

            public StudentBeanX getStudent() {
                return student;
            }

            public void setStudent(StudentBeanX student) {
                this.student = student;
            }

            public String getStudentName() {
                return studentName;
            }

            public void setStudentName(String studentName) {
                this.studentName = studentName;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            /**
             * The reply author; only its name is read.
             */
            public static class StudentBeanX {

                /**
                 * The only author field kept for a reply, and because this type is not Parcelable,
                 * the name crosses a parcel only through SonBean.studentName.
                 */
                private String name;

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }
            }
        }
    }
}

/*
 * Holds one daily practice set: a record id and a list of questions, each with its options. The
 * question and option types implement Android Parcelable so a single question can be written to a
 * Parcel and rebuilt on its page. The outer bean is not parcelable. Each parcel constructor reads
 * fields in exactly the order writeToParcel writes them, and the nested option list goes through
 * BodyBean.CREATOR.
 */
package com.torritix.upgraded.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * A daily practice set: its record id and the questions; each question parcels into its page.
 */
public class DailyPracticeBean {

    private int record_id;
    private List<InfoBean> info;

    public int getRecord_id() {
        return record_id;
    }

    public void setRecord_id(int record_id) {
        this.record_id = record_id;
    }

    public List<InfoBean> getInfo() {
        return info;
    }

    public void setInfo(List<InfoBean> info) {
        this.info = info;
    }

    /**
     * One question: id, type ("1" and "3" single answer, "2" multiple), title, options, answers, analysis, rate, difficulty and collect flag (0 not collected).
     */
    public static class InfoBean implements Parcelable {

        private String id;
        /**
         * Type codes are strings, so compare them with equals, as in "2".equals(type) for multiple
         * answer, because == on strings compares references.
         */
        private String type;
        private String title;
        private String analysis;
        private String rate;
        private int difficulty;
        private int collect;
        private List<String> answer;
        private List<BodyBean> body;

        /**
         * Declaring the Parcel constructor removes Java's implicit no-arg constructor, so this one
         * keeps new InfoBean() available.
         */
        public InfoBean() {
        }

        /**
         * Reads five strings, then two ints, then the answer list, then the options, in the same
         * order writeToParcel writes them. Reordering or adding a field on one side only shifts
         * every later read and corrupts the question.
         */
        protected InfoBean(Parcel in) {
            id = in.readString();
            type = in.readString();
            title = in.readString();
            analysis = in.readString();
            rate = in.readString();
            difficulty = in.readInt();
            collect = in.readInt();
            // Pairs with writeStringList: a null answer list is written as length -1 and comes
            // back null, not empty.
            answer = in.createStringArrayList();
            // Rebuilds each option through BodyBean.CREATOR, so BodyBean's read order must match
            // its own writeToParcel as well.
            body = in.createTypedArrayList(BodyBean.CREATOR);
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(id);
            dest.writeString(type);
            dest.writeString(title);
            dest.writeString(analysis);
            dest.writeString(rate);
            dest.writeInt(difficulty);
            dest.writeInt(collect);
            dest.writeStringList(answer);
            // writeTypedList calls each option's writeToParcel in turn and writes -1 for a null
            // list, which createTypedArrayList turns back into null.
            dest.writeTypedList(body);
        }

        @Override
        public int describeContents() {
            // Returning 0 states that the parcel holds no file descriptors, which fits because
            // only strings, ints and lists are written.
            return 0;
        }

        /**
         * Android finds parcelled objects' factories through a public static field named CREATOR,
         * so the name and modifiers must stay. newArray sizes the typed arrays it fills.
         */
        public static final Creator<InfoBean> CREATOR = new Creator<InfoBean>() {
            @Override
            public InfoBean createFromParcel(Parcel in) {
                return new InfoBean(in);
            }

            @Override
            public InfoBean[] newArray(int size) {
                return new InfoBean[size];
            }
        };

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getAnalysis() {
            return analysis;
        }

        public void setAnalysis(String analysis) {
            this.analysis = analysis;
        }

        public String getRate() {
            return rate;
        }

        public void setRate(String rate) {
            this.rate = rate;
        }

        public int getDifficulty() {
            return difficulty;
        }

        public void setDifficulty(int difficulty) {
            this.difficulty = difficulty;
        }

        public int getCollect() {
            return collect;
        }

        public void setCollect(int collect) {
            this.collect = collect;
        }

        public List<String> getAnswer() {
            return answer;
        }

        public void setAnswer(List<String> answer) {
            this.answer = answer;
        }

        public List<BodyBean> getBody() {
            return body;
        }

        public void setBody(List<BodyBean> body) {
            this.body = body;
        }

        /**
         * One option: its sign, content and a local isSelected flag ("1" selected).
         */
        public static class BodyBean implements Parcelable {

            private String sign;
            private String content;
            /**
             * Held as a String, so a check written as "1".equals(isSelected) is null-safe, while
             * isSelected.equals("1") throws when the value is unset.
             */
            private String isSelected;

            public BodyBean() {
            }

            /**
             * Reads sign, content and isSelected in write order, so a selection mark set before
             * sending survives the trip.
             */
            protected BodyBean(Parcel in) {
                sign = in.readString();
                content = in.readString();
                isSelected = in.readString();
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(sign);
                dest.writeString(content);
                dest.writeString(isSelected);
            }

            @Override
            public int describeContents() {
                return 0;
            }

            public static final Creator<BodyBean> CREATOR = new Creator<BodyBean>() {
                @Override
                public BodyBean createFromParcel(Parcel in) {
                    return new BodyBean(in);
                }

                @Override
                public BodyBean[] newArray(int size) {
                    return new BodyBean[size];
                }
            };

            public String getSign() {
                return sign;
            }

            public void setSign(String sign) {
                this.sign = sign;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public String getIsSelected() {
                return isSelected;
            }

            public void setIsSelected(String isSelected) {
                this.isSelected = isSelected;
            }
        }
    }
}

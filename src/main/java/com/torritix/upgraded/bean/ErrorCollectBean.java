/*
 * Nests a course's error book as a tree of Parcelable holders: the outer bean owns one AllBean of
 * questions plus lists of chapter NodeBeans and PaperBeans, and each question owns its option
 * BodyBeans. Each type's writeToParcel and protected Parcel constructor form a matched pair, and
 * its static CREATOR calls that constructor. Nested values are written by the enclosing type and
 * rebuilt through the nested type's CREATOR. So one writeToParcel call on the outer bean flattens
 * the whole tree, and one createFromParcel rebuilds it as new objects.
 */
package com.torritix.upgraded.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Error book of a course: all questions, chapters and papers. Parcelable so the pages can take it
 * through fragment arguments; type is set by the screen, not read from the reply.
 */
public class ErrorCollectBean implements Parcelable {

    /**
     * Written first and read first, so it heads the parcel; writeString and readString carry a
     * null through unchanged.
     */
    private String type;
    /**
     * Written with writeParcelable, which also records the class name; that is why the Parcel
     * constructor has to supply AllBean's class loader to read it back.
     */
    private AllBean all;
    /**
     * Goes through writeTypedList, which stores no class names, so reading it needs
     * NodeBean.CREATOR named explicitly; a null list is written as a count of -1 and comes back
     * null.
     */
    private List<NodeBean> node;
    /**
     * Parceled the same way as node, last of the four fields, through PaperBean.CREATOR.
     */
    private List<PaperBean> paper;

    /**
     * Leaves every field null, for code that builds the bean through setters rather than from a
     * Parcel.
     */
    public ErrorCollectBean() {
    }

    /**
     * Reads the fields in the order writeToParcel writes them.
     */
    protected ErrorCollectBean(Parcel in) {
        // Parcel stores no field names, only values in sequence, so each read here must match the
        // write at the same position; moving one line without its twin shifts every later read
        // onto the wrong bytes.
        type = in.readString();
        // The class loader lets readParcelable resolve the class name written alongside the value;
        // a null all is written as null and read back as null.
        all = in.readParcelable(AllBean.class.getClassLoader());
        // Builds a new ArrayList through the creator, so the list held after reading is never the
        // instance that was written.
        node = in.createTypedArrayList(NodeBean.CREATOR);
        paper = in.createTypedArrayList(PaperBean.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(type);
        // flags is handed down so the nested AllBean write sees the same flags as the outer call.
        dest.writeParcelable(all, flags);
        dest.writeTypedList(node);
        dest.writeTypedList(paper);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Parcel helpers look this field up by the exact public static name CREATOR; createFromParcel
     * only forwards to the Parcel constructor.
     */
    public static final Creator<ErrorCollectBean> CREATOR = new Creator<ErrorCollectBean>() {
        @Override
        public ErrorCollectBean createFromParcel(Parcel in) {
            return new ErrorCollectBean(in);
        }

        @Override
        public ErrorCollectBean[] newArray(int size) {
            return new ErrorCollectBean[size];
        }
    };

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public AllBean getAll() {
        return all;
    }

    public void setAll(AllBean all) {
        this.all = all;
    }

    /**
     * Returns the stored list itself, not a copy, so adding or removing rows through it changes
     * this bean.
     */
    public List<NodeBean> getNode() {
        return node;
    }

    public void setNode(List<NodeBean> node) {
        this.node = node;
    }

    public List<PaperBean> getPaper() {
        return paper;
    }

    public void setPaper(List<PaperBean> paper) {
        this.paper = paper;
    }

    /**
     * All questions of the book; count is the server total as text.
     */
    public static class AllBean implements Parcelable {

        /**
         * The total stays text; code that needs a number must parse it and handle null or
         * non-digit values.
         */
        private String count;
        private List<ListBean> list;

        public AllBean() {
        }

        /**
         * Reads the fields in the order writeToParcel writes them.
         */
        protected AllBean(Parcel in) {
            // count first, then the question list, matching writeToParcel; each question is
            // rebuilt through ListBean.CREATOR.
            count = in.readString();
            list = in.createTypedArrayList(ListBean.CREATOR);
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(count);
            dest.writeTypedList(list);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Reached when the outer constructor's readParcelable finds AllBean's class by the name
         * recorded at write time.
         */
        public static final Creator<AllBean> CREATOR = new Creator<AllBean>() {
            @Override
            public AllBean createFromParcel(Parcel in) {
                return new AllBean(in);
            }

            @Override
            public AllBean[] newArray(int size) {
                return new AllBean[size];
            }
        };

        public String getCount() {
            return count;
        }

        public void setCount(String count) {
            this.count = count;
        }

        /**
         * Hands out the held list uncopied; edits through it show in this bean and in anything
         * parceled from it afterwards.
         */
        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * One wrong or collected question. collect is 0 when not collected.
         */
        public static class ListBean implements Parcelable {

            private String id;
            private String title;
            private String type_explain;
            private String resource;
            private String resource_title;
            /**
             * resource_id is an int written with writeInt, unlike the string fields on either side
             * of it, so its slot in the layout has a different encoding.
             */
            private int resource_id;
            private String resource_order;
            /**
             * type, collect and difficulty are ints that read 0 when never set.
             */
            private int type;
            private int collect;
            private int difficulty;
            /**
             * rate and fill_count stay text, so any comparison or arithmetic on them needs parsing
             * first.
             */
            private String rate;
            private String fill_count;
            /**
             * answer and my_answer are plain String lists, parceled by writeStringList and rebuilt
             * by createStringArrayList with no CREATOR; a null list round-trips as null.
             */
            private List<String> answer;
            private List<String> my_answer;
            private String analysis;
            private String next;
            private String way;
            /**
             * Options of this question; they are parceled inside the question's own bytes through
             * BodyBean.CREATOR.
             */
            private List<BodyBean> body;

            public ListBean() {
            }

            /**
             * Reads the fields in the order writeToParcel writes them.
             */
            protected ListBean(Parcel in) {
                // Eighteen reads in write order: readString for text, readInt for the four int
                // fields, createStringArrayList for the two answer lists and BodyBean.CREATOR for
                // body. A swap on one side only sends every later field to the wrong offset.
                id = in.readString();
                title = in.readString();
                type_explain = in.readString();
                resource = in.readString();
                resource_title = in.readString();
                resource_id = in.readInt();
                resource_order = in.readString();
                type = in.readInt();
                collect = in.readInt();
                difficulty = in.readInt();
                rate = in.readString();
                fill_count = in.readString();
                answer = in.createStringArrayList();
                my_answer = in.createStringArrayList();
                analysis = in.readString();
                next = in.readString();
                way = in.readString();
                body = in.createTypedArrayList(BodyBean.CREATOR);
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // Byte layout of one question inside AllBean's list; any change here must be made
                // in the Parcel constructor at the same position.
                dest.writeString(id);
                dest.writeString(title);
                dest.writeString(type_explain);
                dest.writeString(resource);
                dest.writeString(resource_title);
                dest.writeInt(resource_id);
                dest.writeString(resource_order);
                dest.writeInt(type);
                dest.writeInt(collect);
                dest.writeInt(difficulty);
                dest.writeString(rate);
                dest.writeString(fill_count);
                dest.writeStringList(answer);
                dest.writeStringList(my_answer);
                dest.writeString(analysis);
                dest.writeString(next);
                dest.writeString(way);
                // body goes last, so the option count and each option's sign and content follow
                // all the scalar fields of the question.
                dest.writeTypedList(body);
            }

            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * Named by AllBean's createTypedArrayList to rebuild each question in list order.
             */
            public static final Creator<ListBean> CREATOR = new Creator<ListBean>() {
                @Override
                public ListBean createFromParcel(Parcel in) {
                    return new ListBean(in);
                }

                @Override
                public ListBean[] newArray(int size) {
                    return new ListBean[size];
                }
            };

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

            public String getType_explain() {
                return type_explain;
            }

            public void setType_explain(String type_explain) {
                this.type_explain = type_explain;
            }

            public String getResource() {
                return resource;
            }

            public void setResource(String resource) {
                this.resource = resource;
            }

            public String getResource_title() {
                return resource_title;
            }

            public void setResource_title(String resource_title) {
                this.resource_title = resource_title;
            }

            public int getResource_id() {
                return resource_id;
            }

            public void setResource_id(int resource_id) {
                this.resource_id = resource_id;
            }

            public String getResource_order() {
                return resource_order;
            }

            public void setResource_order(String resource_order) {
                this.resource_order = resource_order;
            }

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            public int getCollect() {
                return collect;
            }

            public void setCollect(int collect) {
                this.collect = collect;
            }

            public int getDifficulty() {
                return difficulty;
            }

            public void setDifficulty(int difficulty) {
                this.difficulty = difficulty;
            }

            public String getRate() {
                return rate;
            }

            public void setRate(String rate) {
                this.rate = rate;
            }

            public String getFill_count() {
                return fill_count;
            }

            public void setFill_count(String fill_count) {
                this.fill_count = fill_count;
            }

            /**
             * Returns the held list itself; edits through it change this question.
             */
            public List<String> getAnswer() {
                return answer;
            }

            public void setAnswer(List<String> answer) {
                this.answer = answer;
            }

            public List<String> getMy_answer() {
                return my_answer;
            }

            public void setMy_answer(List<String> my_answer) {
                this.my_answer = my_answer;
            }

            public String getAnalysis() {
                return analysis;
            }

            public void setAnalysis(String analysis) {
                this.analysis = analysis;
            }

            public String getNext() {
                return next;
            }

            public void setNext(String next) {
                this.next = next;
            }

            public String getWay() {
                return way;
            }

            public void setWay(String way) {
                this.way = way;
            }

            public List<BodyBean> getBody() {
                return body;
            }

            public void setBody(List<BodyBean> body) {
                this.body = body;
            }

            /**
             * One answer option: its sign and content.
             */
            public static class BodyBean implements Parcelable {

                /**
                 * sign then content is both the field order and the parcel order.
                 */
                private String sign;
                private String content;

                public BodyBean() {
                }

                /**
                 * Reads the fields in the order writeToParcel writes them.
                 */
                protected BodyBean(Parcel in) {
                    // Two strings in the order they were written; either may be null.
                    sign = in.readString();
                    content = in.readString();
                }

                @Override
                public void writeToParcel(Parcel dest, int flags) {
                    dest.writeString(sign);
                    dest.writeString(content);
                }

                @Override
                public int describeContents() {
                    return 0;
                }

                /**
                 * Named in ListBean's Parcel constructor to rebuild the body list.
                 */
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
            }
        }
    }

    /**
     * A chapter with its sub-sections.
     */
    public static class NodeBean implements Parcelable {

        private String id;
        private String name;
        /**
         * Sub-sections of this chapter, parceled after id and name through SonBean.CREATOR.
         */
        private List<SonBean> son;

        public NodeBean() {
        }

        /**
         * Reads the fields in the order writeToParcel writes them.
         */
        protected NodeBean(Parcel in) {
            // id, name, then the son list, as writeToParcel lays them out; a null son list comes
            // back null.
            id = in.readString();
            name = in.readString();
            son = in.createTypedArrayList(SonBean.CREATOR);
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(id);
            dest.writeString(name);
            dest.writeTypedList(son);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Named by the outer Parcel constructor to rebuild the node list.
         */
        public static final Creator<NodeBean> CREATOR = new Creator<NodeBean>() {
            @Override
            public NodeBean createFromParcel(Parcel in) {
                return new NodeBean(in);
            }

            @Override
            public NodeBean[] newArray(int size) {
                return new NodeBean[size];
            }
        };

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

        public List<SonBean> getSon() {
            return son;
        }

        public void setSon(List<SonBean> son) {
            this.son = son;
        }

        /**
         * A sub-section of a chapter.
         */
        public static class SonBean implements Parcelable {

            private String id;
            /**
             * par_id is plain text beside id; nothing here checks that it matches the enclosing
             * NodeBean's id.
             */
            private String par_id;
            private String name;

            public SonBean() {
            }

            /**
             * Reads the fields in the order writeToParcel writes them.
             */
            protected SonBean(Parcel in) {
                // Three strings read in the order they were written.
                id = in.readString();
                par_id = in.readString();
                name = in.readString();
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(id);
                dest.writeString(par_id);
                dest.writeString(name);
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
        }
    }

    /**
     * A whole paper holding wrong questions.
     */
    public static class PaperBean implements Parcelable {

        private String id;
        private String title;

        public PaperBean() {
        }

        /**
         * Reads the fields in the order writeToParcel writes them.
         */
        protected PaperBean(Parcel in) {
            // id then title, matching writeToParcel.
            id = in.readString();
            title = in.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(id);
            dest.writeString(title);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Named by the outer Parcel constructor to rebuild the paper list.
         */
        public static final Creator<PaperBean> CREATOR = new Creator<PaperBean>() {
            @Override
            public PaperBean createFromParcel(Parcel in) {
                return new PaperBean(in);
            }

            @Override
            public PaperBean[] newArray(int size) {
                return new PaperBean[size];
            }
        };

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
    }
}

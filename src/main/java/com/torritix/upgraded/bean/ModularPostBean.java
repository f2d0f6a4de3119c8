/*
 * Carries a scored record summary: a title, five int counters, a record id and a list of per-item
 * ListBean entries. Both the outer class and ListBean implement Parcelable, so an instance can be
 * flattened into an Android Parcel and rebuilt from it through the static CREATOR fields.
 * Rebuilding works only because each Parcel constructor reads values in exactly the order its
 * writeToParcel writes them. The list is written through ListBean's own writeToParcel and read
 * back through ListBean.CREATOR. Getters and setters do no checking or copying.
 */
package com.torritix.upgraded.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class ModularPostBean implements Parcelable {
    /**
     * title : 测试
     * correct : 4
     * total : 1
     * record_id : 2874
     * get_already_score : 0
     * no_score : 0
     * list : [{"type":1,"id":10419,"all_score":1,"correct":1,"get_score":0,"z_status":0},{"type":1,"id":10418,"all_score":1,"correct":0,"get_score":0,"z_status":0},{"type":1,"id":10416,"all_score":1,"correct":2,"get_score":0,"z_status":0},{"type":1,"id":10415,"all_score":1,"correct":4,"get_score":0,"z_status":0},{"type":1,"id":10412,"all_score":1,"correct":4,"get_score":0,"z_status":0},{"type":1,"id":10411,"all_score":1,"correct":5,"get_score":0,"z_status":0},{"type":1,"id":10410,"all_score":1,"correct":1,"get_score":0,"z_status":0},{"type":1,"id":10409,"all_score":1,"correct":2,"get_score":0,"z_status":0},{"type":1,"id":10420,"all_score":1,"correct":3,"get_score":0,"z_status":0},{"type":1,"id":10421,"all_score":1,"correct":1,"get_score":0,"z_status":0}]
     */

    private String title;
    /**
     * Field names match the sample keys above character for character, underscores included, and
     * the accessors follow them, e.g. getGet_already_score.
     */
    private int correct;
    private int total;
    private int record_id;
    private int get_already_score;
    private int no_score;
    /**
     * Stays null until set or read from a Parcel; a null list survives the round trip as null,
     * because writeTypedList and createTypedArrayList encode it as a negative length.
     */
    private List<ListBean> list;

    /**
     * Leaves all five ints at 0 and title and list null; nothing here fills defaults.
     */
    public ModularPostBean() {

    }

    /**
     * Reads title, then the five ints, then the list, in the order writeToParcel writes them; a
     * field added to one method at a different position shifts every later read and corrupts the
     * rebuilt object.
     */
    public ModularPostBean(Parcel in) {
        title = in.readString();
        correct = in.readInt();
        total = in.readInt();
        record_id = in.readInt();
        get_already_score = in.readInt();
        no_score = in.readInt();
        // Each element is rebuilt through ListBean.CREATOR, so ListBean's own read and write order
        // must agree as well.
        list = in.createTypedArrayList(ListBean.CREATOR);
    }

    /**
     * The output order here is the contract the Parcel constructor relies on; flags is not used.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeInt(correct);
        dest.writeInt(total);
        dest.writeInt(record_id);
        dest.writeInt(get_already_score);
        dest.writeInt(no_score);
        dest.writeTypedList(list);
    }

    /**
     * Returns 0 because none of the written fields is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android looks up this public static final field by the name CREATOR when unparcelling;
     * newArray only allocates an empty array of the requested size.
     */
    public static final Creator<ModularPostBean> CREATOR = new Creator<ModularPostBean>() {
        @Override
        public ModularPostBean createFromParcel(Parcel in) {
            return new ModularPostBean(in);
        }

        @Override
        public ModularPostBean[] newArray(int size) {
            return new ModularPostBean[size];
        }
    };

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getCorrect() {
        return correct;
    }

    public void setCorrect(int correct) {
        this.correct = correct;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public int getRecord_id() {
        return record_id;
    }

    public void setRecord_id(int record_id) {
        this.record_id = record_id;
    }

    public int getGet_already_score() {
        return get_already_score;
    }

    public void setGet_already_score(int get_already_score) {
        this.get_already_score = get_already_score;
    }

    public int getNo_score() {
        return no_score;
    }

    public void setNo_score(int no_score) {
        this.no_score = no_score;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }
    /**
     * One entry of the outer list: the six int keys from the sample plus two String fields the
     * sample lacks, position and isSelectedSubject. All eight fields travel through the Parcel.
     */
    public static class ListBean implements Parcelable{
        /**
         * type : 1
         * id : 10419
         * all_score : 1
         * correct : 1
         * get_score : 0
         * z_status : 0
         */

        private int type;
        private int id;
        private int all_score;
        private int correct;
        private int get_score;
        private int z_status;
        /**
         * Both are kept as String rather than int or boolean, so any comparison against them is a
         * text comparison.
         */
        private String position;
        private String isSelectedSubject;

        public ListBean() {

        }

        /**
         * Reads id before type, the reverse of the field declarations; this works only because
         * writeToParcel also writes id first, and the two methods must keep matching.
         */
        protected ListBean(Parcel in) {
            id = in.readInt();
            type = in.readInt();
            all_score = in.readInt();
            correct = in.readInt();
            get_score = in.readInt();
            z_status = in.readInt();
            position = in.readString();
            isSelectedSubject = in.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(id);
            dest.writeInt(type);
            dest.writeInt(all_score);
            dest.writeInt(correct);
            dest.writeInt(get_score);
            dest.writeInt(z_status);
            dest.writeString(position);
            dest.writeString(isSelectedSubject);
        }

        @Override
        public int describeContents() {
            return 0;
        }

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

        public String getPosition() {
            return position;
        }

        public void setPosition(String position) {
            this.position = position;
        }

        public String getIsSelectedSubject() {
            return isSelectedSubject;
        }

        public void setIsSelectedSubject(String isSelectedSubject) {
            this.isSelectedSubject = isSelectedSubject;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public int getAll_score() {
            return all_score;
        }

        public void setAll_score(int all_score) {
            this.all_score = all_score;
        }

        public int getCorrect() {
            return correct;
        }

        public void setCorrect(int correct) {
            this.correct = correct;
        }

        public int getGet_score() {
            return get_score;
        }

        public void setGet_score(int get_score) {
            this.get_score = get_score;
        }

        public int getZ_status() {
            return z_status;
        }

        public void setZ_status(int z_status) {
            this.z_status = z_status;
        }
    }
}

/*
 * Holds seven String fields for a teacher entry and moves them between Android components as a
 * Parcelable. The framework calls CREATOR, which runs the Parcel constructor. That constructor
 * must read the fields back in exactly the order writeToParcel writes them, so the two orders have
 * to change together or values shift into the wrong fields. The only constructor takes a Parcel.
 */
package com.torritix.upgraded.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class EliteTeacherBean implements Parcelable {

    private String id;
    private String head;
    private String name;
    private String professional;
    private String intro;
    private String vitae;
    private String applynum;

    /**
     * Reads the seven strings in the order writeToParcel writes them; a null written by
     * writeString comes back as null.
     */
    protected EliteTeacherBean(Parcel in) {
        id = in.readString();
        head = in.readString();
        name = in.readString();
        professional = in.readString();
        intro = in.readString();
        vitae = in.readString();
        applynum = in.readString();
    }

    /**
     * The framework uses this to rebuild instances from a Parcel and to size arrays when reading
     * typed arrays or lists.
     */
    public static final Creator<EliteTeacherBean> CREATOR = new Creator<EliteTeacherBean>() {
        @Override
        public EliteTeacherBean createFromParcel(Parcel in) {
            return new EliteTeacherBean(in);
        }

        @Override
        public EliteTeacherBean[] newArray(int size) {
            return new EliteTeacherBean[size];
        }
    };

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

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

    public String getIntro() {
        return intro;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public String getVitae() {
        return vitae;
    }

    public void setVitae(String vitae) {
        this.vitae = vitae;
    }

    public String getApplynum() {
        return applynum;
    }

    public void setApplynum(String applynum) {
        this.applynum = applynum;
    }

    @Override
    public int describeContents() {
        // Returns zero because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write order is the parcel layout, so a new field must go in at the same position in
        // the Parcel constructor.
        dest.writeString(id);
        dest.writeString(head);
        dest.writeString(name);
        dest.writeString(professional);
        dest.writeString(intro);
        dest.writeString(vitae);
        dest.writeString(applynum);
    }
}

/*
 * Holds one person record and lets Android pass it between components as a Parcelable.
 * writeToParcel flattens the String fields and the two String lists in a fixed sequence. The
 * Parcel constructor, reached through CREATOR, reads them back in that same sequence, so the two
 * methods must always be edited together. The nested StudentTypeListBean and CollegeListBean types
 * follow the same write-then-read-in-order pattern for their own values. Apart from the parcel
 * path, every member is a plain getter or setter with no checks or conversion.
 */
package com.torritix.upgraded.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * A parcel stores values by position and carries no field names. Code that reads the bytes with a
 * different sequence of calls than the one that wrote them assigns values to the wrong fields
 * without raising any error.
 */
public class PersonDetailBean implements Parcelable {

    /**
     * Every scalar field is a String and starts as null. No method here parses, trims or validates
     * them, so a getter returns exactly the text that was set or read from a parcel.
     */
    private String name;
    private String card_num;
    private String sex;
    private String birthday;
    private String phone;
    private String parent_phone;
    private String agree_no;
    private String qq;
    private String sign_type;
    private String graduation_year;
    private String class_type;
    private String class_type_id;
    private String headmaster;
    private String in_college;
    private String in_academy;
    private String in_major;
    private String dorm_no;
    private String pay_amount;
    private String officer;
    private String contract_status;
    private String contract_addr;
    private String contract_view;
    private String contract_sign;
    private String card_front;
    private String card_back;
    private String personal_photo;
    private String remark;
    private String in_college_id;
    private String apply_college_id;
    private String apply_college;
    private String apply_major;
    private String refuse_reason;
    private String pay_mode;
    private String arts_science;
    private String major_category;
    private String major_project;
    private String major_category_title;
    /**
     * Parceled with writeStringList and createStringArrayList. These keep element order, and a
     * null list comes back as null rather than as an empty list.
     */
    private List<String> pay_voucher;
    private List<String> college_year_list;
    /**
     * These two lists use the nested bean types declared at the end of the class. Within this
     * class they are reached only through their getters and setters.
     */
    private List<CollegeListBean> college_list;
    private List<StudentTypeListBean> student_type_list;

    /**
     * Leaves every field null so an instance can start empty and be filled through setters. Being
     * protected, it can only be called from this package or a subclass.
     */
    protected PersonDetailBean() {
    }

    /**
     * Reads in exactly the order writeToParcel wrote. For example, if phone were read before
     * birthday, each field would receive the other's text. One extra or missing read shifts every
     * later value by one place, so the last field could end up holding an unrelated string.
     */
    protected PersonDetailBean(Parcel in) {
        name = in.readString();
        card_num = in.readString();
        sex = in.readString();
        birthday = in.readString();
        phone = in.readString();
        parent_phone = in.readString();
        agree_no = in.readString();
        qq = in.readString();
        sign_type = in.readString();
        graduation_year = in.readString();
        class_type = in.readString();
        class_type_id = in.readString();
        headmaster = in.readString();
        in_college = in.readString();
        in_academy = in.readString();
        in_major = in.readString();
        dorm_no = in.readString();
        pay_amount = in.readString();
        officer = in.readString();
        // pay_voucher comes right after officer in the parcel sequence even though it is declared
        // near the end of the field list. The position in writeToParcel, not the declaration
        // order, is what this line has to match.
        pay_voucher = in.createStringArrayList();
        contract_status = in.readString();
        contract_addr = in.readString();
        contract_view = in.readString();
        contract_sign = in.readString();
        card_front = in.readString();
        card_back = in.readString();
        personal_photo = in.readString();
        remark = in.readString();
        in_college_id = in.readString();
        apply_college_id = in.readString();
        apply_college = in.readString();
        apply_major = in.readString();
        // college_year_list is likewise read right after apply_major, mirroring the place where
        // writeToParcel writes it.
        college_year_list = in.createStringArrayList();
        refuse_reason = in.readString();
        pay_mode = in.readString();
        arts_science = in.readString();
        major_category = in.readString();
        major_project = in.readString();
        major_category_title = in.readString();
    }

    /**
     * Android finds this public static field by its exact name CREATOR when it rebuilds the object
     * from a parcel, for example from an Intent extra. Renaming or removing it breaks unparceling.
     */
    public static final Creator<PersonDetailBean> CREATOR = new Creator<PersonDetailBean>() {
        @Override
        public PersonDetailBean createFromParcel(Parcel in) {
            // Delegates to the Parcel constructor, which performs the ordered reads.
            return new PersonDetailBean(in);
        }

        @Override
        public PersonDetailBean[] newArray(int size) {
            // Returns an array of the requested length with every slot null; the caller fills the
            // slots.
            return new PersonDetailBean[size];
        }
    };

    /**
     * From here to describeContents each method only returns or assigns its field. None checks for
     * null, converts a value or copies a list.
     */
    public String getMajor_category_title() {
        return major_category_title;
    }

    public void setMajor_category_title(String major_category_title) {
        this.major_category_title = major_category_title;
    }

    public String getPay_mode() {
        return pay_mode;
    }

    public void setPay_mode(String pay_mode) {
        this.pay_mode = pay_mode;
    }

    public String getClass_type_id() {
        return class_type_id;
    }

    public void setClass_type_id(String class_type_id) {
        this.class_type_id = class_type_id;
    }

    public String getRefuse_reason() {
        return refuse_reason;
    }

    public void setRefuse_reason(String refuse_reason) {
        this.refuse_reason = refuse_reason;
    }

    public String getIn_college_id() {
        return in_college_id;
    }

    public void setIn_college_id(String in_college_id) {
        this.in_college_id = in_college_id;
    }

    public String getApply_college_id() {
        return apply_college_id;
    }

    public void setApply_college_id(String apply_college_id) {
        this.apply_college_id = apply_college_id;
    }

    public String getApply_college() {
        return apply_college;
    }

    public void setApply_college(String apply_college) {
        this.apply_college = apply_college;
    }

    public String getApply_major() {
        return apply_major;
    }

    public void setApply_major(String apply_major) {
        this.apply_major = apply_major;
    }

    public String getContract_addr() {
        return contract_addr;
    }

    public void setContract_addr(String contract_addr) {
        this.contract_addr = contract_addr;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCard_num() {
        return card_num;
    }

    public void setCard_num(String card_num) {
        this.card_num = card_num;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getParent_phone() {
        return parent_phone;
    }

    public void setParent_phone(String parent_phone) {
        this.parent_phone = parent_phone;
    }

    public String getAgree_no() {
        return agree_no;
    }

    public void setAgree_no(String agree_no) {
        this.agree_no = agree_no;
    }

    public String getQq() {
        return qq;
    }

    public void setQq(String qq) {
        this.qq = qq;
    }

    public String getSign_type() {
        return sign_type;
    }

    public void setSign_type(String sign_type) {
        this.sign_type = sign_type;
    }

    public String getGraduation_year() {
        return graduation_year;
    }

    public void setGraduation_year(String graduation_year) {
        this.graduation_year = graduation_year;
    }

    public String getClass_type() {
        return class_type;
    }

    public void setClass_type(String class_type) {
        this.class_type = class_type;
    }

    public String getHeadmaster() {
        return headmaster;
    }

    public void setHeadmaster(String headmaster) {
        this.headmaster = headmaster;
    }

    public String getIn_college() {
        return in_college;
    }

    public void setIn_college(String in_college) {
        this.in_college = in_college;
    }

    public String getIn_academy() {
        return in_academy;
    }

    public void setIn_academy(String in_academy) {
        this.in_academy = in_academy;
    }

    public String getIn_major() {
        return in_major;
    }

    public void setIn_major(String in_major) {
        this.in_major = in_major;
    }

    public String getDorm_no() {
        return dorm_no;
    }

    public void setDorm_no(String dorm_no) {
        this.dorm_no = dorm_no;
    }

    public String getPay_amount() {
        return pay_amount;
    }

    public void setPay_amount(String pay_amount) {
        this.pay_amount = pay_amount;
    }

    public String getOfficer() {
        return officer;
    }

    public void setOfficer(String officer) {
        this.officer = officer;
    }

    /**
     * Returns the stored list itself. Changes a caller makes to it show up in this bean and in any
     * later writeToParcel call.
     */
    public List<String> getPay_voucher() {
        return pay_voucher;
    }

    /**
     * Keeps the caller's list instance rather than a copy, so later edits to that list are seen
     * here.
     */
    public void setPay_voucher(List<String> pay_voucher) {
        this.pay_voucher = pay_voucher;
    }

    public String getContract_status() {
        return contract_status;
    }

    public void setContract_status(String contract_status) {
        this.contract_status = contract_status;
    }

    public String getContract_view() {
        return contract_view;
    }

    public void setContract_view(String contract_view) {
        this.contract_view = contract_view;
    }

    public String getContract_sign() {
        return contract_sign;
    }

    public void setContract_sign(String contract_sign) {
        this.contract_sign = contract_sign;
    }

    public String getCard_front() {
        return card_front;
    }

    public void setCard_front(String card_front) {
        this.card_front = card_front;
    }

    public String getCard_back() {
        return card_back;
    }

    public void setCard_back(String card_back) {
        this.card_back = card_back;
    }

    public String getPersonal_photo() {
        return personal_photo;
    }

    public void setPersonal_photo(String personal_photo) {
        this.personal_photo = personal_photo;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public List<String> getCollege_year_list() {
        return college_year_list;
    }

    public void setCollege_year_list(List<String> college_year_list) {
        this.college_year_list = college_year_list;
    }

    /**
     * The list returned here is the stored instance, shared with the caller.
     */
    public List<CollegeListBean> getCollege_list() {
        return college_list;
    }

    public void setCollege_list(List<CollegeListBean> college_list) {
        this.college_list = college_list;
    }

    public List<StudentTypeListBean> getStudent_type_list() {
        return student_type_list;
    }

    public void setStudent_type_list(List<StudentTypeListBean> student_type_list) {
        this.student_type_list = student_type_list;
    }

    public String getArts_science() {
        return arts_science;
    }

    public void setArts_science(String arts_science) {
        this.arts_science = arts_science;
    }

    public String getMajor_category() {
        return major_category;
    }

    public void setMajor_category(String major_category) {
        this.major_category = major_category;
    }

    public String getMajor_project() {
        return major_project;
    }

    public void setMajor_project(String major_project) {
        this.major_project = major_project;
    }

    /**
     * Returning 0 declares that the flattened content contains no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(card_num);
        dest.writeString(sex);
        dest.writeString(birthday);
        dest.writeString(phone);
        dest.writeString(parent_phone);
        dest.writeString(agree_no);
        dest.writeString(qq);
        dest.writeString(sign_type);
        dest.writeString(graduation_year);
        dest.writeString(class_type);
        dest.writeString(class_type_id);
        dest.writeString(headmaster);
        dest.writeString(in_college);
        dest.writeString(in_academy);
        dest.writeString(in_major);
        dest.writeString(dorm_no);
        dest.writeString(pay_amount);
        dest.writeString(officer);
        // Written as the twentieth value, directly after officer, matching the
        // createStringArrayList call in the constructor.
        dest.writeStringList(pay_voucher);
        dest.writeString(contract_status);
        dest.writeString(contract_addr);
        dest.writeString(contract_view);
        dest.writeString(contract_sign);
        dest.writeString(card_front);
        dest.writeString(card_back);
        dest.writeString(personal_photo);
        dest.writeString(remark);
        dest.writeString(in_college_id);
        dest.writeString(apply_college_id);
        dest.writeString(apply_college);
        dest.writeString(apply_major);
        // Written between apply_major and refuse_reason, matching where the constructor reads it.
        dest.writeStringList(college_year_list);
        dest.writeString(refuse_reason);
        dest.writeString(pay_mode);
        dest.writeString(arts_science);
        dest.writeString(major_category);
        dest.writeString(major_project);
        // Last value in the sequence; the constructor's final read takes it into
        // major_category_title.
        dest.writeString(major_category_title);
    }
    /**
     * An entry of student_type_list holding four String values. It declares only the Parcel
     * constructor, so Java gives it no no-argument constructor.
     */
    public static class StudentTypeListBean implements Parcelable{
        /**
         * id : 1
         * title : 单招
         * cost : 66.12
         * sort : 1
         */

        private String id;
        private String title;
        private String cost;
        private String sort;

        /**
         * Reads id, title, cost and sort in the same order that writeToParcel writes them.
         */
        protected StudentTypeListBean(Parcel in) {
            id = in.readString();
            title = in.readString();
            cost = in.readString();
            sort = in.readString();
        }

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

        /**
         * Returns cost as stored text; nothing in this class converts it to a number.
         */
        public String getCost() {
            return cost;
        }

        public void setCost(String cost) {
            this.cost = cost;
        }

        public String getSort() {
            return sort;
        }

        public void setSort(String sort) {
            this.sort = sort;
        }

        /**
         * The required CREATOR field for this nested type. It works the same way as the outer one,
         * delegating to the Parcel constructor.
         */
        public static final Creator<StudentTypeListBean> CREATOR = new Creator<StudentTypeListBean>() {
            @Override
            public StudentTypeListBean createFromParcel(Parcel in) {
                return new StudentTypeListBean(in);
            }

            @Override
            public StudentTypeListBean[] newArray(int size) {
                return new StudentTypeListBean[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(id);
            dest.writeString(title);
            dest.writeString(cost);
            dest.writeString(sort);
        }
    }

    /**
     * An entry of college_list that mixes int id and status with a String title. Unlike the String
     * fields, unset ints read 0 rather than null.
     */
    public static class CollegeListBean implements Parcelable {
        /**
         * id : 10
         * status : 1 已选
         */

        private int id;
        private String title;
        private int status;

        /**
         * Public no-argument constructor: id and status start at 0 and title starts as null.
         */
        public CollegeListBean() {
        }

        /**
         * The sequence int, String, int matches writeToParcel. Reading a String where an int was
         * written desynchronises every read that follows.
         */
        protected CollegeListBean(Parcel in) {
            id = in.readInt();
            title = in.readString();
            status = in.readInt();
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Written as id, title, status, the same sequence the Parcel constructor reads.
            dest.writeInt(id);
            dest.writeString(title);
            dest.writeInt(status);
        }

        /**
         * The required CREATOR field for this type; createFromParcel hands the parcel to the
         * protected constructor.
         */
        public static final Creator<CollegeListBean> CREATOR = new Creator<CollegeListBean>() {
            @Override
            public CollegeListBean createFromParcel(Parcel in) {
                return new CollegeListBean(in);
            }

            @Override
            public CollegeListBean[] newArray(int size) {
                return new CollegeListBean[size];
            }
        };
    }
}

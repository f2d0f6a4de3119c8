/*
 * Carries one registration record and passes it between Android components as a Parcelable. The
 * record mixes int codes, text fields, a list of strings and a list of nested RCollegeListBean
 * items. CREATOR calls the Parcel constructor, which must read values in the exact order and with
 * the exact types that writeToParcel uses. At the end that order differs from declaration order,
 * with money_sign_arr coming before agree_no. r_college_list is not part of the parcel, so an
 * instance rebuilt from a Parcel has it null.
 */
package com.torritix.upgraded.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class GetRegistrationBean implements Parcelable {

    /**
     * Numeric codes are ints that read 0 until set, so an unset value cannot be told from a real
     * zero; they travel through the parcel with writeInt and readInt.
     */
    private int id;
    private String name;
    private int agree_type;
    private int sex;
    private String college_year;
    private int type;
    private int label;
    private int college;
    private int company_id;
    /**
     * Text fields default to null, and writeString and readString carry a null through the parcel
     * unchanged.
     */
    private String dorm_no;
    private String major;
    private String major_project;
    private String r_college;
    private String r_major;
    private int arts_science;
    private String qq;
    private String stage;
    /**
     * Quantity and money figures are kept as strings, so any arithmetic on them requires the
     * caller to parse them first.
     */
    private String agency_quantity_num;
    private String agency_quantity_mark;
    private String agency_money_num;
    private String agency_money_mark;
    private String baoming_teacher;
    private String tele;
    private String card_num;
    private String e_tele;
    private String student_type;
    private String college_name;
    private String company_name;
    private String major_category_id;
    private String major_category_title;
    private String r_college_name;
    /**
     * Like the agency figures, these amounts are held as text, not numbers, and are copied through
     * the parcel as text.
     */
    private String yingjiao_money;
    private String baoming_money;
    private String other_discount_money;
    private String remark;
    private String contract_type;
    /**
     * These three text fields sit together in the parcel after contract_type and before
     * contract_addr; moving one on only one side shifts every later string.
     */
    private String card_front;
    private String card_back;
    private String stu_card;
    private String contract_addr;
    private String agree_no;
    /**
     * Stored as the setter receives it with no copy, so the caller and this object share the same
     * list.
     */
    private List<String> money_sign_arr;
    /**
     * Left out of both writeToParcel and the Parcel constructor, so it is null in any instance
     * rebuilt from a Parcel and must be set again with setR_college_list.
     */
    private List<RCollegeListBean> r_college_list;

    /**
     * Reads each value in the same sequence writeToParcel writes it; every read must match the
     * write's type, int or string, or the rest of the stream is misread.
     */
    protected GetRegistrationBean(Parcel in) {
        id = in.readInt();
        name = in.readString();
        agree_type = in.readInt();
        sex = in.readInt();
        college_year = in.readString();
        type = in.readInt();
        label = in.readInt();
        college = in.readInt();
        company_id = in.readInt();
        // From here on, strings and ints alternate in groups; arts_science below is the last int
        // read before the long run of strings.
        dorm_no = in.readString();
        major = in.readString();
        major_project = in.readString();
        r_college = in.readString();
        r_major = in.readString();
        arts_science = in.readInt();
        qq = in.readString();
        stage = in.readString();
        agency_quantity_num = in.readString();
        agency_quantity_mark = in.readString();
        agency_money_num = in.readString();
        agency_money_mark = in.readString();
        baoming_teacher = in.readString();
        tele = in.readString();
        card_num = in.readString();
        e_tele = in.readString();
        student_type = in.readString();
        college_name = in.readString();
        company_name = in.readString();
        major_category_id = in.readString();
        major_category_title = in.readString();
        r_college_name = in.readString();
        yingjiao_money = in.readString();
        baoming_money = in.readString();
        other_discount_money = in.readString();
        remark = in.readString();
        contract_type = in.readString();
        card_front = in.readString();
        card_back = in.readString();
        stu_card = in.readString();
        contract_addr = in.readString();
        // createStringArrayList pairs with writeStringList and returns a new ArrayList, or null
        // when a null list was written.
        money_sign_arr = in.createStringArrayList();
        // agree_no is read after money_sign_arr although it is declared before it, following the
        // write order rather than the declaration order.
        agree_no = in.readString();
    }

    /**
     * The framework calls createFromParcel to rebuild an instance and newArray when reading an
     * array of this type.
     */
    public static final Creator<GetRegistrationBean> CREATOR = new Creator<GetRegistrationBean>() {
        @Override
        public GetRegistrationBean createFromParcel(Parcel in) {
            return new GetRegistrationBean(in);
        }

        @Override
        public GetRegistrationBean[] newArray(int size) {
            return new GetRegistrationBean[size];
        }
    };

    public int getId() {
        return id;
    }

    /**
     * Setters assign directly with no range or null checks, so any value set here is exactly what
     * gets parceled.
     */
    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getAgree_type() {
        return agree_type;
    }

    public void setAgree_type(int agree_type) {
        this.agree_type = agree_type;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public String getCollege_year() {
        return college_year;
    }

    public void setCollege_year(String college_year) {
        this.college_year = college_year;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getLabel() {
        return label;
    }

    public void setLabel(int label) {
        this.label = label;
    }

    public int getCollege() {
        return college;
    }

    public void setCollege(int college) {
        this.college = college;
    }

    public int getCompany_id() {
        return company_id;
    }

    public void setCompany_id(int company_id) {
        this.company_id = company_id;
    }

    public String getDorm_no() {
        return dorm_no;
    }

    public void setDorm_no(String dorm_no) {
        this.dorm_no = dorm_no;
    }

    public String getMajor() {
        return major;
    }

    public void setMajor(String major) {
        this.major = major;
    }

    public String getMajor_project() {
        return major_project;
    }

    public void setMajor_project(String major_project) {
        this.major_project = major_project;
    }

    public String getR_college() {
        return r_college;
    }

    public void setR_college(String r_college) {
        this.r_college = r_college;
    }

    public String getR_major() {
        return r_major;
    }

    public void setR_major(String r_major) {
        this.r_major = r_major;
    }

    public int getArts_science() {
        return arts_science;
    }

    public void setArts_science(int arts_science) {
        this.arts_science = arts_science;
    }

    public String getQq() {
        return qq;
    }

    public void setQq(String qq) {
        this.qq = qq;
    }

    public String getStage() {
        return stage;
    }

    public void setStage(String stage) {
        this.stage = stage;
    }

    public String getAgency_quantity_num() {
        return agency_quantity_num;
    }

    public void setAgency_quantity_num(String agency_quantity_num) {
        this.agency_quantity_num = agency_quantity_num;
    }

    public String getAgency_quantity_mark() {
        return agency_quantity_mark;
    }

    public void setAgency_quantity_mark(String agency_quantity_mark) {
        this.agency_quantity_mark = agency_quantity_mark;
    }

    public String getAgency_money_num() {
        return agency_money_num;
    }

    public void setAgency_money_num(String agency_money_num) {
        this.agency_money_num = agency_money_num;
    }

    public String getAgency_money_mark() {
        return agency_money_mark;
    }

    public void setAgency_money_mark(String agency_money_mark) {
        this.agency_money_mark = agency_money_mark;
    }

    public String getBaoming_teacher() {
        return baoming_teacher;
    }

    public void setBaoming_teacher(String baoming_teacher) {
        this.baoming_teacher = baoming_teacher;
    }

    public String getTele() {
        return tele;
    }

    public void setTele(String tele) {
        this.tele = tele;
    }

    public String getCard_num() {
        return card_num;
    }

    public void setCard_num(String card_num) {
        this.card_num = card_num;
    }

    public String getE_tele() {
        return e_tele;
    }

    public void setE_tele(String e_tele) {
        this.e_tele = e_tele;
    }

    public String getStudent_type() {
        return student_type;
    }

    public void setStudent_type(String student_type) {
        this.student_type = student_type;
    }

    public String getCollege_name() {
        return college_name;
    }

    public void setCollege_name(String college_name) {
        this.college_name = college_name;
    }

    public String getCompany_name() {
        return company_name;
    }

    public void setCompany_name(String company_name) {
        this.company_name = company_name;
    }

    public String getMajor_category_id() {
        return major_category_id;
    }

    public void setMajor_category_id(String major_category_id) {
        this.major_category_id = major_category_id;
    }

    public String getMajor_category_title() {
        return major_category_title;
    }

    public void setMajor_category_title(String major_category_title) {
        this.major_category_title = major_category_title;
    }

    public String getR_college_name() {
        return r_college_name;
    }

    public void setR_college_name(String r_college_name) {
        this.r_college_name = r_college_name;
    }

    public String getYingjiao_money() {
        return yingjiao_money;
    }

    public void setYingjiao_money(String yingjiao_money) {
        this.yingjiao_money = yingjiao_money;
    }

    public String getBaoming_money() {
        return baoming_money;
    }

    public void setBaoming_money(String baoming_money) {
        this.baoming_money = baoming_money;
    }

    public String getOther_discount_money() {
        return other_discount_money;
    }

    public void setOther_discount_money(String other_discount_money) {
        this.other_discount_money = other_discount_money;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getContract_type() {
        return contract_type;
    }

    public void setContract_type(String contract_type) {
        this.contract_type = contract_type;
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

    public String getStu_card() {
        return stu_card;
    }

    public void setStu_card(String stu_card) {
        this.stu_card = stu_card;
    }

    public String getContract_addr() {
        return contract_addr;
    }

    public void setContract_addr(String contract_addr) {
        this.contract_addr = contract_addr;
    }

    /**
     * Returns the stored list itself, so changes made through it are seen by this object.
     */
    public List<String> getMoney_sign_arr() {
        return money_sign_arr;
    }

    /**
     * Keeps the caller's list reference, so later changes to that list show up here and in the
     * next writeToParcel.
     */
    public void setMoney_sign_arr(List<String> money_sign_arr) {
        this.money_sign_arr = money_sign_arr;
    }

    /**
     * Returns the stored reference; each element is an RCollegeListBean, which can parcel itself
     * on its own.
     */
    public List<RCollegeListBean> getR_college_list() {
        return r_college_list;
    }

    public void setR_college_list(List<RCollegeListBean> r_college_list) {
        this.r_college_list = r_college_list;
    }

    public String getAgree_no() {
        return agree_no;
    }

    public void setAgree_no(String agree_no) {
        this.agree_no = agree_no;
    }

    /**
     * Returns zero because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes every field except r_college_list; the sequence here defines the parcel layout that
     * the Parcel constructor must mirror.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Ints go out with writeInt and must be read with readInt at the same position; changing a
        // field's type on one side only breaks every later read.
        dest.writeInt(id);
        dest.writeString(name);
        dest.writeInt(agree_type);
        dest.writeInt(sex);
        dest.writeString(college_year);
        dest.writeInt(type);
        dest.writeInt(label);
        dest.writeInt(college);
        dest.writeInt(company_id);
        dest.writeString(dorm_no);
        dest.writeString(major);
        dest.writeString(major_project);
        dest.writeString(r_college);
        dest.writeString(r_major);
        dest.writeInt(arts_science);
        dest.writeString(qq);
        dest.writeString(stage);
        dest.writeString(agency_quantity_num);
        dest.writeString(agency_quantity_mark);
        dest.writeString(agency_money_num);
        dest.writeString(agency_money_mark);
        dest.writeString(baoming_teacher);
        dest.writeString(tele);
        dest.writeString(card_num);
        dest.writeString(e_tele);
        dest.writeString(student_type);
        dest.writeString(college_name);
        dest.writeString(company_name);
        dest.writeString(major_category_id);
        dest.writeString(major_category_title);
        dest.writeString(r_college_name);
        dest.writeString(yingjiao_money);
        dest.writeString(baoming_money);
        dest.writeString(other_discount_money);
        dest.writeString(remark);
        dest.writeString(contract_type);
        dest.writeString(card_front);
        dest.writeString(card_back);
        dest.writeString(stu_card);
        dest.writeString(contract_addr);
        // writeStringList accepts a null list, which createStringArrayList turns back into null.
        dest.writeStringList(money_sign_arr);
        dest.writeString(agree_no);
    }


    /**
     * Describes one entry of r_college_list with a String id, a title and an int status. It
     * parcels itself on its own, even though the outer class leaves these items out of its own
     * parcel.
     */
    public static class RCollegeListBean implements Parcelable {

        private String id;
        private String title;
        private int status;

        /**
         * Reads id, title and then status, in the same order writeToParcel uses.
         */
        protected RCollegeListBean(Parcel in) {
            id = in.readString();
            title = in.readString();
            status = in.readInt();
        }

        /**
         * Any Parcel read that rebuilds this nested type, such as a typed list of it, needs this
         * creator.
         */
        public static final Creator<RCollegeListBean> CREATOR = new Creator<RCollegeListBean>() {
            @Override
            public RCollegeListBean createFromParcel(Parcel in) {
                return new RCollegeListBean(in);
            }

            @Override
            public RCollegeListBean[] newArray(int size) {
                return new RCollegeListBean[size];
            }
        };

        /**
         * status is an int that reads 0 until set, and nothing here checks its value.
         */
        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getId() {
            return id;
        }

        /**
         * Unlike the outer class's int id, this id is a String.
         */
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
         * Returns zero because no field holds a file descriptor.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Any change to this order needs the same change in the Parcel constructor above.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(id);
            dest.writeString(title);
            dest.writeInt(status);
        }
    }
}

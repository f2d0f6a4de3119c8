/*
 * Flat mutable holder of twenty-six string fields, each with a plain getter and setter and no
 * validation, so the screen fills only what it collected and the rest stays null. Every value is
 * text, amounts, dates and codes included, so formatting and parsing happen wherever the fields
 * are filled or read. Because unset fields are left out of the request, a fresh instance for each
 * submission keeps values from an earlier attempt from being sent again.
 */
package com.torritix.upgraded.bean;

/**
 * Registration details collected on screen and posted by completeInfoModel; null fields are left out of the request.
 */
public class CompleteInfoBean {

    private String name;
    /**
     * college and major sit beside the separate in_college/in_major and r_college/r_major pairs.
     * Each field is set and sent on its own, so filling one never fills another.
     */
    private String college;
    private String major;
    private String in_college;
    private String in_major;
    /**
     * card_front, card_back and stu_card hold strings only. Any image must already be turned into
     * text before it is set; the bean stores no image bytes.
     */
    private String card_front;
    private String card_back;
    private String stu_card;
    private String card_num;
    /**
     * sex and type are codes held as text; nothing here limits them to known values.
     */
    private String sex;
    /**
     * No date format is enforced here, so the text is sent exactly as the screen set it.
     */
    private String birthday;
    private String parent_phone;
    private String academy;
    private String remark;
    private String type;
    private String college_year;
    /**
     * The amount is text, so nothing is rounded or converted here; a value such as 1200.50 goes
     * out as the same characters.
     */
    private String pay_amount;
    /**
     * money_sign and stu_sign are plain strings like the card fields; nothing here checks that
     * either is present before submission.
     */
    private String money_sign;
    private String stu_sign;
    private String major_category;
    private String major_project;
    private String r_college;
    private String r_major;
    private String arts_science;
    private String dorm_no;
    private String qq;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCollege() {
        return college;
    }

    public void setCollege(String college) {
        this.college = college;
    }

    public String getMajor() {
        return major;
    }

    public void setMajor(String major) {
        this.major = major;
    }

    public String getIn_college() {
        return in_college;
    }

    public void setIn_college(String in_college) {
        this.in_college = in_college;
    }

    public String getIn_major() {
        return in_major;
    }

    public void setIn_major(String in_major) {
        this.in_major = in_major;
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

    public String getParent_phone() {
        return parent_phone;
    }

    public void setParent_phone(String parent_phone) {
        this.parent_phone = parent_phone;
    }

    public String getAcademy() {
        return academy;
    }

    public void setAcademy(String academy) {
        this.academy = academy;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getCollege_year() {
        return college_year;
    }

    public void setCollege_year(String college_year) {
        this.college_year = college_year;
    }

    public String getPay_amount() {
        return pay_amount;
    }

    public void setPay_amount(String pay_amount) {
        this.pay_amount = pay_amount;
    }

    public String getMoney_sign() {
        return money_sign;
    }

    public void setMoney_sign(String money_sign) {
        this.money_sign = money_sign;
    }

    public String getStu_sign() {
        return stu_sign;
    }

    public void setStu_sign(String stu_sign) {
        this.stu_sign = stu_sign;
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

    public String getArts_science() {
        return arts_science;
    }

    public void setArts_science(String arts_science) {
        this.arts_science = arts_science;
    }

    public String getDorm_no() {
        return dorm_no;
    }

    public void setDorm_no(String dorm_no) {
        this.dorm_no = dorm_no;
    }

    public String getQq() {
        return qq;
    }

    public void setQq(String qq) {
        this.qq = qq;
    }
}

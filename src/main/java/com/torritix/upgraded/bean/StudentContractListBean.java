/*
 * Carries one contract record with ints for type, student type, audit status and id. It also holds
 * Strings for year, titles, sign and addr, a sign_button flag, and a list of Strings. Each value
 * is reached only through its own getter and setter. No method interprets the numeric codes, so
 * callers compare the raw ints against the codes listed below.
 */
package com.torritix.upgraded.bean;

import java.util.List;

/**
 * @desc 学员盖章数据
 */

public class StudentContractListBean {
    /**
     * contract_type : 合同种类
     * contract_year : 合同年份
     * contract_student_type_id : 在读类（1=单招，2=高职，3=外校转入，4=专升本）
     * contract_audit_status : 合同审核状态 [0=待审核，1=审核同意，2=审核拒绝]
     * contract_student_type_title : 合同种类Title
     * contract_sign : 学员 合同图片
     * contract_addr : 学生模板
     * sign_button : true = 显示  false = 不显示   判断签名按钮
     * contract_audit_status_title : 审核拒绝的时候显示
     */
    private int contract_type;
    private String contract_year;
    /**
     * An unset value reads 0, which lies outside the codes 1 to 4 listed above.
     */
    private int contract_student_type_id;
    /**
     * An unset record reads 0, which equals the first audit code listed above. A value that was
     * never set therefore cannot be told apart from that status.
     */
    private int contract_audit_status;
    private String contract_student_type_title;
    private String contract_sign;
    /**
     * contract_id is not in the description above; as an int it reads 0 until set.
     */
    private int contract_id;
    private String contract_addr;
    /**
     * Defaults to false, so the button flag stays off unless it is set to true.
     */
    private boolean sign_button;
    private String contract_audit_status_title;
    /**
     * Not listed in the description above. It is null until set, and the getter returns the same
     * list instance that was passed in.
     */
    private List<String> contract_photo_paper_arr;

    public int getContract_type() {
        return contract_type;
    }

    public void setContract_type(int contract_type) {
        this.contract_type = contract_type;
    }

    public String getContract_year() {
        return contract_year;
    }

    public void setContract_year(String contract_year) {
        this.contract_year = contract_year;
    }

    public int getContract_student_type_id() {
        return contract_student_type_id;
    }

    public void setContract_student_type_id(int contract_student_type_id) {
        this.contract_student_type_id = contract_student_type_id;
    }

    public int getContract_audit_status() {
        return contract_audit_status;
    }

    public void setContract_audit_status(int contract_audit_status) {
        this.contract_audit_status = contract_audit_status;
    }

    public String getContract_student_type_title() {
        return contract_student_type_title;
    }

    public void setContract_student_type_title(String contract_student_type_title) {
        this.contract_student_type_title = contract_student_type_title;
    }

    public String getContract_sign() {
        return contract_sign;
    }

    public void setContract_sign(String contract_sign) {
        this.contract_sign = contract_sign;
    }

    public String getContract_addr() {
        return contract_addr;
    }

    public void setContract_addr(String contract_addr) {
        this.contract_addr = contract_addr;
    }

    public int getContract_id() {
        return contract_id;
    }

    public void setContract_id(int contract_id) {
        this.contract_id = contract_id;
    }

    public boolean isSign_button() {
        return sign_button;
    }

    public void setSign_button(boolean sign_button) {
        this.sign_button = sign_button;
    }

    public String getContract_audit_status_title() {
        return contract_audit_status_title;
    }

    public void setContract_audit_status_title(String contract_audit_status_title) {
        this.contract_audit_status_title = contract_audit_status_title;
    }

    public List<String> getContract_photo_paper_arr() {
        return contract_photo_paper_arr;
    }

    public void setContract_photo_paper_arr(List<String> contract_photo_paper_arr) {
        this.contract_photo_paper_arr = contract_photo_paper_arr;
    }
}

/*
 * Holds what the identity screen reads back: a review label, three document image references, a
 * complaint phone and a nested tuition summary. Every value is a String except the nested
 * StudentFeeBean, which stays null until setStudent_fee runs, so callers must check it before
 * reading amounts. Nothing here validates or converts any value.
 */
package com.torritix.upgraded.bean;

/**
 * Identity documents already submitted, with the review label and the tuition summary.
 * label "5" or "32" means the documents can only be viewed.
 */
public class IdentityInfoBean {

    /**
     * Text, so the "5" or "32" test from the class comment is a string comparison; "05" or " 5"
     * would not match.
     */
    private String label;
    /**
     * Front, back and student card references are stored as given; nothing here checks that they
     * point anywhere.
     */
    private String card_front;
    private String card_back;
    private String stu_card;
    /**
     * Phone kept as text so leading zeros and separators survive.
     */
    private String enroll_complaint_phone;
    private StudentFeeBean student_fee;

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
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

    public String getEnroll_complaint_phone() {
        return enroll_complaint_phone;
    }

    public void setEnroll_complaint_phone(String enroll_complaint_phone) {
        this.enroll_complaint_phone = enroll_complaint_phone;
    }

    public StudentFeeBean getStudent_fee() {
        return student_fee;
    }

    public void setStudent_fee(StudentFeeBean student_fee) {
        this.student_fee = student_fee;
    }

    /**
     * Tuition total, paid and owed amounts, as text.
     */
    public static class StudentFeeBean {

        /**
         * Amounts stay as text, so summing already_money and arrearage_money needs parsing first,
         * and nothing here checks that they add up to total_money.
         */
        private String total_money;
        private String already_money;
        private String arrearage_money;

        public String getTotal_money() {
            return total_money;
        }

        public void setTotal_money(String total_money) {
            this.total_money = total_money;
        }

        public String getAlready_money() {
            return already_money;
        }

        public void setAlready_money(String already_money) {
            this.already_money = already_money;
        }

        public String getArrearage_money() {
            return arrearage_money;
        }

        public void setArrearage_money(String arrearage_money) {
            this.arrearage_money = arrearage_money;
        }
    }
}

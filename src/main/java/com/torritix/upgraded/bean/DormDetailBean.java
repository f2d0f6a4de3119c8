/*
 * Holds one dormitory bill: the student and berth, the stay from start to end with its day count
 * and total, two int flags, a dorm return flag, and lists of payments and refunds. Amounts, days
 * and dates are strings, and the total is stored, not derived. Nothing here adds up payments or
 * checks that days matches the span from start to end. PayBean and RefundBean have identical
 * fields but are separate types, so code handling both must treat each one on its own.
 */
package com.torritix.upgraded.bean;

import java.util.List;

/**
 * A student's dormitory bill: stay period, days, total, int status and state, and the payment and refund rows.
 */
public class DormDetailBean {

    private String dorm_berth_id;
    private String name;
    private String agree_no;
    private String start;
    private String end;
    /**
     * days and total are text and must be parsed before any arithmetic. For example, a total of
     * "300" over days "30" gives 10 per day only after both are converted to numbers.
     */
    private String days;
    private String total;
    /**
     * status and state are separate ints, both 0 until set, and this class attaches no meaning to
     * either value.
     */
    private int status;
    private int state;
    /**
     * A String flag, unlike the int status and state, so compare it with equals rather than ==,
     * and guard against null.
     */
    private String is_dorm_back;
    /**
     * pay and refund are each null until set and may differ in length, and nothing pairs a refund
     * with a payment.
     */
    private List<PayBean> pay;
    private List<RefundBean> refund;

    public String getDorm_berth_id() {
        return dorm_berth_id;
    }

    public void setDorm_berth_id(String dorm_berth_id) {
        this.dorm_berth_id = dorm_berth_id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAgree_no() {
        return agree_no;
    }

    public void setAgree_no(String agree_no) {
        this.agree_no = agree_no;
    }

    public String getStart() {
        return start;
    }

    public void setStart(String start) {
        this.start = start;
    }

    public String getEnd() {
        return end;
    }

    public void setEnd(String end) {
        this.end = end;
    }

    public String getDays() {
        return days;
    }

    public void setDays(String days) {
        this.days = days;
    }

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public String getIs_dorm_back() {
        return is_dorm_back;
    }

    public void setIs_dorm_back(String is_dorm_back) {
        this.is_dorm_back = is_dorm_back;
    }

    public List<PayBean> getPay() {
        return pay;
    }

    public void setPay(List<PayBean> pay) {
        this.pay = pay;
    }

    public List<RefundBean> getRefund() {
        return refund;
    }

    public void setRefund(List<RefundBean> refund) {
        this.refund = refund;
    }

    /**
     * One payment row: title, fee and date time.
     */
    public static class PayBean {

        private String title;
        /**
         * fee is text, so summing rows means parsing each one, and a non-numeric fee fails at that
         * point.
         */
        private String fee;
        private String datetime;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getFee() {
            return fee;
        }

        public void setFee(String fee) {
            this.fee = fee;
        }

        public String getDatetime() {
            return datetime;
        }

        public void setDatetime(String datetime) {
            this.datetime = datetime;
        }
    }

    /**
     * One refund row: title, fee and date time.
     */
    public static class RefundBean {

        private String title;
        /**
         * fee is text here too, so a refund total must be parsed in the same way as the payments.
         */
        private String fee;
        private String datetime;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getFee() {
            return fee;
        }

        public void setFee(String fee) {
            this.fee = fee;
        }

        public String getDatetime() {
            return datetime;
        }

        public void setDatetime(String datetime) {
            this.datetime = datetime;
        }
    }
}

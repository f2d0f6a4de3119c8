/*
 * Holds an order number, a fee and an ori_app_id, all as strings.
 */
package com.torritix.upgraded.bean;

public class CreateOrderBean {
    private String order_no;  //订单编号
    private String fee;//订单金额
    private String ori_app_id;

    /**
     * This is the only constructor, so every creation site must supply all three values. The fee
     * stays text, so callers parse it before any arithmetic.
     */
    public CreateOrderBean(String order_no, String fee, String ori_app_id) {
        this.order_no = order_no;
        this.fee = fee;
        this.ori_app_id = ori_app_id;
    }

    public String getOri_app_id() {
        return ori_app_id;
    }

    public void setOri_app_id(String ori_app_id) {
        this.ori_app_id = ori_app_id;
    }

    public String getFee() {
        return fee;
    }

    public void setFee(String fee) {
        this.fee = fee;
    }

    public String getOrder_no() {
        return order_no;
    }

    public void setOrder_no(String order_no) {
        this.order_no = order_no;
    }
}

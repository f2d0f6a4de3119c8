/*
 * Posts to three order endpoints: API.orderCreate, API.orderFee and API.orderPay. Each method
 * copies its arguments into a HashMap without validating them, and posts the map as JSON with a
 * timeout value of 10 through the OKHTTP Net builder. Handling the reply is left to the supplied
 * NetCallBack.
 */
package com.torritix.upgraded.model;

import android.content.Context;

import com.torritix.upgraded.base.api.API;
import com.torritix.upgraded.base.net.HttpFactory;
import com.torritix.upgraded.base.net.Net;
import com.torritix.upgraded.base.net.NetCallBack;
import com.torritix.upgraded.contract.OrderRelatedContract;

import java.util.HashMap;

public class OrderRelatedModelImp implements OrderRelatedContract.OrderRelatedModel {
    /**
     * berth_money is sent as the caller's string, not as a parsed number, while sale_id is an
     * autoboxed int. Any null string argument is put as a null value rather than left out.
     */
    @Override
    public void orderCreationModel(Context context, String berth_group_id, String berth_money, String lesson_type_id, String berth_campus_id, int saleId, NetCallBack netCallBack) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("berth_group_id", berth_group_id);
        map.put("berth_money", berth_money);
        map.put("lesson_type_id", lesson_type_id);
        map.put("berth_campus_id", berth_campus_id);
        map.put("sale_id", saleId);

        new Net(context, HttpFactory.HttpType.OKHTTP)
                .post()
                .contentType("application/json")
                .url(API.orderCreate)
                .params(map)
                .setTimeout(10)
                .send(netCallBack);

    }

    //获取金额
    @Override
    public void orderPriceModel(Context context, String lesson_type_id, int saleId, NetCallBack netCallBack) {
        // The fee request carries only the lesson type and sale id, so it can run before any order
        // number exists.
        HashMap<String, Object> map = new HashMap<>();
        map.put("lesson_type_id", lesson_type_id);
        map.put("sale_id", saleId);

        new Net(context, HttpFactory.HttpType.OKHTTP)
                .post()
                .contentType("application/json")
                .url(API.orderFee)
                .params(map)
                .setTimeout(10)
                .send(netCallBack);
    }

    //去支付
    @Override
    public void orderPaymentModel(Context context, String order_no, int chan, NetCallBack netCallBack) {
        // order_no and chan form the same body, sent to the same endpoint, as in
        // PayModelImp.payModel.
        HashMap<String, Object> map = new HashMap<>();
        map.put("order_no", order_no);
        map.put("chan", chan);

        new Net(context, HttpFactory.HttpType.OKHTTP)
                .post()
                .contentType("application/json")
                .url(API.orderPay)
                .params(map)
                .setTimeout(10)
                .send(netCallBack);
    }
}

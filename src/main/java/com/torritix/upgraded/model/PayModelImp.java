/*
 * Posts a payment request carrying an order number and a channel value to API.orderPay, and
 * returns the response through NetCallBack. The body is identical to the one sent by
 * OrderRelatedModelImp.orderPaymentModel.
 */
package com.torritix.upgraded.model;

import android.content.Context;

import com.torritix.upgraded.base.api.API;
import com.torritix.upgraded.base.net.HttpFactory;
import com.torritix.upgraded.base.net.Net;
import com.torritix.upgraded.base.net.NetCallBack;
import com.torritix.upgraded.contract.PayContract;

import java.util.HashMap;

public class PayModelImp implements PayContract.PayMode {

    @Override
    public void payModel(Context context, String order_no, int chan, NetCallBack netCallBack) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("order_no", order_no);
        // chan is an int put as given; which values it accepts is decided outside this class.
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

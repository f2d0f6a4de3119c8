/*
 * Reports a temperature reading for a check record by posting check_id and temperature to the
 * CheckTemperature endpoint.
 */
package com.torritix.upgraded.model;

import android.content.Context;

import com.torritix.upgraded.base.api.API;
import com.torritix.upgraded.base.net.HttpFactory;
import com.torritix.upgraded.base.net.Net;
import com.torritix.upgraded.base.net.NetCallBack;
import com.torritix.upgraded.contract.CheckTemperatureContract;

import java.util.HashMap;

public class CheckTemperatureModelImp implements CheckTemperatureContract.CheckTemperatureModel {
    @Override
    public void checkTemperatureModel(Context context, String check_id, String temperature, NetCallBack netCallBack) {
        HashMap objectObjectHashMap = new HashMap();
        // Both values travel as strings. Any formatting of the temperature, such as 36.5 versus
        // 36.50, is whatever the caller produced.
        objectObjectHashMap.put("check_id", check_id);
        objectObjectHashMap.put("temperature", temperature);

        new Net(context, HttpFactory.HttpType.OKHTTP)
                .post()
                .contentType("application/json")
                .url(API.CheckTemperature)
                .params(objectObjectHashMap)
                .setTimeout(10)
                .send(netCallBack);
    }
}

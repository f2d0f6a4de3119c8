/*
 * Fetches a contract preview by posting contract_id, student_type and college_year to the contract
 * endpoint. The reply is delivered to netCallBack.
 */
package com.torritix.upgraded.model;

import android.content.Context;

import com.torritix.upgraded.base.api.API;
import com.torritix.upgraded.base.net.HttpFactory;
import com.torritix.upgraded.base.net.Net;
import com.torritix.upgraded.base.net.NetCallBack;
import com.torritix.upgraded.contract.ContractPreviewContract;

import java.util.HashMap;

public class ContractPreviewModelImp implements ContractPreviewContract.ContractPreviewModel{

    @Override
    public void contractPreviewModel(Context context, String contract_id, String student_type, String college_year, NetCallBack netCallBack) {
        HashMap objectObjectHashMap = new HashMap();
        // 合同id
        objectObjectHashMap.put("contract_id", contract_id);
        // student_type and college_year are strings passed through unchanged. The server receives
        // exactly what the caller built, and nulls are kept as null values.
        objectObjectHashMap.put("student_type", student_type);
        objectObjectHashMap.put("college_year", college_year);

        new Net(context, HttpFactory.HttpType.OKHTTP)
                .post()
                .contentType("application/json")
                .url(API.contract)
                .params(objectObjectHashMap)
                .setTimeout(10)
                .send(netCallBack);
    }
}

/*
 * Loads one page of a detail entry by posting its id and a page number to the newDetail endpoint.
 */
package com.torritix.upgraded.model;

import android.content.Context;

import com.torritix.upgraded.base.api.API;
import com.torritix.upgraded.base.net.HttpFactory;
import com.torritix.upgraded.base.net.Net;
import com.torritix.upgraded.base.net.NetCallBack;
import com.torritix.upgraded.contract.ConsultingDetailContract;

import java.util.HashMap;

public class ConsultingDetailModelImp implements ConsultingDetailContract.ConsultingDetailModel {
    @Override
    public void consultingDetailModel(Context context, String id, int page, NetCallBack netCallBack) {
        HashMap objectObjectHashMap = new HashMap();
        // 信息 id
        objectObjectHashMap.put("id", id);
        // 分页 Number
        objectObjectHashMap.put("page", page);

        // No content type is set and the timeout is 20 rather than 10. Whatever Net uses when no
        // content type is given applies here.
        new Net(context, HttpFactory.HttpType.OKHTTP, "")
                .post()
                .url(API.newDetail)
                .params(objectObjectHashMap)
                .setTimeout(20)
                .send(netCallBack);
    }
}

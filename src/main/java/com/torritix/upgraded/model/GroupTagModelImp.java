/*
 * Fetches the group tags with a plain POST that has no parameters, and passes the reply to the
 * callback.
 */
package com.torritix.upgraded.model;

import android.content.Context;

import com.torritix.upgraded.base.api.API;
import com.torritix.upgraded.base.net.HttpFactory;
import com.torritix.upgraded.base.net.Net;
import com.torritix.upgraded.base.net.NetCallBack;
import com.torritix.upgraded.contract.GroupTagContract;

/**
 * 功能描述：获取分组标签 model层
 */

public class GroupTagModelImp implements GroupTagContract.GroupTagModel{
    @Override
    public void groupTagModel(Context context, NetCallBack callBack) {
        // Unlike the JSON requests nearby, no content type is set here, and the timeout value is
        // 20 instead of 10.
        new Net(context, HttpFactory.HttpType.OKHTTP)
                .post()
                .url(API.groupTag)
                .setTimeout(20)
                .send(callBack);
    }
}

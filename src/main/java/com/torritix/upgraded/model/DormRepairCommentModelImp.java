/*
 * Submits a comment on a dorm repair: the repair id, comment text, resolved flag and image list
 * are packed into one map and posted as JSON to API.dormRepairComment, with callBack taking the
 * reply.
 */
package com.torritix.upgraded.model;

import android.content.Context;

import com.torritix.upgraded.base.api.API;
import com.torritix.upgraded.base.net.HttpFactory;
import com.torritix.upgraded.base.net.Net;
import com.torritix.upgraded.base.net.NetCallBack;
import com.torritix.upgraded.contract.DormRepairCommentContract;

import java.util.HashMap;
import java.util.List;

public class DormRepairCommentModelImp implements DormRepairCommentContract.DormRepairCommentModel {

    @Override
    public void dormRepairCommentModel(Context context,String id,String content,List<String> commentImages,
                                       int mIsResolve, NetCallBack callBack) {

        HashMap<String, Object> map = new HashMap<>();
        map.put("id", id);
        map.put("comment", content);
        // The argument content goes under comment and mIsResolve under is_finish, while
        // commentImages is stored as the List object itself.
        map.put("is_finish", mIsResolve);
        map.put("comment_images",commentImages);

        new Net(context, HttpFactory.HttpType.OKHTTP)
                .post()
                .contentType("application/json")
                .url(API.dormRepairComment)
                .params(map)
                .setTimeout(10)
                .send(callBack);
    }
}

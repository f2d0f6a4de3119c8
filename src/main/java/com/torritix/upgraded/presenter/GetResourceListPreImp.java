/*
 * Loads a list of HandoutClassListBean filtered by courseId, courseLabel and status, which go
 * unchanged to a GetResourceListModelImp created once in the constructor. The result goes to
 * getResourceListView. The data field is parsed into a list only when GsonUtils.isSuccess accepts
 * the response. A rejected response, a parse exception, or a failed request each deliver null.
 */
package com.torritix.upgraded.presenter;

import android.content.Context;

import com.torritix.upgraded.base.net.NetCallBack;
import com.torritix.upgraded.base.net.utils.GsonUtils;
import com.torritix.upgraded.bean.HandoutClassListBean;
import com.torritix.upgraded.contract.GetResourceListContract;
import com.torritix.upgraded.model.GetResourceListModelImp;
import com.torritix.upgraded.utils.Tools;

import java.util.List;

public class GetResourceListPreImp implements GetResourceListContract.GetResourceListPre {
    private Context context;
    private GetResourceListContract.GetResourceListView getResourceListView;
    private GetResourceListModelImp getResourceListModelImp;

    public GetResourceListPreImp(Context context, GetResourceListContract.GetResourceListView getResourceListView) {
        this.context = context;
        this.getResourceListView = getResourceListView;
        getResourceListModelImp = new GetResourceListModelImp();
    }

    @Override
    public void getResourceListPre(Context context, String courseId, String courseLabel, int status) {
        getResourceListModelImp.getResourceListModel(context, courseId, courseLabel, status, new NetCallBack() {
            @Override
            public void isSuccess(String json) {
                // Null unless both the success check and list parsing complete; an exception from
                // either leaves it null for the view.
                List<HandoutClassListBean> handoutClassListBeen = null;
                try {
                    if (GsonUtils.isSuccess(json)) {
                        handoutClassListBeen = GsonUtils.jsonToList(GsonUtils.getJsonStr(json, "data"), HandoutClassListBean.class);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    try {
                        // Run from finally so the view always gets one answer on this path;
                        // exceptions thrown by the view are caught and printed.
                        getResourceListView.getResourceListView(handoutClassListBeen);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void isFail(Throwable error) {
                try {
                    // Null reaches the view first, then Tools.isFail handles the error with the
                    // context passed to getResourceListPre; if the view throws, that call is
                    // skipped.
                    getResourceListView.getResourceListView(null);
                    Tools.isFail(context, error);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }
}

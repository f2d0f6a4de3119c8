/*
 * Requests a page of live categories through LiveListModelImp and hands the view a list of
 * HomeMainBean.LiveBean.CateListBean, or null. The list is two levels deep in the reply:
 * getJsonStr takes "data" from the reply and then "cate_list" from that result. The nested
 * HomeMainBean type is reused as the element class. Failures clear the view and go to
 * Tools.isFail.
 */
package com.torritix.upgraded.presenter;

import android.content.Context;

import com.torritix.upgraded.base.net.NetCallBack;
import com.torritix.upgraded.base.net.utils.GsonUtils;
import com.torritix.upgraded.bean.HomeMainBean;
import com.torritix.upgraded.contract.LiveListContract;
import com.torritix.upgraded.model.LiveListModelImp;
import com.torritix.upgraded.utils.Tools;

import java.util.List;

public class LiveListPreImp implements LiveListContract.LiveListPre {
    private Context context;
    private LiveListContract.LiveListView liveListView;
    private LiveListModelImp liveListModelImp;

    public LiveListPreImp(Context context, LiveListContract.LiveListView liveListView) {
        this.context = context;
        this.liveListView = liveListView;
        this.liveListModelImp = new LiveListModelImp();
    }

    /**
     * pageSize goes to the model unchanged. The context argument is the one captured for the error
     * path.
     */
    @Override
    public void liveListPre(final Context context, int pageSize) {
        liveListModelImp.liveListModel(context, pageSize, new NetCallBack() {
            @Override
            public void isSuccess(String jsonData) {
                // Left null for a non-success reply or when either getJsonStr step or jsonToList
                // throws.
                List<HomeMainBean.LiveBean.CateListBean> cateListBeans = null;
                try {
                    if (GsonUtils.isSuccess(jsonData)) {
                        // The order matters: "cate_list" is looked up inside the string returned
                        // for "data", not in the top-level reply.
                        cateListBeans = GsonUtils.jsonToList(GsonUtils.getJsonStr(GsonUtils.getJsonStr(jsonData, "data"), "cate_list"), HomeMainBean.LiveBean.CateListBean.class);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    // In finally so the view is updated once even when the nested lookup fails.
                    // Its exceptions are printed rather than thrown.
                    try {
                        liveListView.liveListView(cateListBeans);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void isFail(Throwable error) {
                try {
                    // The view receives null first; an exception here skips Tools.isFail because
                    // both share the try.
                    liveListView.liveListView(null);
                    Tools.isFail(context, error);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }
}

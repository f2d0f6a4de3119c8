/*
 * Looks up the live classes for one id through LiveClassListModelImp and gives the view a
 * GetLiveClassBean or null. The request's NetCallBack converts the "data" part of a success reply
 * into a single bean. A failure notifies the view with null before passing the error and the
 * captured context to Tools.isFail.
 */
package com.torritix.upgraded.presenter;

import android.content.Context;

import com.torritix.upgraded.base.net.NetCallBack;
import com.torritix.upgraded.base.net.utils.GsonUtils;
import com.torritix.upgraded.bean.GetLiveClassBean;
import com.torritix.upgraded.contract.LiveClassListContract;
import com.torritix.upgraded.model.LiveClassListModelImp;
import com.torritix.upgraded.utils.Tools;

public class LiveClassListPreImp implements LiveClassListContract.LiveClassListPre {
    private Context context;
    private LiveClassListContract.LiveClassListView liveClassListView;
    private LiveClassListModelImp modelImp;

    public LiveClassListPreImp(Context context, LiveClassListContract.LiveClassListView liveClassListView) {
        this.context = context;
        this.liveClassListView = liveClassListView;
        this.modelImp = new LiveClassListModelImp();
    }

    /**
     * id is passed straight to the model. The model field here is named modelImp, not after the
     * contract.
     */
    @Override
    public void liveClassListPre(final Context context, String id) {
        modelImp.liveClassListModel(context, id, new NetCallBack() {
            @Override
            public void isSuccess(String jsonData) {
                // Remains null when the reply is not judged a success or getJsonBean throws. The
                // finally block then passes that null on.
                GetLiveClassBean classBean = null;
                try {
                    if (GsonUtils.isSuccess(jsonData)) {
                        classBean = GsonUtils.getJsonBean(GsonUtils.getJsonStr(jsonData, "data"), GetLiveClassBean.class);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    // The view is updated exactly once per success callback because the call lives
                    // in finally. Its exceptions are caught and printed.
                    try {
                        liveClassListView.liveClassListView(classBean);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void isFail(Throwable error) {
                try {
                    // One try covers both calls, so an exception from the view prevents
                    // Tools.isFail from running.
                    liveClassListView.liveClassListView(null);
                    Tools.isFail(context, error);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }
}

/*
 * Retrieves a GetHotNewsBean through GetHotNewsModelImp and hands it to the view, using null for
 * every kind of failure. The success callback checks the response with GsonUtils.isSuccess,
 * extracts "data" as a string and maps it to the bean. The failure callback sends null and passes
 * the throwable to Tools.isFail.
 */
package com.torritix.upgraded.presenter;

import android.content.Context;

import com.torritix.upgraded.base.net.NetCallBack;
import com.torritix.upgraded.base.net.utils.GsonUtils;
import com.torritix.upgraded.bean.GetHotNewsBean;
import com.torritix.upgraded.contract.GetHotNewsContract;
import com.torritix.upgraded.model.GetHotNewsModelImp;
import com.torritix.upgraded.utils.Tools;

public class GetHotNewsPreImp implements GetHotNewsContract.GetHotNewsPre {
    private GetHotNewsContract.GetHotNewsView getHotNewsView;
    private GetHotNewsModelImp getHotNewsModelImp;
    private Context context;

    public GetHotNewsPreImp(Context context, GetHotNewsContract.GetHotNewsView getHotNewsView) {
        this.context = context;
        this.getHotNewsView = getHotNewsView;
        getHotNewsModelImp = new GetHotNewsModelImp();
    }

    @Override
    public void getHotNewsPre(Context context) {
        getHotNewsModelImp.getHotNewsModel(context, new NetCallBack() {
            @Override
            public void isSuccess(String result) {
                // Remains null for a rejected response or a parse exception, so the view receives
                // the same value as on a network failure.
                GetHotNewsBean getHotNewsBean = null;
                try {
                    if (GsonUtils.isSuccess(result)) {
                        String resultStr = GsonUtils.getJsonStr(result, "data");
                        getHotNewsBean = GsonUtils.getJsonBean(resultStr,
                                GetHotNewsBean.class);
                    }
                } catch (Exception e) {
                    // Logged and dropped, so the finally block below still runs with the null
                    // bean.
                    e.printStackTrace();
                } finally {
                    try {
                        // Called for each response, and guarded so that an exception from the view
                        // does not propagate out of the callback.
                        getHotNewsView.getHotNewsView(getHotNewsBean);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void isFail(Throwable throwable) {
                try {
                    // Tools.isFail receives the context passed to getHotNewsPre, and it is not
                    // reached if this view call throws.
                    getHotNewsView.getHotNewsView(null);
                    Tools.isFail(context, throwable);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }
}

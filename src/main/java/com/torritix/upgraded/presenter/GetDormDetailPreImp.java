/*
 * Requests a MyDormDetailBean through GetDormDetailModelImp and reports it to the view through the
 * contract named GetDormDetailContact. An accepted response has its "data" object mapped with
 * getJsonBean. A rejected response, an exception or a network error leaves the view with null.
 * Each response produces one view call, made from a finally block on success and before
 * Tools.isFail on failure.
 */
package com.torritix.upgraded.presenter;

import android.content.Context;

import com.torritix.upgraded.base.net.NetCallBack;
import com.torritix.upgraded.base.net.utils.GsonUtils;
import com.torritix.upgraded.bean.MyDormDetailBean;
import com.torritix.upgraded.contract.GetDormDetailContact;
import com.torritix.upgraded.model.GetDormDetailModelImp;
import com.torritix.upgraded.utils.Tools;

public class GetDormDetailPreImp implements GetDormDetailContact.GetDormDetailPre {
    private GetDormDetailContact.GetDormDetailView getDormDetailView;
    private GetDormDetailModelImp getDormDetailModelImp;
    private Context context;

    public GetDormDetailPreImp(Context context, GetDormDetailContact.GetDormDetailView getDormDetailView) {
        this.context = context;
        this.getDormDetailView = getDormDetailView;
        getDormDetailModelImp = new GetDormDetailModelImp();
    }
    
    @Override
    public void getDormDetailPre(Context context) {
        getDormDetailModelImp.getDormDetailModel(context, new NetCallBack() {
            @Override
            public void isSuccess(String result) {
                // Declared outside the try so the finally block can pass it on. It stays null if
                // any step before the assignment fails.
                MyDormDetailBean myDormDetailBean = null;
                try {
                    if (GsonUtils.isSuccess(result)) {
                        String resultStr = GsonUtils.getJsonStr(result, "data");
                        myDormDetailBean = GsonUtils.getJsonBean(resultStr,
                                MyDormDetailBean.class);
                    }
                } catch (Exception e) {
                    // Only logged, so parsing problems reach the view as a null bean rather than
                    // as an exception.
                    e.printStackTrace();
                } finally {
                    try {
                        // A second try here keeps an exception from the view inside the callback.
                        getDormDetailView.getDormDetailView(myDormDetailBean);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void isFail(Throwable throwable) {
                try {
                    // Sends null before Tools.isFail, in a shared try, so a throwing view skips
                    // Tools.isFail. Here context refers to the method parameter.
                    getDormDetailView.getDormDetailView(null);
                    Tools.isFail(context, throwable);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

    }
}

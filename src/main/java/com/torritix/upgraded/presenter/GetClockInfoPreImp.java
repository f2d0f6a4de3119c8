/*
 * Loads a ClockInfoBean through GetClockInfoModelImp and delivers it to the view, with null
 * meaning that no usable data came back. The success callback checks the response with
 * GsonUtils.isSuccess and maps only its "data" object. The finally block passes the view whatever
 * that mapping produced. The failure callback sends null and then hands the throwable to
 * Tools.isFail.
 */
package com.torritix.upgraded.presenter;

import android.content.Context;

import com.torritix.upgraded.base.net.NetCallBack;
import com.torritix.upgraded.base.net.utils.GsonUtils;
import com.torritix.upgraded.bean.ClockInfoBean;
import com.torritix.upgraded.contract.GetClockInfoContract;
import com.torritix.upgraded.model.GetClockInfoModelImp;
import com.torritix.upgraded.utils.Tools;

public class GetClockInfoPreImp implements GetClockInfoContract.GetClockInfoPre {
    private GetClockInfoContract.GetClockInfoView getClockInfoView;
    private GetClockInfoModelImp getClockInfoModelImp;
    private Context context;

    public GetClockInfoPreImp(Context context, GetClockInfoContract.GetClockInfoView getClockInfoView) {
        this.context = context;
        this.getClockInfoView = getClockInfoView;
        getClockInfoModelImp = new GetClockInfoModelImp();
    }

    @Override
    public void getClockInfoPre(Context context) {
        getClockInfoModelImp.getClockInfoModel(context, new NetCallBack() {
            @Override
            public void isSuccess(String result) {
                // Null is the default for three cases: a rejected response, an exception while
                // parsing, and a "data" member that maps to nothing.
                ClockInfoBean clockInfoBean = null;
                try {
                    if (GsonUtils.isSuccess(result)) {
                        String resultStr = GsonUtils.getJsonStr(result, "data");
                        clockInfoBean = GsonUtils.getJsonBean(resultStr,
                                ClockInfoBean.class);
                    }
                } catch (Exception e) {
                    // Exceptions are logged rather than rethrown, so the finally block always gets
                    // to call the view.
                    e.printStackTrace();
                } finally {
                    try {
                        // Guarded separately so that an exception thrown by the view is logged
                        // instead of escaping into the network callback.
                        getClockInfoView.getClockInfoView(clockInfoBean);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void isFail(Throwable throwable) {
                try {
                    // View first and then Tools.isFail, inside one try, so a throwing view means
                    // Tools.isFail never runs. This context is the parameter of getClockInfoPre,
                    // not the field.
                    getClockInfoView.getClockInfoView(null);
                    Tools.isFail(context, throwable);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }
}

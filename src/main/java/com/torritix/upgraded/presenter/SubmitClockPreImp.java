/*
 * Sends a clock-in request built from the given language, student, app type, node and user values,
 * and tells the view whether the request was accepted. The model built in the constructor sends
 * the request. The callback reports true only when the reply's status is success and its data
 * field also reads true.
 */
package com.torritix.upgraded.presenter;

import android.content.Context;

import com.torritix.upgraded.base.net.NetCallBack;
import com.torritix.upgraded.base.net.utils.GsonUtils;
import com.torritix.upgraded.contract.SubmitClockContract;
import com.torritix.upgraded.model.SubmitClockModelImp;
import com.torritix.upgraded.utils.Tools;

/**
 * 上下课打卡Pre
 */

public class SubmitClockPreImp implements SubmitClockContract.SubmitClockPre {

    private Context context;
    private SubmitClockModelImp submitClockModelImp;
    private SubmitClockContract.SubmitClockView submitClockView;

    public SubmitClockPreImp(Context context, SubmitClockContract.SubmitClockView submitClockView) {

        this.context = context;
        this.submitClockView = submitClockView;

        //实例化M层
        submitClockModelImp = new SubmitClockModelImp();
    }

    //上下课打卡Pre
    @Override
    public void submitClockPre(Context context, String langType, String studentId, String appType, String nodeId, String appUserId) {
        submitClockModelImp.submitClockModel(context, langType, studentId, appType, nodeId, appUserId, new NetCallBack() {
            @Override
            public void isSuccess(String s) {
                // Example: a reply whose status is success but whose data is false yields false,
                // the same as a rejected reply or a parse error.
                boolean isSuccess = false;
                try {
                    //判断请求状态并解析data中的布尔值
                    if (GsonUtils.isSuccess(s)) {
                        // Overwrites the default only after the status check; if getJsonBoolean
                        // throws, the flag stays false.
                        isSuccess = GsonUtils.getJsonBoolean(s, "data");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    try {
                        submitClockView.submitClockView(isSuccess);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void isFail(Throwable t) {
                try {
                    // Passing null means the view's parameter is a reference type, so the view can
                    // get true, false or null, and null marks a failed request rather than a
                    // rejected one.
                    submitClockView.submitClockView(null);
                    Tools.isFail(context, t);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }
}

/*
 * Presenter that submits a temperature with an authorization string through
 * CheckTemperatureModelImp and tells the view whether the server accepted it. Only the response's
 * success flag matters; no data is read from the body. Every response produces one
 * checkTemperatureView call.
 */
package com.torritix.upgraded.presenter;

import android.content.Context;

import com.torritix.upgraded.base.net.NetCallBack;
import com.torritix.upgraded.base.net.utils.GsonUtils;
import com.torritix.upgraded.contract.CheckTemperatureContract;
import com.torritix.upgraded.model.CheckTemperatureModelImp;
import com.torritix.upgraded.utils.Tools;

public class CheckTemperaturePreImp implements CheckTemperatureContract.CheckTemperaturePre{

    private Context context;
    private CheckTemperatureContract.CheckTemperatureView checkTemperatureView;
    private CheckTemperatureModelImp checkTemperatureModelImp;

    public CheckTemperaturePreImp(Context context, CheckTemperatureContract.CheckTemperatureView checkTemperatureView){
        this.context = context;
        this.checkTemperatureView = checkTemperatureView;
        checkTemperatureModelImp = new CheckTemperatureModelImp();
    }


    @Override
    public void checkTemperaturePre(Context context, String temp, String authorization) {
        // temp and authorization are forwarded untouched, and the temperature value is not checked
        // here.
        checkTemperatureModelImp.checkTemperatureModel(context, temp, authorization, new NetCallBack() {
            @Override
            public void isSuccess(String s) {
                // Defaults to false, so a parsing exception in isSuccess still reaches the view as
                // a rejection.
                boolean isSuccess = false;
                try {
                    isSuccess = GsonUtils.isSuccess(s);
                } catch (Exception e) {
                    e.printStackTrace();
                }finally {
                    try {
                        checkTemperatureView.checkTemperatureView(isSuccess);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void isFail(Throwable throwable) {
                try {
                    // The view sees a network failure the same way as a rejected submission;
                    // Tools.isFail then receives the throwable.
                    checkTemperatureView.checkTemperatureView(false);
                    Tools.isFail(context, throwable);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }
}

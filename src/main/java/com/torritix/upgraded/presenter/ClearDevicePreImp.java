/*
 * Sends a clear-device request through ClearDeviceModelImp and gives the view only a yes/no
 * outcome, without parsing any response body. Each callback ends in one call to clearDeviceView.
 */
package com.torritix.upgraded.presenter;

import android.content.Context;

import com.torritix.upgraded.base.net.NetCallBack;
import com.torritix.upgraded.base.net.utils.GsonUtils;
import com.torritix.upgraded.contract.ClearDeviceContract;
import com.torritix.upgraded.model.ClearDeviceModelImp;
import com.torritix.upgraded.utils.Tools;

public class ClearDevicePreImp implements ClearDeviceContract.ClearDevicePre {
    private Context context;
    private ClearDeviceContract.ClearDeviceView clearDeviceView;
    private ClearDeviceModelImp clearDeviceModelImp;

    public ClearDevicePreImp(Context context, ClearDeviceContract.ClearDeviceView clearDeviceView) {
        this.context = context;
        this.clearDeviceView = clearDeviceView;
        clearDeviceModelImp = new ClearDeviceModelImp();
    }

    @Override
    public void clearDevicePre(Context context) {
        clearDeviceModelImp.clearDeviceModel(context, new NetCallBack() {
            @Override
            public void isSuccess(String data) {
                // Starting at false means an exception from GsonUtils.isSuccess still yields
                // false; true reaches the view only when the response is accepted.
                boolean judgingResults = false;
                try {
                    judgingResults = GsonUtils.isSuccess(data);
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    // The finally block passes the boolean to the view whether or not the check
                    // threw, and prints any exception the view raises.
                    try {
                        clearDeviceView.clearDeviceView(judgingResults);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void isFail(Throwable ex) {
                try {
                    // A transport failure reaches the view as false, the same value as a rejected
                    // response, and the throwable then goes to Tools.isFail with the context
                    // argument of this call.
                    clearDeviceView.clearDeviceView(false);
                    Tools.isFail(context, ex);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }
}

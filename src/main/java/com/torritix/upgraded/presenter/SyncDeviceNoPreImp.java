/*
 * Sends the student id, device id, device type, version code and language to the server, and hands
 * the returned device record to the view. The model created in the constructor performs the
 * request. The callback maps the object under the reply's data key into SyncDeviceBean. The view
 * receives null whenever the request fails, the status check fails or parsing throws.
 */
package com.torritix.upgraded.presenter;

import android.content.Context;

import com.torritix.upgraded.base.net.NetCallBack;
import com.torritix.upgraded.base.net.utils.GsonUtils;
import com.torritix.upgraded.bean.SyncDeviceBean;
import com.torritix.upgraded.contract.SyncDeviceNoContract;
import com.torritix.upgraded.model.SyncDeviceNoModelImp;
import com.torritix.upgraded.utils.Tools;

/**
 * 同步设备号Pre
 */

public class SyncDeviceNoPreImp implements SyncDeviceNoContract.SyncDeviceNoPre {

    private Context context;
    private SyncDeviceNoModelImp syncDeviceNoModelImp;
    private SyncDeviceNoContract.SyncDeviceNoView syncDeviceNoView;

    public SyncDeviceNoPreImp(Context context, SyncDeviceNoContract.SyncDeviceNoView syncDeviceNoView) {
        this.context = context;
        this.syncDeviceNoView = syncDeviceNoView;

        //实例化M层
        syncDeviceNoModelImp = new SyncDeviceNoModelImp();
    }

    //同步设备号Pre
    @Override
    public void syncDeviceNoPre(Context context, String studentId, String deviceId, String deviceType, String versionCode, String langType) {
        // Tools.isFail in the callback uses this parameter, which shadows the context field.
        syncDeviceNoModelImp.syncDeviceNoModel(context, studentId, deviceId, deviceType, versionCode, langType, new NetCallBack() {
            @Override
            public void isSuccess(String data) {
                SyncDeviceBean syncDeviceBean = null;
                try {
                    //判断请求状态并解析data中的信息
                    if (GsonUtils.isSuccess(data)) {
                        String jsonStr = GsonUtils.getJsonStr(data, "data");
                        // Two steps: the data value is first pulled out as a JSON string and then
                        // mapped, so only that inner object has to match the bean.
                        syncDeviceBean = GsonUtils.getJsonBean(jsonStr, SyncDeviceBean.class);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    try {
                        // Runs in finally, so it is reached on every success-callback path; a view
                        // exception is printed rather than passed back to the caller of isSuccess.
                        syncDeviceNoView.syncDeviceNoView(syncDeviceBean);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void isFail(Throwable t) {
                try {
                    // The view gets null before Tools.isFail runs; an exception from the view call
                    // skips the report because both calls share this try.
                    syncDeviceNoView.syncDeviceNoView(null);
                    Tools.isFail(context, t);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }
}

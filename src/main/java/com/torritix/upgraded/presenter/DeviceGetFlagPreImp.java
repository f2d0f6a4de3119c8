/*
 * Fetches a device flag through DeviceGetFlagModelImp and gives the view a FlagBean parsed from
 * the response's "data" field. The view gets null instead when the response is not a success,
 * parsing throws or the request fails, and its method is called once per callback either way.
 */
package com.torritix.upgraded.presenter;

import android.content.Context;

import com.torritix.upgraded.base.net.NetCallBack;
import com.torritix.upgraded.base.net.utils.GsonUtils;
import com.torritix.upgraded.bean.FlagBean;
import com.torritix.upgraded.contract.DeviceGetFlagContract;
import com.torritix.upgraded.model.DeviceGetFlagModelImp;
import com.torritix.upgraded.utils.Tools;

/**
 * 名称：DeviceGetFlagPreImp
 * 描述：设备标记Pre实现类
 */
public class DeviceGetFlagPreImp implements DeviceGetFlagContract.DeviceGetFlagPre {
    private Context context;
    private DeviceGetFlagContract.DeviceGetFlagView deviceGetFlagView;
    /**
     * Built in the constructor; the request takes only the context, so no other input reaches the
     * model.
     */
    private DeviceGetFlagModelImp deviceGetFlagModelImp;

    public DeviceGetFlagPreImp(Context context, DeviceGetFlagContract.DeviceGetFlagView deviceGetFlagView) {
        this.context = context;
        this.deviceGetFlagView = deviceGetFlagView;
        this.deviceGetFlagModelImp = new DeviceGetFlagModelImp();
    }

    @Override
    public void deviceGetFlagPre(final Context context) {
        deviceGetFlagModelImp.deviceGetFlagModel(context, new NetCallBack() {
            @Override
            public void isSuccess(String data) {
                try {
                    // Stays null unless the success check and the parse both finish, and the
                    // finally block delivers whatever it holds.
                    FlagBean flagBean = null;
                    try {
                        if (GsonUtils.isSuccess(data)) {
                            String jsonStr = GsonUtils.getJsonStr(data, "data");
                            flagBean = GsonUtils.getJsonBean(jsonStr, FlagBean.class);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    } finally {
                        // Reached after any caught parse error; exceptions from the view itself
                        // land in the outer catch.
                        deviceGetFlagView.deviceGetFlagView(flagBean);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void isFail(Throwable throwable) {
                try {
                    // Null goes to the view before Tools.isFail, so a throw there cannot skip the
                    // update.
                    deviceGetFlagView.deviceGetFlagView(null);
                    Tools.isFail(context, throwable);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }
}

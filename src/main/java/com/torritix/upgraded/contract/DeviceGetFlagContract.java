/*
 * Declares one request that needs only a Context: the model also takes a NetCallBack, the
 * presenter takes nothing else, and the view receives a FlagBean.
 */
package com.torritix.upgraded.contract;

import android.content.Context;

import com.torritix.upgraded.base.net.NetCallBack;
import com.torritix.upgraded.bean.FlagBean;

public interface DeviceGetFlagContract {

    interface DeviceGetFlagModel{
        void  deviceGetFlagModel(Context context, NetCallBack netCallBack);

    }
    interface DeviceGetFlagPre{
        void  deviceGetFlagPre(Context context);

    }
    interface DeviceGetFlagView{
        void deviceGetFlagView(FlagBean bean);
    }
}

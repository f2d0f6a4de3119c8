/*
 * Declares one request that needs only a Context. The model reports through a NetCallBack, and the
 * view receives a single ClockInfoBean.
 */
package com.torritix.upgraded.contract;

import android.content.Context;

import com.torritix.upgraded.base.net.NetCallBack;
import com.torritix.upgraded.bean.ClockInfoBean;

public interface GetClockInfoContract {

    interface GetClockInfoModel{
        void getClockInfoModel(Context context, NetCallBack netCallBack);

    }
    interface GetClockInfoPre{
        void  getClockInfoPre(Context context);

    }
    interface GetClockInfoView{
        void  getClockInfoView(ClockInfoBean bean);
    }
}

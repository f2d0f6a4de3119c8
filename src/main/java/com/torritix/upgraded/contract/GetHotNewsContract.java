/*
 * Declares one request that takes no arguments, whose GetHotNewsBean result goes to the view. Only
 * the model method carries the NetCallBack.
 */
package com.torritix.upgraded.contract;

import android.content.Context;

import com.torritix.upgraded.base.net.NetCallBack;
import com.torritix.upgraded.bean.GetHotNewsBean;

public interface GetHotNewsContract {

    interface GetHotNewsModel{
        void getHotNewsModel(Context context, NetCallBack netCallBack);

    }
    interface GetHotNewsPre{
        void  getHotNewsPre(Context context);

    }
    interface GetHotNewsView{
        void  getHotNewsView(GetHotNewsBean bean);
    }
}

/*
 * Home index settings roles that take no request data beyond a Context. The model adds a
 * NetCallBack, and the view takes a single HomeIndexBean.
 */
package com.torritix.upgraded.contract;

import android.content.Context;

import com.torritix.upgraded.base.net.NetCallBack;
import com.torritix.upgraded.bean.HomeIndexBean;

public interface HomeIndexSetContract {
    interface HomeIndexSetView{
        void homeIndexSetView(HomeIndexBean homeIndexBean);
    }
    interface HomeIndexSetModel{
        void homeIndexSetModel(Context context, NetCallBack netCallBack);
    }
    interface HomeIndexSetPre{
        void homeIndexSetPre(Context context);
    }
}

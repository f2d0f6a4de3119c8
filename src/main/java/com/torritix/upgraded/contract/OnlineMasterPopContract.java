/*
 * Online master pop roles: the presenter takes only a Context, the model adds a NetCallBack, and
 * the view receives one OnlineMasterBean.
 */
package com.torritix.upgraded.contract;

import android.content.Context;

import com.torritix.upgraded.base.net.NetCallBack;
import com.torritix.upgraded.bean.OnlineMasterBean;

/**
 * Description : 在线大师
 */
public interface OnlineMasterPopContract {
    interface OnlineMasterPopView{
        void onlineMasterPopView(OnlineMasterBean onlineMasterBean);
    }
    interface OnlineMasterPopModel{
        void onlineMasterPopModel(Context context, NetCallBack netCallBack);
    }
    interface OnlineMasterPopPre{
        void onlineMasterPopPre(Context context);
    }
}

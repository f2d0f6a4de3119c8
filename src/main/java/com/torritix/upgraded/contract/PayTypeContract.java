/*
 * Payment type roles: the presenter takes only a Context, the model interface PayTypeMode adds a
 * NetCallBack, and the view receives a PayTypeBean list.
 */
package com.torritix.upgraded.contract;

import android.content.Context;

import com.torritix.upgraded.base.net.NetCallBack;
import com.torritix.upgraded.bean.PayTypeBean;

import java.util.List;

/**
 * Description : 支付方式
 */
public interface PayTypeContract {
    interface PayTypeView{
        void payTypeView(List<PayTypeBean> payTypeBeans);
    }
    interface PayTypeMode{
        void payTypeModel(Context context , NetCallBack netCallBack);
    }
    interface PayTypePre{
        void payTypePre(Context context);
    }
}

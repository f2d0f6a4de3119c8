/*
 * Payment roles for an orderCode and an int payType, the same inputs as orderPaymentPre. The model
 * interface, PayMode, adds a NetCallBack, and the view receives one PayBean.
 */
package com.torritix.upgraded.contract;

import android.content.Context;

import com.torritix.upgraded.base.net.NetCallBack;
import com.torritix.upgraded.bean.PayBean;

/**
 * Description : 支付
 */
public interface PayContract {
    interface PayView{
        void payView(PayBean payBean);
    }
    interface PayMode{
        void payModel(Context context , String orderCode, int payType, NetCallBack netCallBack);
    }
    interface PayPre{
        void payPre(Context context , String orderCode, int payType);
    }
}

/*
 * Three order steps keyed by an orderCode string: creation, price and payment. Each presenter
 * method mirrors a model method without the NetCallBack, and each step has its own view method.
 * Creation and price both yield a CreateOrderBean, and payment yields an OrderPayBean.
 */
package com.torritix.upgraded.contract;

import android.content.Context;

import com.torritix.upgraded.base.net.NetCallBack;
import com.torritix.upgraded.bean.CreateOrderBean;
import com.torritix.upgraded.bean.OrderPayBean;

/**
 * Description : 订单相关
 */
public interface OrderRelatedContract {
    interface OrderRelatedView{
        void orderCreationView(CreateOrderBean createOrderBean);
        void orderPriceView(CreateOrderBean createOrderBean);
        void orderPaymentView(OrderPayBean orderPayBean);
    }
    interface OrderRelatedModel{
        /**
         * Creation passes beginDate, payType and state as strings alongside an int productMsgEnum.
         * Here payType is a string, while orderPaymentModel takes payType as an int.
         */
        void orderCreationModel(Context context , String orderCode, String beginDate,
                                String payType, String state, int productMsgEnum, NetCallBack netCallBack);
        void orderPriceModel(Context context, String orderCode, int productMsgEnum, NetCallBack netCallBack);
        void orderPaymentModel(Context context, String orderCode, int payType, NetCallBack netCallBack);
    }
    interface OrderRelatedPre{
        void orderCreationPre(Context context , String orderCode, String beginDate,
                              String payType, String state, int productMsgEnum);

        void orderPricePre(Context context, String orderCode, int productMsgEnum);
        void orderPaymentPre(Context context, String orderCode, int payType);
    }
}

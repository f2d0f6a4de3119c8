/*
 * Drives three order requests: creating an order, quoting a price and paying. Each one calls a
 * single method on a shared OrderRelatedModelImp and reports to its own view method. Creation and
 * price replies are both parsed into CreateOrderBean from the "data" field, while payment yields
 * an OrderPayBean. Every path hands its view method a bean or null, whether it is a success, a
 * non-success reply, a parse error or a network failure, so the view must treat null as failure.
 * Nothing here enforces an order between the three calls; payment takes an order_no that the
 * caller supplies.
 */
package com.torritix.upgraded.presenter;

import android.content.Context;

import com.torritix.upgraded.base.net.NetCallBack;
import com.torritix.upgraded.base.net.utils.GsonUtils;
import com.torritix.upgraded.bean.CreateOrderBean;
import com.torritix.upgraded.bean.OrderPayBean;
import com.torritix.upgraded.contract.OrderRelatedContract;
import com.torritix.upgraded.model.OrderRelatedModelImp;
import com.torritix.upgraded.utils.Tools;

public class OrderRelatedPreImp implements OrderRelatedContract.OrderRelatedPre {

    private Context context;


    private OrderRelatedContract.OrderRelatedView orderRelatedView;
    private OrderRelatedModelImp orderRelatedModelImp;

    /**
     * The model is created once here, so all three requests go through the same instance for the
     * presenter's lifetime.
     */
    public OrderRelatedPreImp(Context mContext, OrderRelatedContract.OrderRelatedView orderRelatedView) {
        this.context = mContext;
        this.orderRelatedView = orderRelatedView;
        orderRelatedModelImp = new OrderRelatedModelImp();
    }

    /**
     * All five values go to orderCreationModel unchanged; this presenter does not check cardID,
     * masterID, pushContent, times or videoType.
     */
    @Override
    public void orderCreationPre(Context context, String cardID, String masterID, String pushContent, String times, int videoType) {
        orderRelatedModelImp.orderCreationModel(context, cardID, masterID, pushContent, times, videoType, new NetCallBack() {
            @Override
            public void isSuccess(String success) {
                // Stays null when a reply fails GsonUtils.isSuccess or its "data" cannot be
                // converted, which the view cannot tell apart from a network failure.
                CreateOrderBean createOrderBean = null;
                try {
                    if (GsonUtils.isSuccess(success)) {
                        createOrderBean = GsonUtils.getJsonBean(GsonUtils.getJsonStr(success, "data"), CreateOrderBean.class);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    // finally gives exactly one orderCreationView call per reply; exceptions
                    // thrown by the view are printed and swallowed.
                    try {
                        orderRelatedView.orderCreationView(createOrderBean);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void isFail(Throwable throwable) {
                try {
                    // Null goes to the view before Tools.isFail, so the view is told even if
                    // Tools.isFail throws.
                    orderRelatedView.orderCreationView(null);
                    Tools.isFail(context, throwable);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public void orderPricePre(Context context, String times, int videoType) {
        orderRelatedModelImp.orderPriceModel(context, times, videoType, new NetCallBack() {
            @Override
            public void isSuccess(String success) {
                CreateOrderBean createOrderBean = null;
                try {
                    if (GsonUtils.isSuccess(success)) {
                        // The price reply is parsed into the same CreateOrderBean type as a
                        // created order but is delivered to orderPriceView.
                        createOrderBean = GsonUtils.getJsonBean(GsonUtils.getJsonStr(success, "data"), CreateOrderBean.class);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    try {
                        orderRelatedView.orderPriceView(createOrderBean);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void isFail(Throwable throwable) {
                try {
                    orderRelatedView.orderPriceView(null);
                    Tools.isFail(context, throwable);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * order_no and payType are forwarded as they are; the parsed OrderPayBean goes only to
     * orderPaymentView.
     */
    @Override
    public void orderPaymentPre(Context context, String order_no, int payType) {
        orderRelatedModelImp.orderPaymentModel(context, order_no, payType, new NetCallBack() {
            @Override
            public void isSuccess(String success) {
                OrderPayBean orderPayBean = null;
                try {
                    if (GsonUtils.isSuccess(success)) {
                        orderPayBean = GsonUtils.getJsonBean(GsonUtils.getJsonStr(success, "data"), OrderPayBean.class);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    try {
                        orderRelatedView.orderPaymentView(orderPayBean);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void isFail(Throwable throwable) {
                try {
                    // Same order as the other failure branches: the view first, then Tools.isFail.
                    orderRelatedView.orderPaymentView(null);
                    Tools.isFail(context, throwable);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }
}

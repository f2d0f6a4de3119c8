/*
 * Sends a title and an integer money amount to PayModelImp and gives the view a PayBean, or null.
 * Unlike the other presenters in this package, it maps the whole response string to PayBean rather
 * than its "data" field.
 */
package com.torritix.upgraded.presenter;

import android.content.Context;

import com.torritix.upgraded.base.net.NetCallBack;
import com.torritix.upgraded.base.net.utils.GsonUtils;
import com.torritix.upgraded.bean.PayBean;
import com.torritix.upgraded.contract.PayContract;
import com.torritix.upgraded.model.PayModelImp;
import com.torritix.upgraded.utils.Tools;

public class PayPreImp implements PayContract.PayPre {

    private Context context;


    private PayContract.PayView payView;
    private PayModelImp payModelImp;

    public PayPreImp(Context mContext, PayContract.PayView payView) {
        this.context = mContext;
        this.payView = payView;
        payModelImp = new PayModelImp();
    }

    /**
     * money is an int forwarded unchanged, with no range or sign check here.
     */
    @Override
    public void payPre(Context context, String title, int money) {
        payModelImp.payModel(context, title, money, new NetCallBack() {
            @Override
            public void isSuccess(String success) {
                PayBean payBean = null;
                try {
                    if (GsonUtils.isSuccess(success)) {
                        // The full reply is converted, not getJsonStr(success, "data"), so
                        // PayBean's fields must match the top-level JSON.
                        payBean = GsonUtils.getJsonBean(success, PayBean.class);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    try {
                        payView.payView(payBean);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void isFail(Throwable throwable) {
                try {
                    // Null goes to the view before Tools.isFail runs, so a throw there cannot stop
                    // the callback.
                    payView.payView(null);
                    Tools.isFail(context, throwable);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }
}

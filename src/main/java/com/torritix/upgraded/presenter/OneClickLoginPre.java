/*
 * Sends a mobile number to the one-click login model and turns the reply into a LoginSuccessBean
 * for the view. The constructor builds its own model. Each onlineMasterPopPre call registers a new
 * NetCallBack, and both of its branches end by giving the view either a parsed bean or null.
 */
package com.torritix.upgraded.presenter;

import android.content.Context;

import com.torritix.upgraded.base.net.NetCallBack;
import com.torritix.upgraded.base.net.utils.GsonUtils;
import com.torritix.upgraded.bean.LoginSuccessBean;
import com.torritix.upgraded.contract.OneClickLoginContract;
import com.torritix.upgraded.model.OneClickLoginModelImp;
import com.torritix.upgraded.utils.Tools;

public class OneClickLoginPre implements OneClickLoginContract.OneClickLoginPre {

    private Context context;


    private OneClickLoginContract.OneClickLoginView oneClickLoginView;
    private OneClickLoginModelImp oneClickLoginModelImp;

    public OneClickLoginPre(Context mContext, OneClickLoginContract.OneClickLoginView oneClickLoginView) {
        this.context = mContext;
        this.oneClickLoginView = oneClickLoginView;
        oneClickLoginModelImp = new OneClickLoginModelImp();
    }

    @Override
    public void onlineMasterPopPre(Context context, String mobile) {
        oneClickLoginModelImp.oneClickLoginModel(context, mobile, new NetCallBack() {
            @Override
            public void isSuccess(String success) {
                // Stays null when GsonUtils.isSuccess rejects the reply or when converting its
                // "data" string throws, so the view sees both cases as null.
                LoginSuccessBean loginSuccessBean = null;
                try {
                    if (GsonUtils.isSuccess(success)) {
                        loginSuccessBean = GsonUtils.GsonToBean(GsonUtils.getJsonStr(success, "data"), LoginSuccessBean.class);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    // Placed in finally so the view hears back once per reply whatever happened
                    // above; an exception from the view is printed and not rethrown.
                    try {
                        oneClickLoginView.oneClickLoginView(loginSuccessBean);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void isFail(Throwable throwable) {
                try {
                    // Tools.isFail runs before the view is told, so if it throws, the catch skips
                    // the null callback to the view.
                    Tools.isFail(context, throwable);
                    oneClickLoginView.oneClickLoginView(null);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }
}

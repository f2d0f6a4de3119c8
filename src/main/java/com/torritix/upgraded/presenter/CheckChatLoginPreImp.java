/*
 * Presenter that asks CheckChatLoginModelImp to check a login for a given id and turns the reply
 * into a LoginSuccessBean for the view. The view receives exactly one value per response. It gets
 * the bean when the response passes GsonUtils.isSuccess and its "data" part converts, and null
 * otherwise.
 */
package com.torritix.upgraded.presenter;

import android.content.Context;

import com.torritix.upgraded.base.net.NetCallBack;
import com.torritix.upgraded.base.net.utils.GsonUtils;
import com.torritix.upgraded.bean.LoginSuccessBean;
import com.torritix.upgraded.contract.CheckChatLoginContract;
import com.torritix.upgraded.model.CheckChatLoginModelImp;
import com.torritix.upgraded.utils.Tools;

public class CheckChatLoginPreImp implements CheckChatLoginContract.CheckChatLoginPre{

    private Context context;
    private CheckChatLoginContract.CheckChatLoginView checkChatLoginView;
    private CheckChatLoginModelImp checkChatLoginModelImp;

    public CheckChatLoginPreImp(Context context, CheckChatLoginContract.CheckChatLoginView checkChatLoginView){
        this.context = context;
        this.checkChatLoginView = checkChatLoginView;
        checkChatLoginModelImp = new CheckChatLoginModelImp();
    }

    @Override
    public void checkChatLoginPre(Context context, String id) {
        // The id is forwarded as is; the callback below runs when the model reports a result.
        checkChatLoginModelImp.checkChatLoginModel(context, id, new NetCallBack() {
            @Override
            public void isSuccess(String s) {
                LoginSuccessBean loginSuccessBean = null;
                try {
                    if(GsonUtils.isSuccess(s)){
                        String dataString = GsonUtils.getJsonStr(s, "data");
                        // Converts with GsonToBean, while the other presenters here use
                        // getJsonBean for the same step.
                        loginSuccessBean = GsonUtils.GsonToBean(dataString, LoginSuccessBean.class);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }finally {
                    try {
                        checkChatLoginView.checkChatLoginView(loginSuccessBean);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void isFail(Throwable throwable) {
                try {
                    // This null matches the non-success case, and Tools.isFail runs only if this
                    // call does not throw. The context used is the method parameter, not the
                    // field.
                    checkChatLoginView.checkChatLoginView(null);
                    Tools.isFail(context, throwable);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }
}

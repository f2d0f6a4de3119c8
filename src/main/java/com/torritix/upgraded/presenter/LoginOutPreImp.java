/*
 * Sends a logout request through LoginOutModelImp. The only handling in the callback is on the
 * failure path, where the error and the caller's context go to Tools.isFail.
 */
package com.torritix.upgraded.presenter;

import android.content.Context;

import com.torritix.upgraded.base.net.NetCallBack;
import com.torritix.upgraded.contract.LoginOutContract;
import com.torritix.upgraded.model.LoginOutModelImp;
import com.torritix.upgraded.utils.Tools;

public class LoginOutPreImp implements LoginOutContract.LoginOutPre {
    private Context context;
    private LoginOutContract.LoginOutView loginOutView;
    private LoginOutModelImp loginOutModelImp;

    public LoginOutPreImp(Context context, LoginOutContract.LoginOutView loginOutView) {
        this.context = context;
        this.loginOutView = loginOutView;
        this.loginOutModelImp = new LoginOutModelImp();
    }

    /**
     * The final context parameter, not the field, is the one the callback passes to Tools.isFail.
     */
    @Override
    public void loginOutPre(final Context context) {
        loginOutModelImp.loginOutModel(context, new NetCallBack() {
            @Override
            public void isSuccess(String jsonData) {

            }

            @Override
            public void isFail(Throwable error) {
                try {
                    // Exceptions from Tools.isFail are caught and printed so they do not leave the
                    // network callback.
                    Tools.isFail(context, error);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }
}

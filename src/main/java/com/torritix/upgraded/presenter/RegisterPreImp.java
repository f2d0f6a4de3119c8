/*
 * Sends a registration request through a model and reports the outcome to the view as one boolean.
 * The phone, password, SMS code, confirmation password and invite code are passed on unchecked, so
 * any validation, including matching the two passwords, happens elsewhere. A network failure
 * reports false and then calls Tools.isFail.
 */
package com.torritix.upgraded.presenter;

import android.content.Context;

import com.torritix.upgraded.base.net.NetCallBack;
import com.torritix.upgraded.base.net.utils.GsonUtils;
import com.torritix.upgraded.contract.RegisterContract;
import com.torritix.upgraded.model.RegisterModelImp;
import com.torritix.upgraded.utils.Tools;

public class RegisterPreImp implements RegisterContract.RegisterPre {

    private Context context;
    private RegisterContract.RegisterView registerView;
    private RegisterModelImp registerModelImp;

    public RegisterPreImp(Context context, RegisterContract.RegisterView registerView) {
        this.context = context;
        this.registerView = registerView;
        registerModelImp = new RegisterModelImp();
    }

    @Override
    public void registerPre(Context context, String phone, String password, String smsCode, String confirmPassword, String inviteCode) {
        registerModelImp.registerModel(context, phone, password, smsCode, confirmPassword, inviteCode, new NetCallBack() {
            @Override
            public void isSuccess(String result) {
                // Starts false, so an exception from GsonUtils.isSuccess still reaches the view in
                // finally as a failed registration.
                boolean bool = false;
                try {
                    bool = GsonUtils.isSuccess(result);
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    try {
                        registerView.registerView(bool);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void isFail(Throwable ex) {
                try {
                    // The view is told first; if it throws, Tools.isFail is skipped, because both
                    // calls share one try.
                    registerView.registerView(false);
                    Tools.isFail(context, ex);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }
}

/*
 * Drives the login screen through LoginModelImp with three requests: login by phone and code, and
 * two overloads that request a code. Each one passes a NetCallBack to the model. Login turns the
 * "data" part of a success reply into a LoginSuccessBean, or null, for loginView. Both code
 * requests report only a boolean to loginCodeView. On any failure the view gets its empty value,
 * null or false, and then the error goes to Tools.isFail with the context passed to that method.
 */
package com.torritix.upgraded.presenter;

import android.content.Context;

import com.torritix.upgraded.base.net.NetCallBack;
import com.torritix.upgraded.base.net.utils.GsonUtils;
import com.torritix.upgraded.bean.LoginSuccessBean;
import com.torritix.upgraded.contract.LoginContract;
import com.torritix.upgraded.model.LoginModelImp;
import com.torritix.upgraded.utils.Tools;

public class LoginPreImp implements LoginContract.LoginPre {
    private Context context;
    private LoginContract.LoginView loginView;
    private LoginModelImp loginModelImp;

    public LoginPreImp(Context context, LoginContract.LoginView loginView) {
        this.context = context;
        this.loginView = loginView;
        this.loginModelImp = new LoginModelImp();
    }

    /**
     * phone and loginCode go to loginModel unchanged. Unlike the other presenters, this path
     * converts the data with GsonUtils.GsonToBean.
     */
    @Override
    public void loginPre(final Context context, String phone, String loginCode) {
        loginModelImp.loginModel(context, phone, loginCode, new NetCallBack() {
            @Override
            public void isSuccess(String jsonData) {
                // Stays null for a non-success reply or a conversion exception. loginView cannot
                // tell these cases apart from a network failure, which also sends null.
                LoginSuccessBean loginSuccessBean = null;
                try {
                    if (GsonUtils.isSuccess(jsonData)) {
                        loginSuccessBean = GsonUtils.GsonToBean(GsonUtils.getJsonStr(jsonData, "data"), LoginSuccessBean.class);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    // finally ensures loginView is called once per success callback, and the inner
                    // try keeps a view exception inside this callback.
                    try {
                        loginView.loginView(loginSuccessBean);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void isFail(Throwable error) {
                try {
                    // The view is cleared before Tools.isFail runs; if loginView throws, the error
                    // report is skipped.
                    loginView.loginView(null);
                    Tools.isFail(context, error);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * The two-argument code request sends only the phone to loginCodeModel. The three-argument
     * overload below also sends a type string.
     */
    @Override
    public void loginCodePre(final Context context, String phone) {
        loginModelImp.loginCodeModel(context, phone, new NetCallBack() {
            @Override
            public void isSuccess(String jsonData) {
                // Defaults to false, so a GsonUtils.isSuccess exception is reported to the view as
                // false.
                boolean success = false;
                try {
                    success = GsonUtils.isSuccess(jsonData);
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    // loginCodeView runs in finally so exactly one boolean reaches the view per
                    // success callback.
                    try {
                        loginView.loginCodeView(success);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void isFail(Throwable error) {
                try {
                    // false here matches a rejected reply. The view sees the same value, and only
                    // this path also calls Tools.isFail.
                    loginView.loginCodeView(false);
                    Tools.isFail(context, error);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Same flow as the two-argument overload; type is passed through unchanged to the
     * three-argument loginCodeModel.
     */
    @Override
    public void loginCodePre(final Context context, String phone, String type) {
        loginModelImp.loginCodeModel(context, phone, type, new NetCallBack() {
            @Override
            public void isSuccess(String jsonData) {
                // For example, if the reply is judged unsuccessful, success stays false and
                // loginCodeView(false) runs from finally.
                boolean success = false;
                try {
                    success = GsonUtils.isSuccess(jsonData);
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    try {
                        loginView.loginCodeView(success);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void isFail(Throwable error) {
                try {
                    // The view gets false before the error report, so it is updated even if
                    // Tools.isFail throws.
                    loginView.loginCodeView(false);
                    Tools.isFail(context, error);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }
}

/*
 * Sends a password reset request through ForGetPasswordModelImp and reports the outcome to the
 * view as one boolean. The constructor stores the view and builds a model that this presenter
 * keeps for its lifetime. When the network call returns, the callback calls forGetPasswordView
 * once: true only if GsonUtils.isSuccess accepts the response, and false on rejection, a parse
 * exception or a network failure.
 */
package com.torritix.upgraded.presenter;

import android.content.Context;

import com.torritix.upgraded.base.net.NetCallBack;
import com.torritix.upgraded.base.net.utils.GsonUtils;
import com.torritix.upgraded.contract.ForGetPasswordContract;
import com.torritix.upgraded.model.ForGetPasswordModelImp;
import com.torritix.upgraded.utils.Tools;

public class ForGetPasswordPreImp implements ForGetPasswordContract.ForGetPasswordPre {
    private ForGetPasswordContract.ForGetPasswordView forGetPasswordView;
    private ForGetPasswordModelImp forGetPasswordModelImp;
    private Context context;

    public ForGetPasswordPreImp(Context context, ForGetPasswordContract.ForGetPasswordView forGetPasswordView) {
        this.context = context;
        this.forGetPasswordView = forGetPasswordView;
        forGetPasswordModelImp = new ForGetPasswordModelImp();
    }

    @Override
    public void forGetPasswordPre(Context context, String phone, String smsTicket,
                                  String password, String captchaToken
            , String confirmPassword) {
        // All six arguments go to the model unchanged, and nothing here checks them. This method
        // returns at once, and the result arrives later in one of the two callback methods below.
        forGetPasswordModelImp.forGetPasswordModel(context, phone, smsTicket, password,
                captchaToken, confirmPassword,
                new NetCallBack() {


                    @Override
                    public void isSuccess(String result) {
                        // Starts false so that a parse exception still reports failure. For
                        // example, if GsonUtils.isSuccess throws on malformed text, the catch logs
                        // it and finally passes false to the view.
                        boolean success = false;
                        try {
                            success = GsonUtils.isSuccess(result);
                        } catch (Exception e) {
                            e.printStackTrace();
                        } finally {
                            // The nested try stops an exception thrown by the view from leaving
                            // the callback.
                            try {
                                forGetPasswordView.forGetPasswordView(success);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public void isFail(Throwable throwable) {
                        try {
                            // The view is told false before Tools.isFail runs, and both calls
                            // share one try, so a throwing view skips Tools.isFail. This context
                            // is the method parameter, which shadows the field.
                            forGetPasswordView.forGetPasswordView(false);
                            Tools.isFail(context, throwable);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }


}

/*
 * Presenter that binds a phone number: it passes the phone, its code and a token to the model,
 * maps the reply's "data" member into a LoginSuccessBean and hands that to the view. The view is
 * called once per reply, with null whenever the server reports failure, mapping fails or the
 * request fails. Mapping here goes through GsonUtils.GsonToBean, while sibling presenters use
 * getJsonBean. Exceptions are printed, not rethrown.
 */
package com.torritix.upgraded.presenter;

import android.content.Context;

import com.torritix.upgraded.base.net.NetCallBack;
import com.torritix.upgraded.base.net.utils.GsonUtils;
import com.torritix.upgraded.bean.LoginSuccessBean;
import com.torritix.upgraded.contract.BindPhoneContract;
import com.torritix.upgraded.model.BindPhoneModelImp;
import com.torritix.upgraded.utils.Tools;

public class BindPhonePreImp implements BindPhoneContract.BindPhonePre {

    private BindPhoneContract.BindPhoneView bindPhoneView;
    private Context context;
    private BindPhoneModelImp bindPhoneModelImp;

    /**
     * Owns its model instance, created once here and reused for every bindPhonePre call.
     */
    public BindPhonePreImp(Context context, BindPhoneContract.BindPhoneView bindPhoneView) {
        this.context = context;
        this.bindPhoneView = bindPhoneView;
        bindPhoneModelImp = new BindPhoneModelImp();
    }

    @Override
    public void bindPhonePre(Context context, String phone, String phone_code, String phone_token) {
        // The three strings are forwarded unchanged; no checking or trimming happens in the
        // presenter.
        bindPhoneModelImp.bindPhoneModel(context, phone, phone_code, phone_token, new NetCallBack() {
            @Override
            public void isSuccess(String result) {
                LoginSuccessBean bean = null;
                try {
                    if (GsonUtils.isSuccess(result)) {
                        // The bean is built only when GsonUtils.isSuccess accepts the reply, so a
                        // rejected reply reaches the view as null.
                        bean = GsonUtils.GsonToBean(GsonUtils.getJsonStr(result, "data"),
                                LoginSuccessBean.class);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    try {
                        // Runs in finally so the view is always told the outcome, null included;
                        // view exceptions are caught separately.
                        bindPhoneView.bindPhoneView(bean);
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }

                }

            }

            @Override
            public void isFail(Throwable throwable) {
                try {
                    // Sends null to the view before calling Tools.isFail with the bindPhonePre
                    // context parameter, which shadows the field.
                    bindPhoneView.bindPhoneView(null);
                    Tools.isFail(context, throwable);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });
    }
}

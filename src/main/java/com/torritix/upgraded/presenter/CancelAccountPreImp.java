/*
 * Presenter that submits an account-cancellation code through its model and reports a boolean
 * result to the view. The flag is true only when the reply passes both GsonUtils.isSuccess and
 * GsonUtils.isBooleSuccess; every other outcome, including a parse exception or a transport
 * failure, yields false. The view is called once per reply, and exceptions are printed rather than
 * propagated.
 */
package com.torritix.upgraded.presenter;

import android.content.Context;

import com.torritix.upgraded.base.net.NetCallBack;
import com.torritix.upgraded.base.net.utils.GsonUtils;
import com.torritix.upgraded.contract.CancelAccountContract;
import com.torritix.upgraded.model.CancelAccountModelImp;
import com.torritix.upgraded.utils.Tools;

public class CancelAccountPreImp implements CancelAccountContract.CancelAccountPre {

    private CancelAccountContract.CancelAccountView cancelAccountView;
    private Context context;
    private CancelAccountModelImp cancelAccountModelImp;

    /**
     * The model is constructed here and kept for later cancelAccountPre calls.
     */
    public CancelAccountPreImp(Context context, CancelAccountContract.CancelAccountView cancelAccountView) {
        this.context = context;
        this.cancelAccountView = cancelAccountView;
        cancelAccountModelImp = new CancelAccountModelImp();
    }

    @Override
    public void cancelAccountPre(Context context, String phone_code) {
        cancelAccountModelImp.cancelAccountModel(context, phone_code, new NetCallBack() {
            @Override
            public void isSuccess(String result) {
                boolean flag = false;
                try {
                    // Both checks must pass: if isSuccess is false, isBooleSuccess is never
                    // evaluated and flag stays false, and an exception from either also leaves it
                    // false.
                    if (GsonUtils.isSuccess(result)) flag = GsonUtils.isBooleSuccess(result);
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    try {
                        // In finally so the view always receives a value, false whenever the
                        // checks above failed or threw.
                        cancelAccountView.cancelAccountView(flag);
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }

                }

            }

            @Override
            public void isFail(Throwable throwable) {
                try {
                    // false is delivered before Tools.isFail, which gets the cancelAccountPre
                    // context parameter; a view exception skips Tools.isFail.
                    cancelAccountView.cancelAccountView(false);
                    Tools.isFail(context, throwable);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });
    }
}

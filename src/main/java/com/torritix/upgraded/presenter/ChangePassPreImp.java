/*
 * Presenter that sends a password change through ChangePassModelImp and gives the view only a
 * yes/no result. The model is built once in the constructor and reused for every call. Each
 * response, good or bad, leads to exactly one changePassView call.
 */
package com.torritix.upgraded.presenter;

import android.content.Context;

import com.torritix.upgraded.base.net.NetCallBack;
import com.torritix.upgraded.base.net.utils.GsonUtils;
import com.torritix.upgraded.contract.PersonalChangePassContract;
import com.torritix.upgraded.model.ChangePassModelImp;
import com.torritix.upgraded.utils.Tools;

public class ChangePassPreImp implements PersonalChangePassContract.ChangePassPre{

    private Context context;
    private PersonalChangePassContract.ChangePassView changePassView;
    private ChangePassModelImp changePassModelImp;

    public ChangePassPreImp(Context context, PersonalChangePassContract.ChangePassView changePassView){
        this.context = context;
        this.changePassView = changePassView;
        changePassModelImp = new ChangePassModelImp();
    }

    @Override
    public void changePassPre(Context context, String oldPass, String newPass, String confPass) {
        // The three password strings go to the model unchanged; newPass is not compared with
        // confPass here.
        changePassModelImp.changePassModel(context, oldPass, newPass, confPass, new NetCallBack() {
            @Override
            public void isSuccess(String s) {
                // Starts false, so the finally block still reports a failure when
                // GsonUtils.isSuccess throws on a malformed body.
                boolean result = false;
                try {
                    result = GsonUtils.isSuccess(s);
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    try {
                        changePassView.changePassView(result);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void isFail(Throwable throwable) {
                try {
                    // The view is told first, and both calls share one try, so Tools.isFail is
                    // skipped if the view throws. The context here is this method's parameter,
                    // which shadows the field.
                    changePassView.changePassView(false);
                    Tools.isFail(context, throwable);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }
}

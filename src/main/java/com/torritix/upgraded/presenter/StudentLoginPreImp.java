/*
 * Submits username, password and type to StudentLoginModelImp and reports the result to the view.
 * An accepted response has its "data" field converted with GsonUtils.GsonToBean into a
 * LoginSuccessBean. A rejected response, a conversion exception or a network failure all reach the
 * view as null. A failure's throwable then goes to Tools.isFail.
 */
package com.torritix.upgraded.presenter;

import android.content.Context;

import com.torritix.upgraded.base.net.NetCallBack;
import com.torritix.upgraded.base.net.utils.GsonUtils;
import com.torritix.upgraded.bean.LoginSuccessBean;
import com.torritix.upgraded.contract.StudentLoginContract;
import com.torritix.upgraded.model.StudentLoginModelImp;
import com.torritix.upgraded.utils.Tools;

public class StudentLoginPreImp implements StudentLoginContract.LoginPre {
    private Context context;
    private StudentLoginContract.LoginView loginView;
    private StudentLoginModelImp studentLoginModelImp;

    public StudentLoginPreImp(Context mcontext, StudentLoginContract.LoginView mloginView) {
        this.context = mcontext;
        this.loginView = mloginView;
        studentLoginModelImp = new StudentLoginModelImp();
    }

    @Override
    public void loginStudentPre(Context mcontext, String username, String password, String type) {
        studentLoginModelImp.loginStudentModel(mcontext, username, password, type, new NetCallBack() {

            @Override
            public void isSuccess(String s) {
                // Null here doubles as the "login produced no bean" signal for the view.
                LoginSuccessBean loginSuccessBean = null;
                try {
                    if (GsonUtils.isSuccess(s)) {
                        String json = GsonUtils.getJsonStr(s, "data");
                        // Conversion here uses GsonToBean, while the sibling presenters use
                        // getJsonBean.
                        loginSuccessBean = GsonUtils.GsonToBean(json, LoginSuccessBean.class);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    try {
                        // Inside finally, so the view hears back whether parsing succeeded, was
                        // skipped or threw; the view's own exceptions are caught and printed.
                        loginView.loginStudentView(loginSuccessBean);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void isFail(Throwable throwable) {
                try {
                    // Called ahead of Tools.isFail so the view is notified even if reporting the
                    // error throws.
                    loginView.loginStudentView(null);
                    Tools.isFail(mcontext, throwable);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }
}

/*
 * Requests data for one student login through SignUpListModelImp and passes a SignUpBean, or null,
 * to the view. Only a response accepted by GsonUtils.isSuccess has its "data" field parsed. A
 * non-success response, a parse exception and a network failure all give the view null. A network
 * failure is also passed to Tools.isFail, after the view has been called.
 */
package com.torritix.upgraded.presenter;

import android.content.Context;

import com.torritix.upgraded.base.net.NetCallBack;
import com.torritix.upgraded.base.net.utils.GsonUtils;
import com.torritix.upgraded.bean.SignUpBean;
import com.torritix.upgraded.contract.SignUpListContract;
import com.torritix.upgraded.model.SignUpListModelImp;
import com.torritix.upgraded.utils.Tools;

public class SignUpListPreImp implements SignUpListContract.SignUpListPre {
    private Context context;
    private SignUpListContract.SignUpListView signUpListView;
    private SignUpListModelImp signUpListModelImp;

    public SignUpListPreImp(Context mcontext, SignUpListContract.SignUpListView msignUpListView) {
        this.context = mcontext;
        this.signUpListView = msignUpListView;
        signUpListModelImp = new SignUpListModelImp();
    }

    @Override
    public void signUpListPre(Context mcontext, String studentLogin) {
        signUpListModelImp.signUpListModel(mcontext, studentLogin, new NetCallBack() {
            @Override
            public void isSuccess(String s) {
                // Null is the default result, used when the response is rejected or parsing
                // throws.
                SignUpBean signUpBean = null;
                try {
                    if (GsonUtils.isSuccess(s)) {
                        String json = GsonUtils.getJsonStr(s, "data");
                        // If this throws, the catch prints it and the finally still calls the view
                        // with null.
                        signUpBean = GsonUtils.getJsonBean(json, SignUpBean.class);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    try {
                        // Called from finally so the view always gets an answer; its own
                        // exceptions are caught here and printed.
                        signUpListView.signUpListView(signUpBean);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void isFail(Throwable throwable) {
                try {
                    // The view is called before Tools.isFail, so it is updated even if error
                    // reporting throws.
                    signUpListView.signUpListView(null);
                    Tools.isFail(mcontext, throwable);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }
}

/*
 * Sends a student login and page number to SchoolNewsModelImp and turns its callback into a single
 * call on the view. On success, the "data" part of the response is parsed into a SchoolNewsBean.
 * If GsonUtils.isSuccess rejects the response, or parsing throws, the view receives null instead.
 * On a network failure the view also gets null, and then Tools.isFail is handed the throwable.
 */
package com.torritix.upgraded.presenter;

import android.content.Context;

import com.torritix.upgraded.base.net.NetCallBack;
import com.torritix.upgraded.base.net.utils.GsonUtils;
import com.torritix.upgraded.bean.SchoolNewsBean;
import com.torritix.upgraded.contract.SchoolNewsContract;
import com.torritix.upgraded.model.SchoolNewsModelImp;
import com.torritix.upgraded.utils.Tools;

public class SchoolNewsPreImp implements SchoolNewsContract.SchoolNewsPre {
    private Context context;
    private SchoolNewsContract.SchoolNewsView schoolNewsView;
    private SchoolNewsModelImp schoolNewsModelImp;

    /**
     * Each presenter builds its own model, so instances share no request state.
     */
    public SchoolNewsPreImp(Context mcontext, SchoolNewsContract.SchoolNewsView mschoolNewsView) {
        this.context = mcontext;
        this.schoolNewsView = mschoolNewsView;
        schoolNewsModelImp = new SchoolNewsModelImp();
    }

    @Override
    public void schoolNewsPre(Context mcontext, String studentLogin, int page) {
        schoolNewsModelImp.schoolNewsModel(mcontext, studentLogin,page, new NetCallBack() {
            @Override
            public void isSuccess(String s) {
                // Starts as null so that one finally block covers both a rejected response and a
                // parse exception.
                SchoolNewsBean schoolNewsBean = null;
                try {
                    if (GsonUtils.isSuccess(s)) {
                        String json = GsonUtils.getJsonStr(s, "data");
                        schoolNewsBean = GsonUtils.getJsonBean(json, SchoolNewsBean.class);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    try {
                        // Sits in finally, so the view is always called; exceptions it throws are
                        // printed and go no further.
                        schoolNewsView.schoolNewsView(schoolNewsBean);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void isFail(Throwable throwable) {
                try {
                    // The view is notified before Tools.isFail, so it still receives null even if
                    // that call throws.
                    schoolNewsView.schoolNewsView(null);
                    Tools.isFail(mcontext, throwable);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }
}

/*
 * Presenter that asks the about-us model for data, maps the reply's "data" member to an
 * AboutUsBean and passes it to the view. The view is called exactly once for each reply: with the
 * bean on success, or with null when the reply reports failure, parsing throws or the request
 * fails. Exceptions from parsing and from the view are caught and printed, so none leaves the
 * network callback.
 */
package com.torritix.upgraded.presenter;

import android.content.Context;

import com.torritix.upgraded.base.net.NetCallBack;
import com.torritix.upgraded.base.net.utils.GsonUtils;
import com.torritix.upgraded.bean.AboutUsBean;
import com.torritix.upgraded.contract.AboutUsContract;
import com.torritix.upgraded.model.AboutUsModelImp;
import com.torritix.upgraded.utils.Tools;

public class AboutUsPreImp implements AboutUsContract.AboutUsPre {

    private AboutUsContract.AboutUsView aboutUsView;
    private Context context;
    private AboutUsModelImp aboutUsModelImp;

    /**
     * Creates its own model, so each presenter owns a separate model instance; the view reference
     * is kept for the presenter's lifetime.
     */
    public AboutUsPreImp(Context context, AboutUsContract.AboutUsView aboutUsView) {
        this.context = context;
        this.aboutUsView = aboutUsView;
        aboutUsModelImp = new AboutUsModelImp();
    }

    @Override
    public void aboutUsPre(Context context) {
        aboutUsModelImp.aboutUsModel(context, new NetCallBack() {
            @Override
            public void isSuccess(String result) {
                AboutUsBean bean = null;
                try {
                    // The "data" member is extracted and mapped only when GsonUtils.isSuccess
                    // accepts the reply; otherwise bean stays null.
                    if (GsonUtils.isSuccess(result)) {
                        bean = GsonUtils.getJsonBean(GsonUtils.getJsonStr(result, "data"),
                                AboutUsBean.class);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    // Running in finally notifies the view even after a parse exception; the
                    // view's own exceptions are caught here so they do not propagate out of the
                    // callback.
                    try {
                        aboutUsView.aboutUsView(bean);
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            }

            @Override
            public void isFail(Throwable throwable) {
                try {
                    // The view is updated before Tools.isFail, so a throwing view skips the
                    // failure handling; context here is the aboutUsPre parameter, which shadows
                    // the field.
                    aboutUsView.aboutUsView(null);
                    Tools.isFail(context, throwable);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }
}

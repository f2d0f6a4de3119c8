/*
 * Presenter for the version check: it sends the current version number through its model, maps the
 * reply's "data" member into a VersionBean and passes it to the view. The view always receives
 * exactly one call for each reply, carrying null whenever the server reports failure, mapping
 * throws or the request fails. Every exception along the way is printed instead of propagated.
 */
package com.torritix.upgraded.presenter;

import android.content.Context;

import com.torritix.upgraded.base.net.NetCallBack;
import com.torritix.upgraded.base.net.utils.GsonUtils;
import com.torritix.upgraded.bean.VersionBean;
import com.torritix.upgraded.contract.AppVersionContract;
import com.torritix.upgraded.model.AppVersionModelImp;
import com.torritix.upgraded.utils.Tools;

public class AppVersionPreImp implements AppVersionContract.AppVersionPre {

    private AppVersionContract.AppVersionView appVersionView;
    private Context context;
    private AppVersionModelImp appVersionModelImp;

    /**
     * Builds a private AppVersionModelImp, so no model state is shared with other presenters.
     */
    public AppVersionPreImp(Context context, AppVersionContract.AppVersionView appVersionView) {
        this.context = context;
        this.appVersionView = appVersionView;
        appVersionModelImp = new AppVersionModelImp();
    }

    @Override
    public void appVersionPre(Context context, int current_version) {
        // current_version is forwarded to the model unchanged; the presenter neither checks nor
        // stores it.
        appVersionModelImp.appVersionModel(context, current_version, new NetCallBack() {
            @Override
            public void isSuccess(String result) {
                VersionBean bean = null;
                try {
                    // A VersionBean is produced only for a reply GsonUtils.isSuccess accepts; any
                    // other reply leaves bean null, so the view gets null.
                    if (GsonUtils.isSuccess(result)) {
                        bean = GsonUtils.getJsonBean(GsonUtils.getJsonStr(result, "data"),
                                VersionBean.class);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    // Placed in finally so a parse exception still results in a view update, with
                    // null in that case.
                    try {
                        appVersionView.appVersionView(bean);
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }

                }

            }

            @Override
            public void isFail(Throwable throwable) {
                try {
                    // The view gets null before Tools.isFail runs; if the view throws,
                    // Tools.isFail is skipped and only the stack trace is printed.
                    appVersionView.appVersionView(null);
                    Tools.isFail(context, throwable);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }
}

/*
 * Presenter that requests filing data through its model, converts the reply's "data" member into
 * an AppFilingsBean and delivers it to the view. Each reply reaches the view once: with a bean
 * when the server reports success and parsing works, or with null in every other case, including a
 * transport failure. Parsing and view exceptions are printed rather than rethrown.
 */
package com.torritix.upgraded.presenter;

import android.content.Context;

import com.torritix.upgraded.base.net.NetCallBack;
import com.torritix.upgraded.base.net.utils.GsonUtils;
import com.torritix.upgraded.bean.AppFilingsBean;
import com.torritix.upgraded.contract.AppFilingsContract;
import com.torritix.upgraded.model.AppFilingsModelImp;
import com.torritix.upgraded.utils.Tools;

public class AppFilingsPreImp implements AppFilingsContract.AppFilingsPre {

    private AppFilingsContract.AppFilingsView appFilingsView;
    private Context context;
    private AppFilingsModelImp appFilingsModelImp;

    /**
     * The model is created here rather than injected, so this presenter always uses
     * AppFilingsModelImp.
     */
    public AppFilingsPreImp(Context context, AppFilingsContract.AppFilingsView appFilingsView) {
        this.context = context;
        this.appFilingsView = appFilingsView;
        appFilingsModelImp = new AppFilingsModelImp();
    }

    @Override
    public void appFilingsPre(Context context) {
        appFilingsModelImp.appFilingsModel(context, new NetCallBack() {
            @Override
            public void isSuccess(String result) {
                AppFilingsBean bean = null;
                try {
                    // A reply that GsonUtils.isSuccess rejects leaves bean null, so the view
                    // cannot tell a server-side failure from a parse failure.
                    if (GsonUtils.isSuccess(result)) {
                        bean = GsonUtils.getJsonBean(GsonUtils.getJsonStr(result, "data"),
                                AppFilingsBean.class);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    // Inside finally so the view hears back even when mapping the data throws; a
                    // view exception is caught and printed.
                    try {
                        appFilingsView.appFilingsView(bean);
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }

                }

            }

            @Override
            public void isFail(Throwable throwable) {
                try {
                    // null signals failure to the view first, then Tools.isFail is given the
                    // throwable along with the appFilingsPre parameter context, which shadows the
                    // field of that name.
                    appFilingsView.appFilingsView(null);
                    Tools.isFail(context, throwable);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });
    }
}

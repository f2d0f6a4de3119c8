/*
 * Loads home index settings through HomeIndexSetModelImp, saves the returned tel value to
 * SharedPreferences, and passes the HomeIndexBean to a HomeIndexSetView. homeIndexSetPre starts
 * the request. The success callback parses "data" as a single bean, stores its tel under the key
 * "tel", and then notifies the view. The view receives null when the response is unsuccessful,
 * parsing throws, or the request fails.
 */
package com.torritix.upgraded.presenter;

import android.content.Context;

import com.torritix.upgraded.base.net.NetCallBack;
import com.torritix.upgraded.base.net.utils.GsonUtils;
import com.torritix.upgraded.base.net.utils.SharedPreferencesUtils;
import com.torritix.upgraded.bean.HomeIndexBean;
import com.torritix.upgraded.contract.HomeIndexSetContract;
import com.torritix.upgraded.model.HomeIndexSetModelImp;
import com.torritix.upgraded.utils.Tools;

public class HomeIndexSetPreImp implements HomeIndexSetContract.HomeIndexSetPre {
    private HomeIndexSetContract.HomeIndexSetView homeIndexSetView;
    private Context context;
    private HomeIndexSetModelImp homeIndexSetModelImp;

    public HomeIndexSetPreImp(Context context, HomeIndexSetContract.HomeIndexSetView homeIndexSetView) {
        this.context = context;
        this.homeIndexSetView = homeIndexSetView;
        homeIndexSetModelImp = new HomeIndexSetModelImp();
    }

    @Override
    public void homeIndexSetPre(final Context context) {
        homeIndexSetModelImp.homeIndexSetModel(context, new NetCallBack() {
            @Override
            public void isSuccess(String str) {
                // Stays null unless the success check passes and "data" parses into a bean.
                HomeIndexBean homeIndexBean = null;
                try {
                    if (GsonUtils.isSuccess(str)) {
                        homeIndexBean = GsonUtils.getJsonBean(GsonUtils.getJsonStr(str, "data"), HomeIndexBean.class);
                        // This inner try keeps a failure while saving tel from reaching the outer
                        // catch. The parsed bean is still delivered; a null bean fails here on
                        // getTel.
                        try {
                            // Saved under the fixed key "tel" on every successful parse, replacing
                            // any earlier value, before the view is called.
                            SharedPreferencesUtils.saveValue(context, "tel", homeIndexBean.getTel());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    try {
                        // In finally, so the view is called even when parsing or saving threw.
                        homeIndexSetView.homeIndexSetView(homeIndexBean);
                    } catch (Exception e2) {
                        e2.printStackTrace();
                    }
                }
            }

            @Override
            public void isFail(Throwable t) {
                try {
                    // On failure nothing is written to SharedPreferences; the view only gets null
                    // before Tools.isFail runs.
                    homeIndexSetView.homeIndexSetView(null);
                    Tools.isFail(context, t);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }
}

/*
 * Fetches navigation entries for a given way string through HomeNavigationModelImp and passes them
 * to a HomeNavigationView. The way value picks where the list sits in the response. With a comma,
 * the list is read from "data" and then its "list" field; without one, "data" is the list itself.
 * Either way, each callback calls homeNavigationListView once, with HomeNavigationListBean objects
 * or with null.
 */
package com.torritix.upgraded.presenter;

import android.content.Context;

import com.torritix.upgraded.base.net.NetCallBack;
import com.torritix.upgraded.base.net.utils.GsonUtils;
import com.torritix.upgraded.bean.HomeNavigationListBean;
import com.torritix.upgraded.contract.HomeNavigationContract;
import com.torritix.upgraded.model.HomeNavigationModelImp;
import com.torritix.upgraded.utils.Tools;

import java.util.List;

public class HomeNavigationPreImp implements HomeNavigationContract.HomeNavigationPre {
    private HomeNavigationContract.HomeNavigationView homeNavigationView;
    private Context context;
    private HomeNavigationModelImp homeNavigationModelImp;

    public HomeNavigationPreImp(Context context, HomeNavigationContract.HomeNavigationView homeNavigationView) {
        this.context = context;
        this.homeNavigationView = homeNavigationView;
        homeNavigationModelImp = new HomeNavigationModelImp();
    }

    @Override
    public void homeNavigationPre(Context context, final String way) {
        homeNavigationModelImp.homeNavigationModel(context, way, new NetCallBack() {
            @Override
            public void isSuccess(String str) {
                // Null is passed on when the response is unsuccessful or either parse path throws.
                List<HomeNavigationListBean> homeNavigationListBeans = null;
                try {
                    if (GsonUtils.isSuccess(str)) {
                        // Example: way "a,b" reads data.list, while way "a" reads data directly. A
                        // null way would throw here, and the view would then get null.
                        if (way.contains(",")) {
                            // Two getJsonStr calls: the outer one pulls "data" as a JSON string,
                            // and the inner one pulls "list" out of it.
                            homeNavigationListBeans = GsonUtils.jsonToList(GsonUtils.getJsonStr(GsonUtils.getJsonStr(str, "data"), "list"), HomeNavigationListBean.class);
                        } else {
                            homeNavigationListBeans = GsonUtils.jsonToList(GsonUtils.getJsonStr(str, "data"), HomeNavigationListBean.class);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    try {
                        // Runs from finally so the view is notified after either branch or an
                        // exception.
                        homeNavigationView.homeNavigationListView(homeNavigationListBeans);
                    } catch (Exception e2) {
                        e2.printStackTrace();
                    }
                }
            }

            @Override
            public void isFail(Throwable t) {
                try {
                    // A failed request reaches the view as null, the same as an unsuccessful
                    // response, before Tools.isFail handles the throwable.
                    homeNavigationView.homeNavigationListView(null);
                    Tools.isFail(context, t);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }
}

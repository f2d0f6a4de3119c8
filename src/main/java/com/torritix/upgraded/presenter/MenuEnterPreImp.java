/*
 * Fetches the menu entries for one eliteMajorId through MenuEnterModelImp and delivers them to
 * MenuEnterContract.MenuEnterView as a list of MenuEnterBean. The callback passes null to the view
 * when GsonUtils.isSuccess rejects the response, when parsing throws, or when the request fails.
 * On a failed request it also calls Tools.isFail.
 */
package com.torritix.upgraded.presenter;

import android.content.Context;

import com.torritix.upgraded.base.net.NetCallBack;
import com.torritix.upgraded.base.net.utils.GsonUtils;
import com.torritix.upgraded.bean.MenuEnterBean;
import com.torritix.upgraded.contract.MenuEnterContract;
import com.torritix.upgraded.model.MenuEnterModelImp;
import com.torritix.upgraded.utils.Tools;

import java.util.List;

public class MenuEnterPreImp implements MenuEnterContract.MenuEnterPre {

    private Context context;
    private MenuEnterContract.MenuEnterView menuEnterView;
    private MenuEnterModelImp menuEnterModelImp;

    public MenuEnterPreImp(Context context, MenuEnterContract.MenuEnterView menuEnterView) {
        this.context = context;
        this.menuEnterView = menuEnterView;
        menuEnterModelImp = new MenuEnterModelImp();
    }

    @Override
    public void menuEnterPre(Context context, int eliteMajorId) {
        // eliteMajorId is passed to the model as is; this presenter does no range check on it.
        menuEnterModelImp.menuEnterModel(context, eliteMajorId, new NetCallBack() {
            @Override
            public void isSuccess(String Str) {
                // Stays null unless both the success check and list parsing complete.
                List<MenuEnterBean> menuEnterBeanList = null;
                try {
                    if (GsonUtils.isSuccess(Str)) {
                        menuEnterBeanList = GsonUtils.jsonToList(GsonUtils.getJsonStr(Str, "data"), MenuEnterBean.class);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    try {
                        // Called from finally, so the view gets one answer per response, null
                        // included.
                        menuEnterView.menuEnterView(menuEnterBeanList);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void isFail(Throwable throwable) {
                try {
                    // The view gets null first; if that call throws, Tools.isFail is not reached.
                    menuEnterView.menuEnterView(null);
                    Tools.isFail(context, throwable);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }
}

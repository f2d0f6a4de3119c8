/*
 * Sends a menu-jump request with six values to MenuJumpModelImp and turns the reply into a list of
 * MenuCommonBean for MenuJumpContract.MenuJumpView. A successful, parseable response yields the
 * list. A rejected or unparseable response, or a failed request, yields null. On a failed request,
 * Tools.isFail also receives the throwable.
 */
package com.torritix.upgraded.presenter;

import android.content.Context;

import com.torritix.upgraded.base.net.NetCallBack;
import com.torritix.upgraded.base.net.utils.GsonUtils;
import com.torritix.upgraded.bean.MenuCommonBean;
import com.torritix.upgraded.contract.MenuJumpContract;
import com.torritix.upgraded.model.MenuJumpModelImp;
import com.torritix.upgraded.utils.Tools;

import java.util.List;

public class MenuJumpPreImp implements MenuJumpContract.MenuJumpPre {

    private Context context;
    private MenuJumpContract.MenuJumpView menuJumpView;
    /**
     * Holds a MenuJumpModelImp, created in the constructor and reused for every call.
     */
    private MenuJumpModelImp menuEnterModelImp;
    public MenuJumpPreImp(Context context, MenuJumpContract.MenuJumpView menuJumpView) {
        this.context = context;
        this.menuJumpView = menuJumpView;
        menuEnterModelImp = new MenuJumpModelImp();
    }

    @Override
    public void menuJumpPre(Context context, String pageTypes, String quarterYear, int schId, String courseId, String attShowInfo) {
        // All six arguments reach the model unchanged and in the same order; none is checked for
        // null here.
        menuEnterModelImp.menuJumpModel(context, pageTypes, quarterYear, schId, courseId, attShowInfo, new NetCallBack() {
            @Override
            public void isSuccess(String Str) {
                // Stays null unless both the success check and list parsing complete.
                List<MenuCommonBean> menuCommonBeanList=null;
                try {
                    if (GsonUtils.isSuccess(Str)) {
                        menuCommonBeanList = GsonUtils.jsonToList(GsonUtils.getJsonStr(Str, "data"), MenuCommonBean.class);
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }finally {
                    try {
                        // Runs in finally, so the view is called once per response whether parsing
                        // threw or not.
                        menuJumpView.menuJumpView(menuCommonBeanList);
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void isFail(Throwable throwable) {
                try {
                    // The view is updated before Tools.isFail runs; an exception from the view
                    // skips Tools.isFail.
                    menuJumpView.menuJumpView(null);
                    Tools.isFail(context, throwable);
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        });
    }
}

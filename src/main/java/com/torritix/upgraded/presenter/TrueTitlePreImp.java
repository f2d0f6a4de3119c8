/*
 * Requests one page of menu content for a class and menu id and delivers the parsed content to the
 * view. The model from the constructor sends the class id, menu id and page. The callback maps the
 * object under the reply's data key into MenuCommonBean. It passes null instead when the request
 * fails, the status is not success or parsing throws.
 */
package com.torritix.upgraded.presenter;

import android.content.Context;

import com.torritix.upgraded.base.net.NetCallBack;
import com.torritix.upgraded.base.net.utils.GsonUtils;
import com.torritix.upgraded.bean.MenuCommonBean;
import com.torritix.upgraded.contract.TrueTitleContract;
import com.torritix.upgraded.model.TrueTitleModelImp;
import com.torritix.upgraded.utils.Tools;

/**
 * 判断学生段位Pre
 */

public class TrueTitlePreImp implements TrueTitleContract.TrueTitlePre {

    private Context context;
    private TrueTitleModelImp trueTitleModelImp;
    private TrueTitleContract.TrueTitleView trueTitleView;

    public TrueTitlePreImp(Context context, TrueTitleContract.TrueTitleView trueTitleView) {
        this.context = context;
        this.trueTitleView = trueTitleView;
        //实例化M层
        trueTitleModelImp = new TrueTitleModelImp();
    }

    //判断学生段位Pre
    @Override
    public void trueTitlePre(Context context, int classId, int menuId, int page) {
        // The page number is passed through unchanged; the presenter keeps no paging state, so the
        // caller decides which page to request next.
        trueTitleModelImp.trueTitleModel(context, classId, menuId, page, new NetCallBack() {
            @Override
            public void isSuccess(String data) {
                MenuCommonBean menuCommonBean = null;
                try {
                    //判断请求状态并解析data中的信息
                    if (GsonUtils.isSuccess(data)) {
                        String jsonStr = GsonUtils.getJsonStr(data, "data");
                        // Assigned only after both steps succeed, so a throw in either step leaves
                        // the bean null.
                        menuCommonBean = GsonUtils.getJsonBean(jsonStr, MenuCommonBean.class);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    try {
                        trueTitleView.trueTitleView(menuCommonBean);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void isFail(Throwable t) {
                try {
                    // A failed request reaches the view as null, the same as a rejected reply, and
                    // then Tools.isFail reports the throwable with this method's context.
                    trueTitleView.trueTitleView(null);
                    Tools.isFail(context, t);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }
}

/*
 * Declares a query whose three ints, classId, menuId and page, appear in the same order in the
 * model method, which adds a NetCallBack. The view receives a MenuCommonBean.
 */
package com.torritix.upgraded.contract;

import android.content.Context;

import com.torritix.upgraded.base.net.NetCallBack;
import com.torritix.upgraded.bean.MenuCommonBean;

/**
 * Contract for paged title lists selected by class and menu.
 */
public interface TrueTitleContract {

    interface TrueTitlePre {
        void trueTitlePre(Context context, int classId, int menuId, int page);
    }

    interface TrueTitleModel {
        void trueTitleModel(Context context, int classId, int menuId, int page, NetCallBack netCallBack);
    }

    interface TrueTitleView {
        void trueTitleView(MenuCommonBean menuCommonBean);
    }
}

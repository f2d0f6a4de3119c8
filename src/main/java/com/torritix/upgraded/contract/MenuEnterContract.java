/*
 * Menu entry roles filtered by an int checkedType. Presenter and model share the Context and
 * checkedType, the model adding a NetCallBack, and the view takes a MenuEnterBean list.
 */
package com.torritix.upgraded.contract;

import android.content.Context;

import com.torritix.upgraded.base.net.NetCallBack;
import com.torritix.upgraded.bean.MenuEnterBean;

import java.util.List;

/**
 * Description : 功能选项
 */
public interface MenuEnterContract {
    interface MenuEnterView{
        void menuEnterView(List<MenuEnterBean> menuEnterBeans);
    }

    interface MenuEnterModel{
        void menuEnterModel(Context context, int checkedType, NetCallBack netCallBack);
    }

    interface MenuEnterPre{
        void menuEnterPre(Context context, int checkedType);
    }
}

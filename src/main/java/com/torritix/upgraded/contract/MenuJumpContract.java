/*
 * A paged, time-bounded menu query. Presenter and model take begin and end time strings, an int
 * page and a menuKey and menuValue pair, the model adding a NetCallBack, and the view receives a
 * MenuCommonBean list.
 */
package com.torritix.upgraded.contract;

import android.content.Context;

import com.torritix.upgraded.base.net.NetCallBack;
import com.torritix.upgraded.bean.MenuCommonBean;

import java.util.List;

public interface MenuJumpContract {
    interface MenuJumpView{
        void menuJumpView(List<MenuCommonBean> menuCommonBeans);
    }
    interface MenuJumpModel{
        void menuJumpModel(Context context  ,String beginTime , String endTime , int page
                , String menuKey, String menuValue, NetCallBack netCallBack);

    }
    interface MenuJumpPre{
        void menuJumpPre(Context context  ,String beginTime , String endTime , int page
                , String menuKey, String menuValue);
    }
}

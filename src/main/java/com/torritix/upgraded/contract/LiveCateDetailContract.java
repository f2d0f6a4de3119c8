/*
 * Live category detail roles taking a cateId string, an int current and a page string. The model
 * takes the same inputs plus a NetCallBack, and the view gets one LiveCateDetailBean.
 */
package com.torritix.upgraded.contract;

import android.content.Context;

import com.torritix.upgraded.base.net.NetCallBack;
import com.torritix.upgraded.bean.LiveCateDetailBean;

/**
 * Description : 直播详情页
 */
public interface LiveCateDetailContract {
    interface LiveCateDetailView{
        void liveCateDetailView(LiveCateDetailBean liveCateDetailBean);
    }
    interface LiveCateDetailModel{
        void liveCateDetailModel(Context context, String cateId, int current, String page, NetCallBack netCallBack);
    }
    interface LiveCateDetailPre{
        void liveCateDetailPre(Context context, String cateId, int current, String page);
    }
}

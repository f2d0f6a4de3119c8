/*
 * Live list roles filtered by an int isRecommend. The view receives CateListBean items, the type
 * nested in HomeMainBean.LiveBean, so these items have the same shape as the live entries in the
 * home page result.
 */
package com.torritix.upgraded.contract;

import android.content.Context;

import com.torritix.upgraded.base.net.NetCallBack;
import com.torritix.upgraded.bean.HomeMainBean;

import java.util.List;

/**
 * Description : 直播列表
 */
public interface LiveListContract {
    interface LiveListView {
        void liveListView(List<HomeMainBean.LiveBean.CateListBean> cateListBeans);
    }
    interface LiveListModel {
        void liveListModel(Context context, int isRecommend, NetCallBack netCallBack);
    }
    interface LiveListPre {
        void liveListPre(Context context, int isRecommend);
    }
}

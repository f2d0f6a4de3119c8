/*
 * Home page roles parameterised by an int stuStatus. Presenter and model take the same Context and
 * stuStatus, the model adding a NetCallBack, and the view accepts one HomeMainBean.
 */
package com.torritix.upgraded.contract;

import android.content.Context;

import com.torritix.upgraded.base.net.NetCallBack;
import com.torritix.upgraded.bean.HomeMainBean;

/**
 * Description : 首页
 */
public interface HomePageContract {
    interface HomePageView {
        void homePageView(HomeMainBean homeMainBean);
    }

    interface HomePageModel {
        void homePageModel(Context context, int stuStatus, NetCallBack netCallBack);
    }

    interface HomePagePre {
        void homePagePre(Context context, int stuStatus);
    }
}

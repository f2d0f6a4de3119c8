/*
 * Home navigation roles keyed by a corId string. Presenter and model take the same Context and
 * corId, the model adding a NetCallBack. The view has two separate entry points, one for a
 * HomeNavigationBean and one for a HomeNavigationListBean list.
 */
package com.torritix.upgraded.contract;

import android.content.Context;

import com.torritix.upgraded.base.net.NetCallBack;
import com.torritix.upgraded.bean.HomeNavigationBean;
import com.torritix.upgraded.bean.HomeNavigationListBean;

import java.util.List;

public interface HomeNavigationContract {
    interface HomeNavigationView{
        void homeNavigationView(HomeNavigationBean view);
        void homeNavigationListView(List<HomeNavigationListBean> navigationList);
    }
    interface HomeNavigationModel{
        void homeNavigationModel(Context context, String corId, NetCallBack netCallBack);
    }
    interface HomeNavigationPre{
        void homeNavigationPre(Context context, String corId);
    }
}

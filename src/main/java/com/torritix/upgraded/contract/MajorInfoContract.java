/*
 * Major info roles plus two market requests. Each presenter method mirrors a model method with a
 * NetCallBack added, and each request has its own view method. Only marketJunior takes an
 * argument, a searchText string, and it yields a MarketJuniorBean list. marketSearch takes only a
 * Context and yields a MarketSearchBean list, while majorInfo yields one MajorInfoBean.
 */
package com.torritix.upgraded.contract;

import android.content.Context;

import com.torritix.upgraded.base.net.NetCallBack;
import com.torritix.upgraded.bean.MajorInfoBean;
import com.torritix.upgraded.bean.MarketJuniorBean;
import com.torritix.upgraded.bean.MarketSearchBean;

import java.util.List;

public interface MajorInfoContract {
    interface MajorInfoView{
        void majorInfoView(MajorInfoBean majorInfoBean);
        void marketJuniorView(List<MarketJuniorBean> marketJuniorBeans);
        void marketSearchView(List<MarketSearchBean> marketSearchBeans);
    }
    interface MajorInfoModel{
        void majorInfoModel(Context context , NetCallBack netCallBack);
        void marketJuniorModel(Context context , String searchText,NetCallBack netCallBack);
        void marketSearchModel(Context context , NetCallBack netCallBack);
    }
    interface MajorInfoPre{
        void majorInfoPre(Context context);
        void marketJuniorPre(Context context, String searchText);
        void marketSearchPre(Context context);
    }
}

/*
 * Declares one request that needs only a Context, whose result reaches the view as a list of
 * BerthCampusBean. Only the model takes the NetCallBack.
 */
package com.torritix.upgraded.contract;

import android.content.Context;

import com.torritix.upgraded.base.net.NetCallBack;
import com.torritix.upgraded.bean.BerthCampusBean;

import java.util.List;

public interface GetBerthCampusContract {

    interface GetBerthCampusModel{
        void getBerthCampusModel(Context context, NetCallBack netCallBack);

    }
    interface GetBerthCampusPre{
        void  getBerthCampusPre(Context context);

    }
    interface GetBerthCampusView{
        void  getBerthCampusView(List<BerthCampusBean> bean);
    }

}

/*
 * Declares a token-authenticated request that also takes a String publicX and an int page, and
 * returns a list of HandoutClassListBean to the view. Both extra arguments sit between the token
 * and the model's NetCallBack.
 */
package com.torritix.upgraded.contract;

import android.content.Context;

import com.torritix.upgraded.base.net.NetCallBack;
import com.torritix.upgraded.bean.HandoutClassListBean;

import java.util.List;

public interface GetResourceListContract {


    interface GetResourceListModel{
        void getResourceListModel(Context context, String token, String publicX, int page, NetCallBack netCallBack);

    }
    interface GetResourceListPre{
        void  getResourceListPre(Context context, String token, String publicX, int page);

    }
    interface GetResourceListView{
        void  getResourceListView(List<HandoutClassListBean> bean);
    }
}

/*
 * Declares a dorm detail request that, unlike DormDetailContract, takes no campus or dorm id. It
 * delivers a MyDormDetailBean to the view.
 */
package com.torritix.upgraded.contract;

import android.content.Context;

import com.torritix.upgraded.base.net.NetCallBack;
import com.torritix.upgraded.bean.MyDormDetailBean;

public interface GetDormDetailContact {

    interface GetDormDetailModel {
        void getDormDetailModel(Context context, NetCallBack netCallBack);

    }

    interface GetDormDetailPre {
        void getDormDetailPre(Context context);

    }

    interface GetDormDetailView {
        void getDormDetailView(MyDormDetailBean bean);
    }
}

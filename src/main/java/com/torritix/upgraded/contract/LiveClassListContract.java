/*
 * Live class list roles keyed by a cateId string. Presenter and model share the Context and
 * cateId, the model adding a NetCallBack, and the view receives one GetLiveClassBean rather than a
 * list.
 */
package com.torritix.upgraded.contract;

import android.content.Context;

import com.torritix.upgraded.base.net.NetCallBack;
import com.torritix.upgraded.bean.GetLiveClassBean;

public interface LiveClassListContract {
    interface LiveClassListView {
        void liveClassListView(GetLiveClassBean getLiveClassBean);
    }

    interface LiveClassListModel {
        void liveClassListModel(Context context, String cateId, NetCallBack netCallBack);
    }

    interface LiveClassListPre {
        void liveClassListPre(Context context, String cateId);
    }
}

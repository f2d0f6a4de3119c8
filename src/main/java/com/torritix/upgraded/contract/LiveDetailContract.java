/*
 * Live detail roles keyed by a liveId string. Presenter and model take the same Context and
 * liveId, the model adding a NetCallBack, and the view receives one LiveDetailBean.
 */
package com.torritix.upgraded.contract;

import android.content.Context;

import com.torritix.upgraded.base.net.NetCallBack;
import com.torritix.upgraded.bean.LiveDetailBean;

/**
 * Description : 直播详情
 */
public interface LiveDetailContract {
    interface LiveDetailView {
        void liveDetailView(LiveDetailBean liveDetailBean);
    }

    interface LiveDetailModel {
        void liveDetailModel(Context context, String liveId, NetCallBack netCallBack);
    }

    interface LiveDetailPre {
        void liveDetailPre(Context context, String liveId);
    }
}

/*
 * Declares two calls. One fetches a list of LiveRemindBean with no arguments; the other confirms
 * by token and String create_id and reports to the view as a Boolean.
 */
package com.torritix.upgraded.contract;

import android.content.Context;

import com.torritix.upgraded.base.net.NetCallBack;
import com.torritix.upgraded.bean.LiveRemindBean;

import java.util.List;

public interface GetLiveRemindContract {

    interface GetLiveRemindModel{
        void getLiveRemindModel(Context context, NetCallBack netCallBack);
        /**
         * create_id is a String here, while the confirm call in GetNoticeContract takes it as an
         * int.
         */
        void confirmRemindModel(Context context, String token, String create_id, NetCallBack netCallBack);

    }
    interface GetLiveRemindPre{
        void  getLiveRemindPre(Context context);
        void  confirmRemindPre(Context context, String token,String create_id);

    }
    interface GetLiveRemindView{
        void  getLiveRemindView(List<LiveRemindBean> bean);
        void  confirmRemindView(Boolean bean);
    }
}

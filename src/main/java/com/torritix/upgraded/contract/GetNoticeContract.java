/*
 * Declares a fetch, with no arguments, of a list of GetNoticeBean, and a confirmation keyed by an
 * int create_id whose result reaches the view as a Boolean. Neither call takes a token.
 */
package com.torritix.upgraded.contract;

import android.content.Context;

import com.torritix.upgraded.base.net.NetCallBack;
import com.torritix.upgraded.bean.GetNoticeBean;

import java.util.List;

public interface GetNoticeContract {

    interface GetNoticeModel{
        void getNoticeModel(Context context, NetCallBack netCallBack);

        void confirmNoticeModel(Context context, int create_id, NetCallBack netCallBack);

    }
    interface GetNoticePre{
        void  getNoticePre(Context context);

        void  confirmNoticePre(Context context, int create_id);

    }
    interface GetNoticeView{
        void  getNoticeView(List<GetNoticeBean> bean);

        void  confirmNoticeView(Boolean bean);
    }

}

/*
 * Declares a paged, token-authenticated request that returns a list of MyQuestionBean to the view.
 * The model takes the presenter's Context, token and int page plus a trailing NetCallBack.
 */
package com.torritix.upgraded.contract;

import android.content.Context;

import com.torritix.upgraded.base.net.NetCallBack;
import com.torritix.upgraded.bean.MyQuestionBean;

import java.util.List;

public interface GetMyQuestionContract {

    interface GetMyQuestionModel{
        void getMyQuestionModel(Context context, String token, int page, NetCallBack netCallBack);

    }
    interface GetMyQuestionPre{
        void  getMyQuestionPre(Context context, String token, int page);

    }
    interface GetMyQuestionView{
        void  getMyQuestionView(List<MyQuestionBean> bean);
    }

}

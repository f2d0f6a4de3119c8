/*
 * Declares a detail lookup keyed by the String question_id, with no token argument. The parsed
 * MyQuestionDetailBean is passed to the view.
 */
package com.torritix.upgraded.contract;

import android.content.Context;

import com.torritix.upgraded.base.net.NetCallBack;
import com.torritix.upgraded.bean.MyQuestionDetailBean;

public interface GetQuestionDetailContract {

    interface GetQuestionDetailModel{
        void getQuestionDetailModel(Context context, String question_id,NetCallBack netCallBack);

    }
    interface GetQuestionDetailPre{
        void  getQuestionDetailPre(Context context, String question_id);

    }
    interface GetQuestionDetailView{
        void  getQuestionDetailView(MyQuestionDetailBean bean);
    }

}

/*
 * Declares a request with no arguments that returns a list of the same MyQuestionBean type
 * GetMyQuestionContract uses, but without token or page arguments.
 */
package com.torritix.upgraded.contract;

import android.content.Context;

import com.torritix.upgraded.base.net.NetCallBack;
import com.torritix.upgraded.bean.MyQuestionBean;

import java.util.List;

public interface GetQuestionPopContract {

    interface GetQuestionPopModel{
        void getQuestionPopModel(Context context, NetCallBack netCallBack);

    }
    interface GetQuestionPopPre{
        void  getQuestionPopPre(Context context);

    }
    interface GetQuestionPopView{
        void  getQuestionPopView(List<MyQuestionBean> bean);
    }

}

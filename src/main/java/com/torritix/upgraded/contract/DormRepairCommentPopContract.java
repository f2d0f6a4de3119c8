/*
 * Declares a request that takes no arguments, whose result reaches the view as a list of
 * ReminderEvaluationBean. The model and presenter signatures differ only in the NetCallBack the
 * model takes.
 */
package com.torritix.upgraded.contract;

import android.content.Context;

import com.torritix.upgraded.base.net.NetCallBack;
import com.torritix.upgraded.bean.ReminderEvaluationBean;

import java.util.List;

public interface DormRepairCommentPopContract {

    interface DormRepairCommentPopModel{
        void dormRepairCommentPopModel(Context context, NetCallBack netCallBack);

    }
    interface DormRepairCommentPopPre{
        void  dormRepairCommentPopPre(Context context);

    }
    interface DormRepairCommentPopView{
        void  dormRepairCommentPopView(List<ReminderEvaluationBean> bean);
    }

}

/*
 * Requests the list of labels for rating a dorm repair and delivers it to the view as a List of
 * ReminderEvaluationBean. The model is created in the constructor. Each call to
 * dormRepairCommentPopPre issues one request, and its callback ends in a single view call carrying
 * the list or null.
 */
package com.torritix.upgraded.presenter;

import android.content.Context;

import com.torritix.upgraded.base.net.NetCallBack;
import com.torritix.upgraded.base.net.utils.GsonUtils;
import com.torritix.upgraded.bean.ReminderEvaluationBean;
import com.torritix.upgraded.contract.DormRepairCommentPopContract;
import com.torritix.upgraded.model.DormRepairCommentPopModelImp;
import com.torritix.upgraded.utils.Tools;

import java.util.List;

public class DormRepairCommentPopPreImp implements DormRepairCommentPopContract.DormRepairCommentPopPre {
    private DormRepairCommentPopModelImp dormRepairCommentPopModelImp;
    private DormRepairCommentPopContract.DormRepairCommentPopView dormRepairCommentPopView;
    private Context context;

    public DormRepairCommentPopPreImp(Context context, DormRepairCommentPopContract.DormRepairCommentPopView dormRepairCommentPopView) {
        this.context = context;
        this.dormRepairCommentPopView=dormRepairCommentPopView;
        dormRepairCommentPopModelImp = new DormRepairCommentPopModelImp();
    }

    /*宿舍报修评价标签列表*/
    @Override
    public void dormRepairCommentPopPre(Context context) {
        dormRepairCommentPopModelImp.dormRepairCommentPopModel(context, new NetCallBack() {
            @Override
            public void isSuccess(String data) {
                // Null is what the view sees on a non-success response or when reading the list
                // throws.
                List<ReminderEvaluationBean> replyBean = null;
                try {
                    // The ternary reads the "data" value only after isSuccess passes; for a failed
                    // response it assigns null without touching that field.
                    replyBean = GsonUtils.isSuccess(data) ? GsonUtils.jsonToList(GsonUtils.getJsonStr(data,"data"),ReminderEvaluationBean.class): null;
                } catch (Exception e) {
                    e.printStackTrace();
                }
                finally {
                    // The view call sits in finally with its own catch, so an exception from the
                    // view is printed rather than escaping into the network callback.
                    try {
                        dormRepairCommentPopView.dormRepairCommentPopView(replyBean);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            }

            @Override
            public void isFail(Throwable throwable) {
                try {
                    // Null tells the view the request failed at the network level. Tools.isFail
                    // then gets the method's context parameter, which shadows the field.
                    dormRepairCommentPopView.dormRepairCommentPopView(null);
                    Tools.isFail(context, throwable);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });
    }
}

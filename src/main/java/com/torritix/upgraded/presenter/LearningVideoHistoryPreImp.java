/*
 * Requests a page of learning-video history through LearningVideoHistoryModelImp and hands the
 * view either a parsed list or null. learningVideoHistoryPre starts the request and passes the
 * model a NetCallBack. isSuccess reads the "data" part of the response into
 * LearningVideoHistoryBean items. isFail clears the view and passes the error to Tools.isFail.
 * Every callback path calls the view exactly once, so the view must treat null as "no result".
 */
package com.torritix.upgraded.presenter;

import android.content.Context;

import com.torritix.upgraded.base.net.NetCallBack;
import com.torritix.upgraded.base.net.utils.GsonUtils;
import com.torritix.upgraded.bean.LearningVideoHistoryBean;
import com.torritix.upgraded.contract.LearningVideoHistoryContract;
import com.torritix.upgraded.model.LearningVideoHistoryModelImp;
import com.torritix.upgraded.utils.Tools;

import java.util.List;

public class LearningVideoHistoryPreImp implements LearningVideoHistoryContract.LearningVideoHistoryPre {
    private Context context;
    private LearningVideoHistoryContract.LearningVideoHistoryView learningVideoHistoryView;
    private LearningVideoHistoryModelImp learningVideoHistoryModelImp;

    /**
     * The model is built here, so each presenter instance drives its own
     * LearningVideoHistoryModelImp.
     */
    public LearningVideoHistoryPreImp(Context context, LearningVideoHistoryContract.LearningVideoHistoryView learningVideoHistoryView) {
        this.context = context;
        this.learningVideoHistoryView = learningVideoHistoryView;
        this.learningVideoHistoryModelImp = new LearningVideoHistoryModelImp();
    }

    /**
     * pageSize goes to the model unchanged. The context argument, not the field, is what isFail
     * later gives to Tools.isFail.
     */
    @Override
    public void learningVideoHistoryPre(final Context context, int pageSize) {
        learningVideoHistoryModelImp.learningVideoHistoryModel(context, pageSize, new NetCallBack() {
            @Override
            public void isSuccess(String jsonData) {
                // Starts as null so the view gets null when GsonUtils.isSuccess reports false or
                // the list conversion throws.
                List<LearningVideoHistoryBean> learningVideoHistoryBeans = null;
                try {
                    if (GsonUtils.isSuccess(jsonData)) {
                        learningVideoHistoryBeans = GsonUtils.jsonToList(GsonUtils.getJsonStr(jsonData, "data"), LearningVideoHistoryBean.class);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    // Placing the view call in finally makes it run even after a parse exception.
                    // Its own try stops a view exception from escaping into the network callback.
                    try {
                        learningVideoHistoryView.learningVideoHistoryView(learningVideoHistoryBeans);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void isFail(Throwable error) {
                try {
                    // The view is notified before Tools.isFail. Because both calls share one try,
                    // a view exception skips the error report.
                    learningVideoHistoryView.learningVideoHistoryView(null);
                    Tools.isFail(context, error);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }
}

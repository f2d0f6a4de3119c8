/*
 * Requests one page of history for a student_id from StudyHistoryModelImp, with a fixed page size
 * of 10, and returns the parsed list to the view. The "data" field of an accepted response becomes
 * a list of LearningVideoHistoryBean. A rejected response, a parse exception or a network failure
 * delivers null. After a failure, the throwable is given to Tools.isFail.
 */
package com.torritix.upgraded.presenter;

import android.content.Context;

import com.torritix.upgraded.base.net.NetCallBack;
import com.torritix.upgraded.base.net.utils.GsonUtils;
import com.torritix.upgraded.bean.LearningVideoHistoryBean;
import com.torritix.upgraded.contract.StudyHistoryContract;
import com.torritix.upgraded.model.StudyHistoryModelImp;
import com.torritix.upgraded.utils.Tools;

import java.util.List;

public class StudyHistoryPreImp implements StudyHistoryContract.StudyHistoryPre {
    private Context context;
    private StudyHistoryContract.StudyHistoryView studyHistoryView;
    private StudyHistoryModelImp studyHistoryModelImp;

    public StudyHistoryPreImp(Context mcontext, StudyHistoryContract.StudyHistoryView mstudyHistoryView) {
        this.context = mcontext;
        this.studyHistoryView = mstudyHistoryView;
        studyHistoryModelImp = new StudyHistoryModelImp();
    }

    @Override
    public void studyHistoryPre(Context mcontext, String student_id, int page, int limit) {
        // The page size sent to the model is the literal 10, so page 2, for example, asks for the
        // second group of up to ten entries.
        studyHistoryModelImp.studyHistoryModel(mcontext, student_id, page, 10,new NetCallBack() {
            @Override
            public void isSuccess(String s) {
                // Null is the value the view sees on every path that does not finish parsing.
                List<LearningVideoHistoryBean> learningVideoHistoryBeanList = null;
                try {
                    if (GsonUtils.isSuccess(s)) {
                        String json = GsonUtils.getJsonStr(s, "data");
                        learningVideoHistoryBeanList =  GsonUtils.jsonToList(json, LearningVideoHistoryBean.class);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    try {
                        // In finally, so each success callback ends in one view call; view
                        // exceptions are printed.
                        studyHistoryView.studyHistoryView(learningVideoHistoryBeanList);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void isFail(Throwable throwable) {
                try {
                    // The view is updated before Tools.isFail so it gets null even if that call
                    // throws.
                    studyHistoryView.studyHistoryView(null);
                    Tools.isFail(mcontext, throwable);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });
    }
}

/*
 * Submits a learning question, made of content, a phone value, a class id and a list of image
 * strings, through CommitLearningQuestionsModelImp. The server's reply reaches the view as a
 * RepairStatusBean parsed from the response's "data" field. The view receives null instead when
 * the network call fails, when GsonUtils.isSuccess rejects the response, or when the "data" field
 * cannot be parsed.
 */
package com.torritix.upgraded.presenter;

import android.content.Context;

import com.torritix.upgraded.base.net.NetCallBack;
import com.torritix.upgraded.base.net.utils.GsonUtils;
import com.torritix.upgraded.bean.RepairStatusBean;
import com.torritix.upgraded.contract.CommitLearningQuestionsContract;
import com.torritix.upgraded.model.CommitLearningQuestionsModelImp;
import com.torritix.upgraded.utils.Tools;

import java.util.List;

public class CommitLearningQuestionsPreImp implements CommitLearningQuestionsContract.CommitLearningQuestionsPre {
    private Context context;
    private CommitLearningQuestionsContract.CommitLearningQuestionsView commitLearningQuestionsView;
    private CommitLearningQuestionsModelImp commitLearningQuestionsModelImp;

    /**
     * The model is created here, so each presenter instance submits through its own model.
     */
    public CommitLearningQuestionsPreImp(Context context, CommitLearningQuestionsContract.CommitLearningQuestionsView commitLearningQuestionsView) {
        this.context = context;
        this.commitLearningQuestionsView = commitLearningQuestionsView;
        commitLearningQuestionsModelImp = new CommitLearningQuestionsModelImp();
    }

    @Override
    public void commitLearningQuestionsPre(Context context, String content, String phone, String classId, List<String> img) {
        commitLearningQuestionsModelImp.commitLearningQuestionsModel(context, content, phone, classId, img, new NetCallBack() {
            @Override
            public void isSuccess(String data) {
                RepairStatusBean repairStatusBean = null;
                try {
                    if (GsonUtils.isSuccess(data))
                        repairStatusBean = GsonUtils.getJsonBean(GsonUtils.getJsonStr(data, "data"), RepairStatusBean.class);
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    // Runs after both the normal and the exception path, so isSuccess always ends
                    // by calling the view, and a throw inside the view is printed and dropped.
                    try {
                        commitLearningQuestionsView.commitLearningQuestionsView(repairStatusBean);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void isFail(Throwable ex) {
                try {
                    // The view is told null before the throwable goes to Tools.isFail; if the view
                    // throws, Tools.isFail is not reached.
                    commitLearningQuestionsView.commitLearningQuestionsView(null);
                    Tools.isFail(context, ex);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }
}

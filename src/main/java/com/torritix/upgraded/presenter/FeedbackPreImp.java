/*
 * Presenter that submits a feedback type and text through FeedbackModelImp and reports the outcome
 * to the view as a boolean. A reply counts as success only when GsonUtils.isSuccess returns true.
 * A rejected reply, an exception from that check or a network failure reports false.
 */
package com.torritix.upgraded.presenter;

import android.content.Context;

import com.torritix.upgraded.base.net.NetCallBack;
import com.torritix.upgraded.base.net.utils.GsonUtils;
import com.torritix.upgraded.contract.FeedbackContract;
import com.torritix.upgraded.model.FeedbackModelImp;
import com.torritix.upgraded.utils.Tools;

public class FeedbackPreImp implements FeedbackContract.FeedbackPre {
    private Context context;
    private FeedbackContract.FeedbackView feedbackView;
    private FeedbackModelImp feedbackModelImp;
    public FeedbackPreImp(Context context,FeedbackContract.FeedbackView feedbackView){
        this.context = context;
        this.feedbackView = feedbackView;
        feedbackModelImp = new FeedbackModelImp();
    }
    @Override
    public void feedbackPre(Context context, String type, String feedback) {
        feedbackModelImp.feedbackModel(context, type, feedback, new NetCallBack() {
            @Override
            public void isSuccess(String res) {
                // Starts false so that a throw from isSuccess still leaves a defined result for
                // the finally block to deliver.
                boolean success = false;
                try {
                    success = GsonUtils.isSuccess(res);
                }catch (Exception e){
                    e.printStackTrace();
                }finally {
                    try {
                        feedbackView.feedbackView(success);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void isFail(Throwable e) {
                try {
                    // False reaches the view before Tools.isFail, and a throw from the view skips
                    // that call.
                    feedbackView.feedbackView(false);
                    Tools.isFail(context,e);
                } catch (Exception catchE) {
                    catchE.printStackTrace();
                }
            }
        });
    }
}

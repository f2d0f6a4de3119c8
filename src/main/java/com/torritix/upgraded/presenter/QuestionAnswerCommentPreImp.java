/*
 * Sends a comment request built from a member id, a code string, a list of strings and an int
 * through a model, and reports to the view whether it succeeded. The reply is reduced to one
 * boolean: the result of GsonUtils.isSuccess on success, or false on an exception or a network
 * failure. After a network failure, Tools.isFail also receives the method's context.
 */
package com.torritix.upgraded.presenter;

import android.content.Context;

import com.torritix.upgraded.base.net.NetCallBack;
import com.torritix.upgraded.base.net.utils.GsonUtils;
import com.torritix.upgraded.contract.QuestionAnswerCommentContract;
import com.torritix.upgraded.model.QuestionAnswerCommentModelImp;
import com.torritix.upgraded.utils.Tools;

import java.util.List;

public class QuestionAnswerCommentPreImp implements QuestionAnswerCommentContract.QuestionAnswerCommentPre {

    private Context context;
    private QuestionAnswerCommentContract.QuestionAnswerCommentView questionAnswerCommentView;
    private QuestionAnswerCommentModelImp questionAnswerCommentModelImp;

    public QuestionAnswerCommentPreImp(Context context, QuestionAnswerCommentContract.QuestionAnswerCommentView questionAnswerCommentView) {
        this.context = context;
        this.questionAnswerCommentView = questionAnswerCommentView;
        questionAnswerCommentModelImp = new QuestionAnswerCommentModelImp();
    }

    @Override
    public void questionAnswerCommentPre(Context context, String memberID, String enCode, List<String> list, final int i) {
        // The list and the int are handed to the model as they are; this presenter neither reads
        // nor checks them.
        questionAnswerCommentModelImp.questionAnswerCommentModel(context, memberID, enCode, list, i, new NetCallBack() {
            @Override
            public void isSuccess(String result) {
                // Defaults to false so that an exception from GsonUtils.isSuccess still reports a
                // failure to the view in finally.
                boolean bool = false;
                try {
                    bool = GsonUtils.isSuccess(result);
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    try {
                        questionAnswerCommentView.questionAnswerCommentView(bool);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void isFail(Throwable ex) {
                try {
                    // The view learns of the failure before Tools.isFail runs; an exception thrown
                    // by the view skips Tools.isFail, because both calls share one try.
                    questionAnswerCommentView.questionAnswerCommentView(false);
                    Tools.isFail(context, ex);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }
}

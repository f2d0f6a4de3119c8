/*
 * Fetches an answer count and passes it to the view as an AnswerCountBean. The request carries
 * only the context. A reply that passes GsonUtils.isSuccess has its data field parsed into the
 * bean. Any other outcome reaches the view as null: a reply flagged unsuccessful, a parse
 * exception, or a network failure. A network failure then also goes to Tools.isFail.
 */
package com.torritix.upgraded.presenter;

import android.content.Context;

import com.torritix.upgraded.base.net.NetCallBack;
import com.torritix.upgraded.base.net.utils.GsonUtils;
import com.torritix.upgraded.bean.AnswerCountBean;
import com.torritix.upgraded.contract.QuestionAnswerCountContract;
import com.torritix.upgraded.model.QuestionAnswerCountModelImp;
import com.torritix.upgraded.utils.Tools;

public class QuestionAnswerCountPreImp implements QuestionAnswerCountContract.QuestionAnswerCountPre {

    private Context context;
    private QuestionAnswerCountContract.QuestionAnswerCountView questionAnswerCountView;
    private QuestionAnswerCountModelImp questionAnswerCountModelImp;

    public QuestionAnswerCountPreImp(Context context, QuestionAnswerCountContract.QuestionAnswerCountView questionAnswerCountView) {
        this.context = context;
        this.questionAnswerCountView = questionAnswerCountView;
        questionAnswerCountModelImp = new QuestionAnswerCountModelImp();
    }

    @Override
    public void questionAnswerCountPre(Context context) {
        // Only the context is sent; the model is responsible for building the rest of the request.
        questionAnswerCountModelImp.questionAnswerCountModel(context, new NetCallBack() {
            @Override
            public void isSuccess(String result) {
                // Null unless both the success check and the parse of the data field complete; the
                // view must handle null as the single failure signal.
                AnswerCountBean bean = null;
                try {
                    if (GsonUtils.isSuccess(result))
                        bean = GsonUtils.getJsonBean(GsonUtils.getJsonStr(result, "data"), AnswerCountBean.class);
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    try {
                        questionAnswerCountView.questionAnswerCountView(bean);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void isFail(Throwable ex) {
                try {
                    // The view is called before Tools.isFail, inside one try, so an exception from
                    // the view also skips Tools.isFail.
                    questionAnswerCountView.questionAnswerCountView(null);
                    Tools.isFail(context, ex);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }
}

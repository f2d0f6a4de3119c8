/*
 * Sends three kinds of question requests (paper card, question detail, collect) through a model
 * and reports each reply to one view. Each method passes its arguments and a callback to the model
 * built in the constructor. On success the callback checks the reply with GsonUtils.isSuccess and
 * hands the view either a parsed bean or a boolean. On network failure it hands the view null or
 * false and then calls Tools.isFail. Each callback invocation reports to the view once, in a
 * finally block or a guarded try, so the view is told even when parsing throws.
 */
package com.torritix.upgraded.presenter;

import android.content.Context;

import com.torritix.upgraded.base.net.NetCallBack;
import com.torritix.upgraded.base.net.utils.GsonUtils;
import com.torritix.upgraded.bean.QuestionDetailBean;
import com.torritix.upgraded.bean.QuestionPaperCardBean;
import com.torritix.upgraded.contract.QuestionAboutContract;
import com.torritix.upgraded.model.QuestionAboutModelImp;
import com.torritix.upgraded.utils.Tools;

public class QuestionAboutPreImp implements QuestionAboutContract.QuestionAboutPre {

    private Context context;
    /**
     * Receives every result from all three requests; it is fixed at construction and called from
     * the network callbacks.
     */
    private QuestionAboutContract.QuestionAboutView questionAboutView;
    /**
     * Built once here, so every request from this presenter goes through the same model instance.
     */
    private QuestionAboutModelImp questionAboutModelImp;

    public QuestionAboutPreImp(Context context, QuestionAboutContract.QuestionAboutView questionAboutView) {
        this.context = context;
        this.questionAboutView = questionAboutView;
        questionAboutModelImp = new QuestionAboutModelImp();
    }

    @Override
    public void questionPaperCardPre(Context context, String paperId, String position, String status) {
        // The status is passed back to the view unchanged, so one view can tell apart replies to
        // requests made with different statuses.
        questionAboutModelImp.questionPaperCardModel(context, paperId, position, status, new NetCallBack() {
            @Override
            public void isSuccess(String result) {
                // Stays null unless the reply passes GsonUtils.isSuccess and its data field
                // parses, so a server-reported failure and a parse exception both reach the view
                // as null.
                QuestionPaperCardBean bean = null;
                try {
                    if (GsonUtils.isSuccess(result))
                        bean = GsonUtils.getJsonBean(GsonUtils.getJsonStr(result, "data"), QuestionPaperCardBean.class);
                } catch (Exception e) {
                    e.printStackTrace();

                } finally {
                    // Runs in finally so the view is called whether or not parsing threw; the
                    // inner try keeps an exception from the view inside this callback.
                    try {
                        questionAboutView.questionPaperCardView(bean, status);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void isFail(Throwable ex) {
                try {
                    // A network failure reaches the view as null with the same status, just like
                    // an unparsed reply. The view is called before Tools.isFail, and because both
                    // share one try, an exception from the view skips Tools.isFail. The context
                    // used here is this method's parameter, which shadows the field.
                    questionAboutView.questionPaperCardView(null, status);
                    Tools.isFail(context, ex);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public void questionDetailPre(Context context, String questionId, String recordId, String paperId, String abouttype) {
        // abouttype is sent with the request and also echoed back to the view unchanged, in the
        // same way as status above.
        questionAboutModelImp.questionDetailModel(context, questionId, recordId, paperId, abouttype, new NetCallBack() {
            @Override
            public void isSuccess(String result) {
                QuestionDetailBean bean = null;
                try {
                    if (GsonUtils.isSuccess(result))
                        bean = GsonUtils.getJsonBean(GsonUtils.getJsonStr(result, "data"), QuestionDetailBean.class);
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    try {
                        questionAboutView.questionDetailView(bean, abouttype);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void isFail(Throwable ex) {
                try {
                    questionAboutView.questionDetailView(null, abouttype);
                    Tools.isFail(context, ex);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public void questionCollectPre(Context context, String questionId, String way, String abouttype) {
        // Only the success flag of the reply is read; no data field is parsed for a collect
        // request.
        questionAboutModelImp.questionCollectModel(context, questionId, way, abouttype, new NetCallBack() {
            @Override
            public void isSuccess(String result) {
                // Starts false, so an exception inside GsonUtils.isSuccess reports false to the
                // view.
                boolean bool = false;
                try {
                    bool = GsonUtils.isSuccess(result);
                } catch (Exception e) {
                    e.printStackTrace();

                } finally {
                    try {
                        questionAboutView.questionCollectView(bool, abouttype);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void isFail(Throwable ex) {
                try {
                    questionAboutView.questionCollectView(false, abouttype);
                    Tools.isFail(context, ex);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }
}

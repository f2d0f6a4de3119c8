/*
 * Handles two requests about a learning type, each taking num and member_id. getLearningTypePre
 * fetches a LearningTypeBean and gives it to getLearningTypeView, or null on failure.
 * choseLearningTypePre sends a choice and reports only a boolean to choseLearningTypeView: true
 * when GsonUtils.isSuccess accepts the response, false when it rejects it, throws, or the request
 * fails. Both use the model created in the constructor, and each callback calls its view exactly
 * once.
 */
package com.torritix.upgraded.presenter;

import android.content.Context;

import com.torritix.upgraded.base.net.NetCallBack;
import com.torritix.upgraded.base.net.utils.GsonUtils;
import com.torritix.upgraded.bean.LearningTypeBean;
import com.torritix.upgraded.contract.LearningTypeContract;
import com.torritix.upgraded.model.LearningTypeModelImp;
import com.torritix.upgraded.utils.Tools;

public class LearningTypePreImp implements LearningTypeContract.LearningTypePre{
    private LearningTypeContract.LearningTypeView learningTypeView;
    private LearningTypeModelImp learningTypeModelImp;
    private Context context;

    public LearningTypePreImp(Context context, LearningTypeContract.LearningTypeView learningTypeView) {
        this.context = context;
        this.learningTypeView = learningTypeView;
        this.learningTypeModelImp = new LearningTypeModelImp();
    }

    @Override
    public void getLearningTypePre(Context context, String num, String member_id) {
        learningTypeModelImp.getLearningTypeModel(context, num, member_id, new NetCallBack() {
            @Override
            public void isSuccess(String result) {
                // Null unless the response is a success and its "data" payload parses as a
                // LearningTypeBean.
                LearningTypeBean bean = null;
                try{
                    if (GsonUtils.isSuccess(result)){
                        String str = GsonUtils.getJsonStr(result, "data");
                        bean = GsonUtils.getJsonBean(str, LearningTypeBean.class);
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }finally {
                    try{
                        // Called in finally so the view always gets the bean or null; exceptions
                        // from the view are printed only.
                        learningTypeView.getLearningTypeView(bean);
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void isFail(Throwable ex) {
                try{
                    // Null is passed first, then Tools.isFail reports the error; a throw from the
                    // view skips that report.
                    learningTypeView.getLearningTypeView(null);
                    Tools.isFail(context, ex);
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public void choseLearningTypePre(Context context, String num, String member_id) {
        // Uses the same num and member_id parameters as getLearningTypePre, but the response body
        // is only checked for success, never parsed.
        learningTypeModelImp.choseLearningTypeModel(context, num, member_id, new NetCallBack() {
            @Override
            public void isSuccess(String result) {
                // Defaults to false, so an exception inside isSuccess is reported as a failed
                // choice.
                boolean bean = false;
                try{
                    bean = GsonUtils.isSuccess(result);
                }catch (Exception e){
                    e.printStackTrace();
                }finally {
                    try{
                        // Runs in finally, so the view always receives true or false, never a
                        // missing answer.
                        learningTypeView.choseLearningTypeView(bean);
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void isFail(Throwable ex) {
                try{
                    // A failed request is reported as false, the same value as a response that is
                    // not a success, so the view cannot tell the two cases apart.
                    learningTypeView.choseLearningTypeView(false);
                    Tools.isFail(context, ex);
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        });
    }
}

/*
 * Serves three independent learning-center requests, and each one feeds its own view method.
 * learningTopPre delivers a list of MenuTopBean to learningTopView. learningStudyPre delivers a
 * StudyLineBean to learningStudyLineView, and latentStudyLinePre delivers a LatentStudyBean to
 * latentStudyLineView. All three share the model and view made in the constructor, and nothing
 * here orders them, so their callbacks may arrive in any order. In each case the view gets null
 * when the request fails, the response is not a success, or parsing throws.
 */
package com.torritix.upgraded.presenter;

import android.content.Context;

import com.torritix.upgraded.base.net.NetCallBack;
import com.torritix.upgraded.base.net.utils.GsonUtils;
import com.torritix.upgraded.bean.LatentStudyBean;
import com.torritix.upgraded.bean.MenuTopBean;
import com.torritix.upgraded.bean.StudyLineBean;
import com.torritix.upgraded.contract.LearningCenterContract;
import com.torritix.upgraded.model.LearningCenterModelImp;
import com.torritix.upgraded.utils.Tools;

import java.util.List;

public class LearningCenterPreImp implements LearningCenterContract.LearningCenterPre{
    private LearningCenterContract.LearningCenterView learningCenterView;
    private LearningCenterModelImp learningCenterModelImp;
    private Context context;

    public LearningCenterPreImp(Context context, LearningCenterContract.LearningCenterView learningCenterView) {
        this.context = context;
        this.learningCenterView = learningCenterView;
        this.learningCenterModelImp = new LearningCenterModelImp();
    }

    @Override
    public void learningTopPre(Context context) {
        learningCenterModelImp.learningTopModel(context, new NetCallBack() {
            @Override
            public void isSuccess(String result) {
                // Null unless the response is a success and "data" parses as a list of
                // MenuTopBean.
                List<MenuTopBean> bean = null;
                try{
                    if (GsonUtils.isSuccess(result)){
                        String str = GsonUtils.getJsonStr(result, "data");
                        bean = GsonUtils.jsonToList(str, MenuTopBean.class);
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }finally {
                    try{
                        // Sits in finally so learningTopView is always called; exceptions it
                        // throws are printed only.
                        learningCenterView.learningTopView(bean);
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void isFail(Throwable ex) {
                try{
                    // Null goes to the view first; if the view throws, Tools.isFail is skipped
                    // because both calls share one try.
                    learningCenterView.learningTopView(null);
                    Tools.isFail(context, ex);
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public void learningStudyPre(Context context, int tab, String member_id) {
        // tab and member_id go to the model unchanged; the same pair is also used by
        // latentStudyLinePre for a different request.
        learningCenterModelImp.learningStudyModel(context, tab, member_id, new NetCallBack() {
            @Override
            public void isSuccess(String result) {
                // Null unless the "data" payload of a successful response parses as a
                // StudyLineBean.
                StudyLineBean bean = null;
                try{
                    if (GsonUtils.isSuccess(result)){
                        String str = GsonUtils.getJsonStr(result, "data");
                        bean = GsonUtils.getJsonBean(str, StudyLineBean.class);
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }finally {
                    try{
                        // Run in finally so the study-line view hears back even after a parse
                        // exception.
                        learningCenterView.learningStudyLineView(bean);
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void isFail(Throwable ex) {
                try{
                    // The study-line view gets null before Tools.isFail reports the error.
                    learningCenterView.learningStudyLineView(null);
                    Tools.isFail(context, ex);
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public void latentStudyLinePre(Context context, int tab, String member_id) {
        learningCenterModelImp.latentStudyLineModel(context, tab, member_id, new NetCallBack() {
            @Override
            public void isSuccess(String result) {
                // Stays null unless a successful response's "data" parses as a LatentStudyBean.
                LatentStudyBean bean = null;
                try{
                    if (GsonUtils.isSuccess(result)){
                        String str = GsonUtils.getJsonStr(result, "data");
                        bean = GsonUtils.getJsonBean(str,LatentStudyBean.class);
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }finally {
                    try{
                        // Called from finally, so latentStudyLineView receives the bean or null on
                        // every success callback; exceptions from it are printed.
                        learningCenterView.latentStudyLineView(bean);
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void isFail(Throwable ex) {
                try{
                    // Null reaches latentStudyLineView before Tools.isFail; a throw from the view
                    // skips that report.
                    learningCenterView.latentStudyLineView(null);
                    Tools.isFail(context, ex);
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        });
    }
}

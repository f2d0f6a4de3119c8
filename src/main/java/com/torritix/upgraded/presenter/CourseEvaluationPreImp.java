package com.torritix.upgraded.presenter;

import android.content.Context;

import com.torritix.upgraded.base.net.NetCallBack;
import com.torritix.upgraded.base.net.utils.GsonUtils;
import com.torritix.upgraded.bean.CourseEvaluationBean;
import com.torritix.upgraded.contract.CourseEvaluationContract;
import com.torritix.upgraded.model.CourseEvaluationModelImp;
import com.torritix.upgraded.utils.Tools;

public class CourseEvaluationPreImp implements CourseEvaluationContract.CourseEvaluationPre {

    private Context context;

    private CourseEvaluationContract.CourseEvaluationView courseEvaluationView;

    private CourseEvaluationModelImp courseEvaluationModelImp;

    public CourseEvaluationPreImp(Context context, CourseEvaluationContract.CourseEvaluationView courseEvaluationView) {
        this.context = context;
        this.courseEvaluationView = courseEvaluationView;
        courseEvaluationModelImp = new CourseEvaluationModelImp();
    }

    @Override
    public void courseEvaluationPre(Context context, String courseId) {
        courseEvaluationModelImp.courseEvaluationModel(context, courseId, new NetCallBack() {
            @Override
            public void isSuccess(String s) {
                // Null unless the response is marked successful and parses, which the finally
                // block passes on unchanged.
                CourseEvaluationBean bean = null;
                try {
                    if (GsonUtils.isSuccess(s)){
                        String dataStr = GsonUtils.getJsonStr(s, "data");
                        bean = GsonUtils.getJsonBean(dataStr, CourseEvaluationBean.class);
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }finally {
                    try {
                        courseEvaluationView.courseEvaluationView(bean);
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void isFail(Throwable e) {
                try {
                    courseEvaluationView.courseEvaluationView(null);
                    Tools.isFail(context, e);
                }catch (Exception e1){
                    e1.printStackTrace();
                }
            }
        });
    }

    @Override
    public void submitEvaluationPre(Context context, String courseId, String scoreId, int score, String eval) {
        // scoreId, score and eval are forwarded unchanged; the presenter does no range or null
        // checks on them.
        courseEvaluationModelImp.submitEvaluationModel(context, courseId, scoreId, score, eval, new NetCallBack() {
            @Override
            public void isSuccess(String s) {
                // Defaults to false so a thrown check still reports failure. No data is parsed
                // from the submit response, only its success marker.
                boolean isSuccess = false;
                try {
                    isSuccess = GsonUtils.isSuccess(s);

                }catch (Exception e){
                    e.printStackTrace();
                }finally {
                    try {
                        // Runs in finally so the view learns the outcome even when
                        // GsonUtils.isSuccess throws.
                        courseEvaluationView.submitEvaluationView(isSuccess);
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void isFail(Throwable e) {
                try {
                    // Called before Tools.isFail so the view gets false even if that call throws.
                    // The context passed is the method parameter, not the field.
                    courseEvaluationView.submitEvaluationView(false);
                    Tools.isFail(context, e);
                }catch (Exception e1){
                    e1.printStackTrace();
                }
            }
        });
    }
}

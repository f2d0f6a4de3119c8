package com.torritix.upgraded.presenter;

import android.content.Context;

import com.torritix.upgraded.base.net.NetCallBack;
import com.torritix.upgraded.base.net.utils.GsonUtils;
import com.torritix.upgraded.bean.CourseResultBean;
import com.torritix.upgraded.contract.CourseCommitContract;
import com.torritix.upgraded.model.CourseCommitModelImp;
import com.torritix.upgraded.utils.Tools;

public class CourseCommitPreImp implements CourseCommitContract.CourseCommitPre {

    private Context context;

    private CourseCommitContract.CourseCommitView courseCommitView;

    private CourseCommitModelImp courseCommitModelImp;

    public CourseCommitPreImp(Context context, CourseCommitContract.CourseCommitView courseCommitView) {
        this.context = context;
        this.courseCommitView = courseCommitView;
        courseCommitModelImp = new CourseCommitModelImp();
    }

    @Override
    public void courseCommitPre(Context context, int questionId, int testId, String param) {
        courseCommitModelImp.courseCommitModel(context, questionId, testId, param, new NetCallBack() {
            @Override
            public void isSuccess(String s) {
                // Left null on any path that does not parse, so the finally call below still
                // reaches the view.
                CourseResultBean bean = null;
                try {
                    if (GsonUtils.isSuccess(s)){
                        String dataStr = GsonUtils.getJsonStr(s, "data");
                        bean = GsonUtils.getJsonBean(dataStr, CourseResultBean.class);
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }finally {
                    try {
                        courseCommitView.courseCommitView(bean);
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void isFail(Throwable e) {
                try {
                    courseCommitView.courseCommitView(null);
                    // The view is cleared before Tools.isFail runs, so an exception there cannot
                    // stop the null callback. The context used is this method's parameter, which
                    // shadows the field.
                    Tools.isFail(context, e);
                }catch (Exception e1){
                    e1.printStackTrace();
                }
            }
        });
    }
}

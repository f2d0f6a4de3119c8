package com.torritix.upgraded.presenter;

import android.content.Context;

import com.torritix.upgraded.base.net.NetCallBack;
import com.torritix.upgraded.base.net.utils.GsonUtils;
import com.torritix.upgraded.bean.StudyReportBean;
import com.torritix.upgraded.bean.StudyReportClassBean;
import com.torritix.upgraded.contract.CourseReportContract;
import com.torritix.upgraded.model.CourseReportModelImp;
import com.torritix.upgraded.utils.Tools;

public class CourseReportPreImp implements CourseReportContract.CourseReportPre {

    private Context context;

    private CourseReportContract.CourseReportView courseReportView;

    private CourseReportModelImp courseReportModelImp;

    public CourseReportPreImp(Context context, CourseReportContract.CourseReportView courseReportView) {
        this.context = context;
        this.courseReportView = courseReportView;
        courseReportModelImp = new CourseReportModelImp();
    }

    @Override
    public void courseReportPre(Context context) {
        courseReportModelImp.courseReportModel(context, new NetCallBack() {
            @Override
            public void isSuccess(String s) {
                // Null unless the response is marked successful and parses, so the view's
                // courseReportView must accept null.
                StudyReportBean bean = null;
                try {
                    if (GsonUtils.isSuccess(s)){
                        String dataStr = GsonUtils.getJsonStr(s, "data");
                        bean = GsonUtils.getJsonBean(dataStr, StudyReportBean.class);
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }finally {
                    try {
                        // Calling from finally means a parse exception still reaches the view, and
                        // an exception from the view itself is only printed.
                        courseReportView.courseReportView(bean);
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }

            }

            @Override
            public void isFail(Throwable e) {
                try {
                    // Told before Tools.isFail so the view clears even if error handling throws.
                    courseReportView.courseReportView(null);
                    Tools.isFail(context, e);
                }catch (Exception e1){
                    e1.printStackTrace();
                }
            }
        });
    }

    @Override
    public void courseReportClassPre(Context context, String teamId) {
        courseReportModelImp.courseReportClassModel(context, teamId, new NetCallBack() {
            @Override
            public void isSuccess(String s) {
                // Same null-unless-parsed rule as the overall report, but delivered to
                // courseReportClassView.
                StudyReportClassBean bean = null;
                try {
                    if (GsonUtils.isSuccess(s)){
                        String dataStr = GsonUtils.getJsonStr(s, "data");
                        bean = GsonUtils.getJsonBean(dataStr, StudyReportClassBean.class);
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }finally {
                    try {
                        courseReportView.courseReportClassView(bean);
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void isFail(Throwable e) {
                try {
                    // Uses the method's context parameter, which shadows the field, for
                    // Tools.isFail.
                    courseReportView.courseReportClassView(null);
                    Tools.isFail(context, e);
                }catch (Exception e1){
                    e1.printStackTrace();
                }
            }
        });
    }
}

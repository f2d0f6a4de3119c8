package com.torritix.upgraded.presenter;

import android.content.Context;

import com.torritix.upgraded.base.net.NetCallBack;
import com.torritix.upgraded.base.net.utils.GsonUtils;
import com.torritix.upgraded.bean.MyLearningCourseBean;
import com.torritix.upgraded.contract.CourseStudyContract;
import com.torritix.upgraded.model.CourseStudyModelImp;
import com.torritix.upgraded.utils.Tools;

import java.util.List;

public class CourseStudyPreImp implements CourseStudyContract.CourseStudyPre {

    private Context context;

    private CourseStudyContract.CourseStudyView courseStudyView;

    private CourseStudyModelImp courseStudyModelImp;

    public CourseStudyPreImp(Context context, CourseStudyContract.CourseStudyView courseStudyView) {
        this.context = context;
        this.courseStudyView = courseStudyView;
        courseStudyModelImp = new CourseStudyModelImp();
    }

    @Override
    public void courseStudyPre(Context context, int courseType, String courseName) {
        courseStudyModelImp.courseStudyModel(context, courseType, courseName, new NetCallBack() {
            @Override
            public void isSuccess(String data) {
                // Null rather than an empty list on failure, so the view must treat null as no
                // result.
                List<MyLearningCourseBean> courseBeans = null;
                try {
                    if (GsonUtils.isSuccess(data)){
                        String dataStr = GsonUtils.getJsonStr(data, "data");
                        courseBeans = GsonUtils.jsonToList(dataStr, MyLearningCourseBean.class);
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }finally {
                    try {
                        // Inside finally so the view is called even after a parse exception; view
                        // exceptions are printed and dropped.
                        courseStudyView.courseStudyView(courseBeans);
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void isFail(Throwable e) {
                try {
                    courseStudyView.courseStudyView(null);
                    // Receives this method's context argument, which shadows the field set in the
                    // constructor.
                    Tools.isFail(context, e);
                }catch (Exception e1){
                    e1.printStackTrace();
                }
            }
        });
    }
}

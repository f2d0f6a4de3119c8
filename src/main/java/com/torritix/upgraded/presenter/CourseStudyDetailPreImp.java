package com.torritix.upgraded.presenter;

import android.content.Context;

import com.torritix.upgraded.base.net.NetCallBack;
import com.torritix.upgraded.base.net.utils.GsonUtils;
import com.torritix.upgraded.bean.SubLessonDetailTypeBean;
import com.torritix.upgraded.contract.CourseStudyDetailContract;
import com.torritix.upgraded.model.CourseStudyDetailModelImp;
import com.torritix.upgraded.utils.Tools;

public class CourseStudyDetailPreImp implements CourseStudyDetailContract.CourseStudyDetailPre {

    private Context context;

    private CourseStudyDetailContract.CourseStudyDetailView courseStudyDetailView;

    private CourseStudyDetailModelImp courseStudyDetailModelImp;

    public CourseStudyDetailPreImp(Context context, CourseStudyDetailContract.CourseStudyDetailView courseStudyDetailView) {
        this.context = context;
        this.courseStudyDetailView = courseStudyDetailView;
        courseStudyDetailModelImp = new CourseStudyDetailModelImp();
    }

    @Override
    public void courseStudyDetailPre(Context context, String content) {
        courseStudyDetailModelImp.courseStudyDetailModel(context, content, new NetCallBack() {
            @Override
            public void isSuccess(String jsonStr) {
                // Remains null on every path except a successful parse, and the finally block
                // forwards it either way.
                SubLessonDetailTypeBean jsonBean = null;
                try {
                    if (GsonUtils.isSuccess(jsonStr)){
                        // jsonStr1 holds only the "data" part of the response, which is what
                        // getJsonBean parses.
                        String jsonStr1 = GsonUtils.getJsonStr(jsonStr, "data");
                        jsonBean = GsonUtils.getJsonBean(jsonStr1, SubLessonDetailTypeBean.class);
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }finally {
                    try {
                        courseStudyDetailView.courseStudyDetailView(jsonBean);
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void isFail(Throwable e) {
                try {
                    // Null is sent before Tools.isFail so the view is updated even if that call
                    // throws. Both calls sit in one try, so a throwing view skips Tools.isFail.
                    courseStudyDetailView.courseStudyDetailView(null);
                    Tools.isFail(context, e);
                }catch (Exception e1){
                    e1.printStackTrace();
                }
            }
        });
    }
}

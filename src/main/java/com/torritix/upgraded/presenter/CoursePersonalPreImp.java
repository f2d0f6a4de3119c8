package com.torritix.upgraded.presenter;

import android.content.Context;

import com.torritix.upgraded.base.net.NetCallBack;
import com.torritix.upgraded.base.net.utils.GsonUtils;
import com.torritix.upgraded.bean.CoursePersonalBean;
import com.torritix.upgraded.contract.CoursePersonalContract;
import com.torritix.upgraded.model.CoursePersonalModelImp;
import com.torritix.upgraded.utils.Tools;

public class CoursePersonalPreImp implements CoursePersonalContract.CoursePersonalPre {

    private Context context;

    private CoursePersonalContract.CoursePersonalView coursePersonalView;

    private CoursePersonalModelImp coursePersonalModelImp;

    public CoursePersonalPreImp(Context context, CoursePersonalContract.CoursePersonalView coursePersonalView) {
        this.context = context;
        this.coursePersonalView = coursePersonalView;
        coursePersonalModelImp = new CoursePersonalModelImp();
    }

    @Override
    public void coursePersonalPre(Context context, int courseId) {
        coursePersonalModelImp.coursePersonalModel(context, courseId, new NetCallBack() {
            @Override
            public void isSuccess(String data) {
                // Starts null so any path that skips or breaks parsing still sends null in the
                // finally block.
                CoursePersonalBean personalBean = null;
                try {
                    if (GsonUtils.isSuccess(data)) {
                        String dataStr = GsonUtils.getJsonStr(data, "data");
                        personalBean = GsonUtils.getJsonBean(dataStr, CoursePersonalBean.class);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    try {
                        // Exceptions thrown by the view are caught and printed, so they do not
                        // propagate back into the network callback.
                        coursePersonalView.coursePersonalView(personalBean);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void isFail(Throwable e) {
                try {
                    coursePersonalView.coursePersonalView(null);
                    // Runs after the null callback, with the context handed to coursePersonalPre,
                    // which shadows the constructor's context field.
                    Tools.isFail(context, e);
                } catch (Exception e1) {
                    e1.printStackTrace();
                }
            }
        });
    }
}

/*
 * Requests course subject data through CourseSubjectModelImp and gives the view one result per
 * request. On success the result is a CourseSubjectBean parsed from the response's "data" field;
 * otherwise it is null, whether the response is not a success, parsing throws or the request
 * fails.
 */
package com.torritix.upgraded.presenter;

import android.content.Context;

import com.torritix.upgraded.base.net.NetCallBack;
import com.torritix.upgraded.base.net.utils.GsonUtils;
import com.torritix.upgraded.bean.CourseSubjectBean;
import com.torritix.upgraded.contract.CourseSubjectContract;
import com.torritix.upgraded.model.CourseSubjectModelImp;
import com.torritix.upgraded.utils.Tools;

/**
 * 名称：CourseSubjectPreImp
 * 描述：课程科目Pre实现类
 */
public class CourseSubjectPreImp implements CourseSubjectContract.CourseSubjectPre {
    private Context context;
    private CourseSubjectContract.CourseSubjectView courseSubjectView;
    /**
     * Created in the constructor and used for every request; the presenter builds its own model
     * instead of receiving one.
     */
    private CourseSubjectModelImp courseSubjectModelImp;

    public CourseSubjectPreImp(Context context, CourseSubjectContract.CourseSubjectView courseSubjectView) {
        this.context = context;
        this.courseSubjectView = courseSubjectView;
        this.courseSubjectModelImp = new CourseSubjectModelImp();
    }

    @Override
    public void courseSubjectPre(final Context context, String id, int type) {
        // The id and type are passed through unchanged; the callback below is the only place the
        // view is notified.
        courseSubjectModelImp.courseSubjectModel(context, id, type, new NetCallBack() {
            @Override
            public void isSuccess(String data) {
                try {
                    // Stays null unless both the success check and the parse complete, so the
                    // finally block delivers null after any earlier exception.
                    CourseSubjectBean courseSubjectBean = null;
                    try {
                        if (GsonUtils.isSuccess(data)) {
                            String jsonStr = GsonUtils.getJsonStr(data, "data");
                            courseSubjectBean = GsonUtils.getJsonBean(jsonStr, CourseSubjectBean.class);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    } finally {
                        // Runs even after a caught parse error; an exception thrown by the view
                        // itself here is caught by the outer try.
                        courseSubjectView.courseSubjectView(courseSubjectBean);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void isFail(Throwable throwable) {
                try {
                    // Null is delivered before Tools.isFail runs, so the view is updated even if
                    // that error handling throws.
                    courseSubjectView.courseSubjectView(null);
                    Tools.isFail(context, throwable);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }
}

/*
 * Fetches course attendance entries for a time value through CourseAttendModelImp and gives the
 * view a List<CourseAttendBean> converted from the response's "data" field. Null, not an empty
 * list, marks failure: the view gets null after a network error, a rejected response or a
 * conversion exception.
 */
package com.torritix.upgraded.presenter;

import android.content.Context;

import com.torritix.upgraded.base.net.NetCallBack;
import com.torritix.upgraded.base.net.utils.GsonUtils;
import com.torritix.upgraded.bean.CourseAttendBean;
import com.torritix.upgraded.contract.CourseAttendContract;
import com.torritix.upgraded.model.CourseAttendModelImp;
import com.torritix.upgraded.utils.Tools;

import java.util.List;

public class CourseAttendPreImp implements CourseAttendContract.CourseAttendPre {
    private Context context;
    private CourseAttendContract.CourseAttendView courseAttendView;
    private CourseAttendModelImp courseAttendModelImp;

    public CourseAttendPreImp(Context context, CourseAttendContract.CourseAttendView courseAttendView) {
        this.context = context;
        this.courseAttendView = courseAttendView;
        courseAttendModelImp = new CourseAttendModelImp();
    }

    @Override
    public void courseAttendPre(Context context, String time) {
        courseAttendModelImp.courseAttendModel(context, time, new NetCallBack() {
            @Override
            public void isSuccess(String data) {
                // Holds the converted list and stays null until GsonUtils.jsonToList returns.
                List<CourseAttendBean> courseBuyBean = null;
                try {
                    // Only the "data" field is converted, through GsonUtils.jsonToList, into
                    // CourseAttendBean elements, and only when GsonUtils.isSuccess accepts the
                    // response.
                    if (GsonUtils.isSuccess(data))
                        courseBuyBean = GsonUtils.jsonToList(GsonUtils.getJsonStr(data, "data"), CourseAttendBean.class);
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    // The finally block passes the list or null to the view even when conversion
                    // threw, and prints any exception the view raises.
                    try {
                        courseAttendView.courseAttendView(courseBuyBean);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void isFail(Throwable ex) {
                try {
                    // The view receives null first; the throwable then goes to Tools.isFail unless
                    // the view call threw.
                    courseAttendView.courseAttendView(null);
                    Tools.isFail(context, ex);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }
}

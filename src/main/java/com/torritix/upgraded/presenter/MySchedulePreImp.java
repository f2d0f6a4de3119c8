/*
 * Runs two requests through one MyScheduleModelImp: a timetable request, and a detail request
 * keyed by date and courseId. Both replies are parsed into MyScheduleBean. Each reply goes to its
 * own view method, timetableView or tableDetailView, which keeps them apart even though the bean
 * type is shared. Both callbacks follow the same rule: a bean only after GsonUtils.isSuccess
 * passes and parsing completes, null otherwise. On a failed request the view gets null, followed
 * by Tools.isFail.
 */
package com.torritix.upgraded.presenter;

import android.content.Context;

import com.torritix.upgraded.base.net.NetCallBack;
import com.torritix.upgraded.base.net.utils.GsonUtils;
import com.torritix.upgraded.bean.MyScheduleBean;
import com.torritix.upgraded.contract.MyScheduleContract;
import com.torritix.upgraded.model.MyScheduleModelImp;
import com.torritix.upgraded.utils.Tools;

public class MySchedulePreImp implements MyScheduleContract.MySchedulePre {

    private Context context;
    private MyScheduleContract.MyScheduleView myScheduleView;
    /**
     * Created in the constructor and shared by the timetable and detail requests.
     */
    private MyScheduleModelImp myScheduleModelImp;
    public MySchedulePreImp(Context context, MyScheduleContract.MyScheduleView myScheduleView) {
        this.context=context;
        this.myScheduleView=myScheduleView;
        myScheduleModelImp=new MyScheduleModelImp();
    }

    @Override
    public void timetablePre(Context context) {
        myScheduleModelImp.timetableModel(context, new NetCallBack() {
            @Override
            public void isSuccess(String Str) {
                // Stays null unless the success check and single-object parsing both complete.
                MyScheduleBean myScheduleBean = null;
                try {
                    if (GsonUtils.isSuccess(Str)) {
                        myScheduleBean = GsonUtils.getJsonBean(GsonUtils.getJsonStr(Str, "data"), MyScheduleBean.class);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    try {
                        // Runs in finally, so timetableView is called once per response whether
                        // parsing threw or not.
                        myScheduleView.timetableView(myScheduleBean);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void isFail(Throwable throwable) {
                try {
                    // The view gets null before Tools.isFail; if timetableView throws,
                    // Tools.isFail is skipped.
                    myScheduleView.timetableView(null);
                    Tools.isFail(context, throwable);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public void tableDetailPre(Context context, String date, String courseId) {
        // date and courseId are passed to the model as given; their format and nullness are not
        // checked here.
        myScheduleModelImp.tableDetailModel(context, date, courseId, new NetCallBack() {
            @Override
            public void isSuccess(String Str) {
                // Parsed into the same MyScheduleBean type as the timetable reply, but reported
                // through tableDetailView.
                MyScheduleBean myScheduleBean = null;
                try {
                    if (GsonUtils.isSuccess(Str)) {
                        myScheduleBean = GsonUtils.getJsonBean(GsonUtils.getJsonStr(Str, "data"), MyScheduleBean.class);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    try {
                        // Called from finally, so tableDetailView always hears back, with null
                        // after a rejected or unparseable reply.
                        myScheduleView.tableDetailView(myScheduleBean);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void isFail(Throwable throwable) {
                try {
                    // Same order as the timetable failure: the view is told first, then
                    // Tools.isFail handles the throwable.
                    myScheduleView.tableDetailView(null);
                    Tools.isFail(context, throwable);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }
}

/*
 * Loads all courses available for selection and the student's selected courses, and submits new
 * selections, reporting each result to a single view. The three public methods share the model
 * created in the constructor, and each passes its own callback. The presenter sets its fields only
 * in the constructor and keeps no state between calls. The two lookups deliver a bean mapped from
 * the whole reply, or null. The add request delivers a flag that is true only when the reply's
 * status is success. Each callback notifies its view method once per reply, whatever the outcome.
 */
package com.torritix.upgraded.presenter;

import android.content.Context;

import com.torritix.upgraded.base.net.NetCallBack;
import com.torritix.upgraded.base.net.utils.GsonUtils;
import com.torritix.upgraded.bean.MyAllCourseBean;
import com.torritix.upgraded.bean.MyCourseSelectedBean;
import com.torritix.upgraded.contract.SwitchCoursesContract;
import com.torritix.upgraded.model.SwitchCoursesModelImp;
import com.torritix.upgraded.utils.Tools;

/**
 * 自选课程Pre
 */

public class SwitchCoursesPreImp implements SwitchCoursesContract.SwitchCoursesPre {

    private Context context;
    private SwitchCoursesModelImp switchCoursesModelImp;
    private SwitchCoursesContract.SwitchCoursesView switchCoursesView;

    public SwitchCoursesPreImp(Context context, SwitchCoursesContract.SwitchCoursesView switchCoursesView) {
        this.context = context;
        this.switchCoursesView = switchCoursesView;

        //实例化M层
        switchCoursesModelImp = new SwitchCoursesModelImp();
    }

    //自选课程Pre
    @Override
    public void switchCoursesPre(Context context) {
        switchCoursesModelImp.switchCoursesModel(context, new NetCallBack() {
            @Override
            public void isSuccess(String data) {
                // Mapped from the whole reply rather than its data key; stays null when the status
                // check fails or parsing throws.
                MyAllCourseBean allCourseBean=null;
                try {
                    //判断请求状态并解析返回信息
                    if (GsonUtils.isSuccess(data)) {
                        allCourseBean = GsonUtils.getJsonBean(data, MyAllCourseBean.class);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    try {
                        // Runs in finally so the view hears back even after a parse exception; the
                        // inner try keeps a view exception inside the callback.
                        switchCoursesView.switchCoursesView(allCourseBean);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void isFail(Throwable t) {
                try {
                    // Null is sent before Tools.isFail, and an exception from the view call skips
                    // the report because both calls share this try.
                    switchCoursesView.switchCoursesView(null);
                    Tools.isFail(context, t);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    //已选课程Pre
    @Override
    public void mySelectedCoursesPre(Context context) {
        switchCoursesModelImp.mySelectedCoursesModel(context, new NetCallBack() {
            @Override
            public void isSuccess(String data) {
                MyCourseSelectedBean selectedBean=null;
                try {
                    //判断请求状态并解析返回信息
                    if (GsonUtils.isSuccess(data)) {
                        // Same pattern as the full course list, but with the selected-courses bean
                        // and its own view method.
                        selectedBean = GsonUtils.getJsonBean(data, MyCourseSelectedBean.class);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    try {
                        switchCoursesView.mySelectedCoursesView(selectedBean);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void isFail(Throwable t) {
                try {
                    switchCoursesView.mySelectedCoursesView(null);
                    Tools.isFail(context, t);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    //添加选课Pre
    @Override
    public void addCoursesPre(Context context, String studentData) {
        switchCoursesModelImp.addCoursesModel(context, studentData, new NetCallBack() {
            @Override
            public void isSuccess(String data) {
                // The reply body is not read; success depends only on the status check, and a
                // throw from that check leaves false.
                boolean isSuccess = false;
                try {
                    //判断请求状态
                    if (GsonUtils.isSuccess(data)) {
                        isSuccess = true;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    try {
                        switchCoursesView.addCoursesView(isSuccess);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void isFail(Throwable t) {
                try {
                    // A failed request and a rejected reply both reach the view as false; only
                    // this failure path also calls Tools.isFail.
                    switchCoursesView.addCoursesView(false);
                    Tools.isFail(context, t);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }
}

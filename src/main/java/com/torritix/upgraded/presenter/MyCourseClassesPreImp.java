/*
 * Requests course classes from MyCourseClassesModelImp, passing startIndex and rowCount through,
 * and delivers them to MyCourseClassesContract.MyCourseClassesView as a list of CourseClassesBean.
 * The callback reports once per response. After a passing GsonUtils.isSuccess check and successful
 * parsing it sends the parsed list; otherwise it sends null. A failed request also gives the view
 * null and then passes the throwable to Tools.isFail.
 */
package com.torritix.upgraded.presenter;

import android.content.Context;

import com.torritix.upgraded.base.net.NetCallBack;
import com.torritix.upgraded.base.net.utils.GsonUtils;
import com.torritix.upgraded.bean.CourseClassesBean;
import com.torritix.upgraded.contract.MyCourseClassesContract;
import com.torritix.upgraded.model.MyCourseClassesModelImp;
import com.torritix.upgraded.utils.Tools;

import java.util.List;

public class MyCourseClassesPreImp implements MyCourseClassesContract.MyCourseClassesPre {

    private Context context;
    private MyCourseClassesContract.MyCourseClassesView myCourseClassesView;
    private MyCourseClassesModelImp myCourseClassesModelImp;

    public MyCourseClassesPreImp(Context context, MyCourseClassesContract.MyCourseClassesView myCourseClassesView) {
        this.context = context;
        this.myCourseClassesView = myCourseClassesView;
        myCourseClassesModelImp = new MyCourseClassesModelImp();
    }

    @Override
    public void myCourseClassesPre(Context context, int startIndex, int rowCount) {
        // startIndex and rowCount reach the model unchanged; zero or negative values are not
        // rejected here.
        myCourseClassesModelImp.myCourseClassesModel(context, startIndex, rowCount, new NetCallBack() {
            @Override
            public void isSuccess(String Str) {
                // Stays null unless the success check and parsing both complete, so the view
                // cannot tell a rejected response from a parse error.
                List<CourseClassesBean> courseClassesBeanList = null;
                try {
                    if (GsonUtils.isSuccess(Str)) {
                        courseClassesBeanList = GsonUtils.jsonToList(GsonUtils.getJsonStr(Str, "data"), CourseClassesBean.class);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    try {
                        // Runs in finally, so the view is always answered after a response, even
                        // if parsing threw.
                        myCourseClassesView.myCourseClassesView(courseClassesBeanList);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void isFail(Throwable throwable) {
                try {
                    // The view gets null before Tools.isFail runs; an exception from the view
                    // skips Tools.isFail.
                    myCourseClassesView.myCourseClassesView(null);
                    Tools.isFail(context, throwable);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }
}

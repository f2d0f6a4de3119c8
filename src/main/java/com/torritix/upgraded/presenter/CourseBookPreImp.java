/*
 * Requests book data through CourseBookModelImp, with no input beyond a context, and passes the
 * view a MyBookBean parsed from the response's "data" field. Failures of any kind reach the view
 * as null, whether a network error, rejection by GsonUtils.isSuccess or a parse exception.
 */
package com.torritix.upgraded.presenter;

import android.content.Context;

import com.torritix.upgraded.base.net.NetCallBack;
import com.torritix.upgraded.base.net.utils.GsonUtils;
import com.torritix.upgraded.bean.MyBookBean;
import com.torritix.upgraded.contract.CourseBookContract;
import com.torritix.upgraded.model.CourseBookModelImp;
import com.torritix.upgraded.utils.Tools;

public class CourseBookPreImp implements CourseBookContract.CourseBookPre {
    private Context context;
    private CourseBookContract.CourseBookView courseBookView;
    private CourseBookModelImp courseBookModelImp;

    public CourseBookPreImp(Context context, CourseBookContract.CourseBookView courseBookView) {
        this.context = context;
        this.courseBookView = courseBookView;
        courseBookModelImp = new CourseBookModelImp();
    }

    @Override
    public void courseBookPre(Context context) {
        courseBookModelImp.courseBookModel(context, new NetCallBack() {
            @Override
            public void isSuccess(String data) {
                // Stays null unless the response is accepted and parsed.
                MyBookBean myBookBean = null;
                try {
                    // Parsing is skipped when GsonUtils.isSuccess rejects the response; an
                    // exception from that check or from parsing is only printed.
                    if (GsonUtils.isSuccess(data))
                        myBookBean = GsonUtils.getJsonBean(GsonUtils.getJsonStr(data, "data"), MyBookBean.class);
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    // Placed in finally so the view is called on both the normal and the exception
                    // path; exceptions from the view itself are printed here.
                    try {
                        courseBookView.courseBookView(myBookBean);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void isFail(Throwable ex) {
                try {
                    // Null is sent to the view before the throwable and this call's context are
                    // passed to Tools.isFail.
                    courseBookView.courseBookView(null);
                    Tools.isFail(context, ex);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }
}

/*
 * Fetches data using only the caller's context through StudentInfoModelImp, with no further
 * request arguments. A successful response has its "data" field turned into a StudentInfoBean and
 * handed to the view. In every other case, including a rejected response, a parse error or a
 * network failure, the view is handed null. A failure additionally goes to Tools.isFail together
 * with that context.
 */
package com.torritix.upgraded.presenter;

import android.content.Context;

import com.torritix.upgraded.base.net.NetCallBack;
import com.torritix.upgraded.base.net.utils.GsonUtils;
import com.torritix.upgraded.bean.StudentInfoBean;
import com.torritix.upgraded.contract.StudentInfoContract;
import com.torritix.upgraded.model.StudentInfoModelImp;
import com.torritix.upgraded.utils.Tools;

public class StudentInfoPreImp implements StudentInfoContract.StudentInfoPre {
    private Context context;
    private StudentInfoContract.StudentInfoView studentInfoView;
    private StudentInfoModelImp studentInfoModelImp;

    public StudentInfoPreImp(Context mcontext, StudentInfoContract.StudentInfoView mstudentInfoView) {
        this.context = mcontext;
        this.studentInfoView = mstudentInfoView;
        studentInfoModelImp = new StudentInfoModelImp();
    }

    @Override
    public void studentInfoPre(Context mcontext) {
        studentInfoModelImp.studentInfoModel(mcontext, new NetCallBack() {
            @Override
            public void isSuccess(String s) {
                // Kept null until parsing succeeds, so the finally block can report both outcomes
                // with one call.
                StudentInfoBean studentInfoBean = null;
                try {
                    // When this check rejects the response, nothing is parsed and the view
                    // receives null.
                    if (GsonUtils.isSuccess(s)) {
                        String json = GsonUtils.getJsonStr(s, "data");
                        studentInfoBean = GsonUtils.getJsonBean(json, StudentInfoBean.class);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    try {
                        // In finally, this runs after success, rejection or a parse exception
                        // alike; a throwing view is caught and printed.
                        studentInfoView.studentInfoView(studentInfoBean);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void isFail(Throwable throwable) {
                try {
                    // The view gets null first, so the failure is visible to it even if
                    // Tools.isFail throws.
                    studentInfoView.studentInfoView(null);
                    Tools.isFail(mcontext, throwable);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });
    }
}

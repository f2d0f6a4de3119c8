/*
 * Fetches a list of GetCurrentCourseBean through GetCurrentCourseModelImp and hands the list, or
 * null, to the view. The flow has two paths that each end in one view call. On a response, the
 * list is built from the "data" member when GsonUtils.isSuccess accepts it. On a network failure,
 * null is sent and then Tools.isFail is called with the throwable.
 */
package com.torritix.upgraded.presenter;

import android.content.Context;

import com.torritix.upgraded.base.net.NetCallBack;
import com.torritix.upgraded.base.net.utils.GsonUtils;
import com.torritix.upgraded.bean.GetCurrentCourseBean;
import com.torritix.upgraded.contract.GetCurrentCourseContract;
import com.torritix.upgraded.model.GetCurrentCourseModelImp;
import com.torritix.upgraded.utils.Tools;

import java.util.List;

public class GetCurrentCoursePreImp implements GetCurrentCourseContract.GetCurrentCoursePre {
    private GetCurrentCourseContract.GetCurrentCourseView getCurrentCourseView;
    private GetCurrentCourseModelImp getCurrentCourseModelImp;
    private Context context;

    public GetCurrentCoursePreImp(Context context, GetCurrentCourseContract.GetCurrentCourseView getCurrentCourseView) {
        this.context = context;
        this.getCurrentCourseView = getCurrentCourseView;
        getCurrentCourseModelImp = new GetCurrentCourseModelImp();
    }

    @Override
    public void getCurrentCoursePre(Context context) {
        getCurrentCourseModelImp.getCurrentCourseModel(context, new NetCallBack() {
            @Override
            public void isSuccess(String result) {
                // Null unless the success check passes and jsonToList returns. Whether an empty
                // "data" array gives an empty list or null depends on GsonUtils.
                List<GetCurrentCourseBean> getCurrentCourseBeanList = null;
                try {
                    if (GsonUtils.isSuccess(result)) {
                        String resultStr = GsonUtils.getJsonStr(result, "data");
                        getCurrentCourseBeanList = GsonUtils.jsonToList(resultStr,
                                GetCurrentCourseBean.class);
                    }
                } catch (Exception e) {
                    // Swallowing the exception here is what lets the finally block still notify
                    // the view, which then receives null.
                    e.printStackTrace();
                } finally {
                    try {
                        // Runs whether or not parsing succeeded, so the view always hears back for
                        // each response. Its own try keeps a view exception inside this callback.
                        getCurrentCourseView.getCurrentCourseView(getCurrentCourseBeanList);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void isFail(Throwable throwable) {
                try {
                    // The view must treat null as the failure signal, because this path and a
                    // rejected response both deliver it. Tools.isFail is skipped if this call
                    // throws.
                    getCurrentCourseView.getCurrentCourseView(null);
                    Tools.isFail(context, throwable);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }


}

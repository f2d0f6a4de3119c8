/*
 * Loads study courses through GetStudyCoursesModelImp and hands them to a GetStudyCoursesView.
 * getStudyCoursesPre starts the request. On success the callback reads the "data" field of the
 * response as a list of StudyCoursesBean. The view is called exactly once per callback, with null
 * standing for every failed case.
 */
package com.torritix.upgraded.presenter;

import android.content.Context;

import com.torritix.upgraded.base.net.NetCallBack;
import com.torritix.upgraded.base.net.utils.GsonUtils;
import com.torritix.upgraded.bean.StudyCoursesBean;
import com.torritix.upgraded.contract.GetStudyCoursesContract;
import com.torritix.upgraded.model.GetStudyCoursesModelImp;
import com.torritix.upgraded.utils.Tools;

import java.util.List;

public class GetStudyCoursesPreImp implements GetStudyCoursesContract.GetStudyCoursesPre{
    private GetStudyCoursesContract.GetStudyCoursesView getStudyCoursesView;
    private Context context;
    private GetStudyCoursesModelImp getStudyCoursesModelImp;

    public GetStudyCoursesPreImp(Context context, GetStudyCoursesContract.GetStudyCoursesView getStudyCoursesView) {
        this.context = context;
        this.getStudyCoursesView = getStudyCoursesView;
        getStudyCoursesModelImp = new GetStudyCoursesModelImp();
    }

    @Override
    public void getStudyCoursesPre(final Context context) {
        getStudyCoursesModelImp.getStudyCoursesModel(context, new NetCallBack() {
            @Override
            public void isSuccess(String str) {
                // Stays null unless GsonUtils.isSuccess accepts the response and jsonToList
                // returns without throwing.
                List<StudyCoursesBean> studyCoursesBeans = null;
                try {
                    // Only when this check passes is "data" read. Otherwise the method falls
                    // through to finally with a null list.
                    if (GsonUtils.isSuccess(str)) {
                        studyCoursesBeans = GsonUtils.jsonToList(GsonUtils.getJsonStr(str, "data"), StudyCoursesBean.class);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    try {
                        // Reached on every success path, parsed or not, so the view can always end
                        // its loading state. Exceptions from the view are only printed.
                        getStudyCoursesView.getStudyCoursesView(studyCoursesBeans);
                    } catch (Exception e2) {
                        e2.printStackTrace();
                    }
                }
            }

            @Override
            public void isFail(Throwable t) {
                try {
                    // A network failure is reported to the view as null, just like an unsuccessful
                    // response, and then passed to Tools.isFail with the calling context.
                    getStudyCoursesView.getStudyCoursesView(null);
                    Tools.isFail(context, t);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }
}

/*
 * Loads a list of StudyCoursesBean through a GetResourceCoursesModelImp created once in the
 * constructor and hands it to getResourceCoursesView. The response's data field is parsed only
 * after GsonUtils.isSuccess accepts it. When the check fails, parsing throws, or the request
 * itself fails, the view receives null instead.
 */
package com.torritix.upgraded.presenter;

import android.content.Context;

import com.torritix.upgraded.base.net.NetCallBack;
import com.torritix.upgraded.base.net.utils.GsonUtils;
import com.torritix.upgraded.bean.StudyCoursesBean;
import com.torritix.upgraded.contract.GetResourceCoursesContract;
import com.torritix.upgraded.model.GetResourceCoursesModelImp;
import com.torritix.upgraded.utils.Tools;

import java.util.List;

public class GetResourceCoursesPreImp implements GetResourceCoursesContract.GetResourceCoursesPre {
    private Context context;
    private GetResourceCoursesContract.GetResourceCoursesView getResourceCoursesView;
    private GetResourceCoursesModelImp getResourceCoursesModelImp;

    public GetResourceCoursesPreImp(Context context, GetResourceCoursesContract.GetResourceCoursesView getResourceCoursesView) {
        this.context = context;
        this.getResourceCoursesView = getResourceCoursesView;
        getResourceCoursesModelImp = new GetResourceCoursesModelImp();
    }

    @Override
    public void getResourceCoursesPre(Context context) {
        getResourceCoursesModelImp.getResourceCoursesModel(context, new NetCallBack() {
            @Override
            public void isSuccess(String json) {
                // Remains null unless the success check and list parsing both complete, so every
                // failure on this path reaches the view the same way.
                List<StudyCoursesBean> studyCoursesBeen = null;
                try {
                    if (GsonUtils.isSuccess(json)) {
                        studyCoursesBeen = GsonUtils.jsonToList(GsonUtils.getJsonStr(json, "data"), StudyCoursesBean.class);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    try {
                        // Placed in finally so a parse exception still produces exactly one view
                        // update; exceptions from the view are caught and only printed.
                        getResourceCoursesView.getResourceCoursesView(studyCoursesBeen);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void isFail(Throwable error) {
                try {
                    // The view is cleared with null, then Tools.isFail handles the error with the
                    // context given to getResourceCoursesPre; if the view throws, Tools.isFail is
                    // not reached.
                    getResourceCoursesView.getResourceCoursesView(null);
                    Tools.isFail(context, error);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }
}

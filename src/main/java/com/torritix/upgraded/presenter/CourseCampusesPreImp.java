/*
 * Fetches campus entries for an int id through CourseCampusesModelImp and gives the view a
 * List<CourseCampuses> converted from the response's "data" field. The view receives null for a
 * network failure, for a response GsonUtils.isSuccess rejects, or for an exception during
 * conversion.
 */
package com.torritix.upgraded.presenter;

import android.content.Context;

import com.torritix.upgraded.base.net.NetCallBack;
import com.torritix.upgraded.base.net.utils.GsonUtils;
import com.torritix.upgraded.bean.CourseCampuses;
import com.torritix.upgraded.contract.CourseCampusesContract;
import com.torritix.upgraded.model.CourseCampusesModelImp;
import com.torritix.upgraded.utils.Tools;

import java.util.List;

public class CourseCampusesPreImp implements CourseCampusesContract.CourseCampusesPre {
    private Context context;
    private CourseCampusesContract.CourseCampusesView courseCampusesView;
    /**
     * Created once in the constructor and reused by every courseCampusesPre call on this
     * presenter.
     */
    private CourseCampusesModelImp campusesModelImp;

    public CourseCampusesPreImp(Context context, CourseCampusesContract.CourseCampusesView courseCampusesView) {
        this.context = context;
        this.courseCampusesView = courseCampusesView;
        campusesModelImp = new CourseCampusesModelImp();
    }

    @Override
    public void courseCampusesPre(Context context, int id) {
        campusesModelImp.courseCampusesModel(context, id, new NetCallBack() {
            @Override
            public void isSuccess(String data) {
                // Stays null unless GsonUtils.isSuccess accepts the response and
                // GsonUtils.jsonToList returns without throwing.
                List<CourseCampuses> courseBuyBean = null;
                try {
                    if (GsonUtils.isSuccess(data))
                        courseBuyBean = GsonUtils.jsonToList(GsonUtils.getJsonStr(data, "data"), CourseCampuses.class);
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    // Runs whether or not conversion threw; an exception from the view is printed
                    // rather than propagated.
                    try {
                        courseCampusesView.courseCampusesView(courseBuyBean);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void isFail(Throwable ex) {
                try {
                    // Null goes to the view first, then the throwable goes to Tools.isFail; if the
                    // view throws, that call is skipped.
                    courseCampusesView.courseCampusesView(null);
                    Tools.isFail(context, ex);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }
}

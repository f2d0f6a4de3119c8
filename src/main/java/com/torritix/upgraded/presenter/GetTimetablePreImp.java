/*
 * Fetches timetable entries for a tid, year and month through GetTimetableModelImp and shows them
 * on a GetTimetableView. All three values are passed to the model as strings, in that order. A
 * successful response has its "data" field converted into GetTimetableBean objects. Each callback
 * calls the view exactly once, with the list or with null.
 */
package com.torritix.upgraded.presenter;

import android.content.Context;

import com.torritix.upgraded.base.net.NetCallBack;
import com.torritix.upgraded.base.net.utils.GsonUtils;
import com.torritix.upgraded.bean.GetTimetableBean;
import com.torritix.upgraded.contract.GetTimetableContract;
import com.torritix.upgraded.model.GetTimetableModelImp;
import com.torritix.upgraded.utils.Tools;

import java.util.List;

public class GetTimetablePreImp implements GetTimetableContract.GetTimetablePre {
    private GetTimetableContract.GetTimetableView getTimetableView;
    private Context context;
    private GetTimetableModelImp getTimetableModelImp;

    public GetTimetablePreImp(Context context, GetTimetableContract.GetTimetableView getTimetableView) {
        this.context = context;
        this.getTimetableView = getTimetableView;
        getTimetableModelImp = new GetTimetableModelImp();
    }

    @Override
    public void getTimetablePre(final Context context, String tid, String year, String month) {
        getTimetableModelImp.getTimetableModel(context, tid, year, month, new NetCallBack() {
            @Override
            public void isSuccess(String str) {
                // Remains null for unsuccessful or unparseable responses.
                List<GetTimetableBean> getTimetableBeans = null;
                try {
                    if (GsonUtils.isSuccess(str)) {
                        getTimetableBeans = GsonUtils.jsonToList(GsonUtils.getJsonStr(str, "data"), GetTimetableBean.class);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    // The finally block makes sure the view is notified on every success-callback
                    // path. Any error it raises is printed and swallowed.
                    try {
                        getTimetableView.getTimetableView(getTimetableBeans);
                    } catch (Exception e2) {
                        e2.printStackTrace();
                    }
                }
            }

            @Override
            public void isFail(Throwable t) {
                try {
                    // Failure reaches the view as a null list before Tools.isFail handles the
                    // throwable.
                    getTimetableView.getTimetableView(null);
                    Tools.isFail(context, t);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }
}

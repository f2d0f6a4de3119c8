/*
 * Requests a list using only the caller's context via StudyCenterCampusListModelImp and delivers
 * it to the view. The "data" field of a response accepted by GsonUtils.isSuccess is converted with
 * jsonToList into CampusListBean items. The view receives that list, or null when the response was
 * rejected, conversion threw or the network call failed. Network failures are then passed on to
 * Tools.isFail.
 */
package com.torritix.upgraded.presenter;

import android.content.Context;

import com.torritix.upgraded.base.net.NetCallBack;
import com.torritix.upgraded.base.net.utils.GsonUtils;
import com.torritix.upgraded.bean.CampusListBean;
import com.torritix.upgraded.contract.StudyCenterCampusListContract;
import com.torritix.upgraded.model.StudyCenterCampusListModelImp;
import com.torritix.upgraded.utils.Tools;

import java.util.List;

public class StudyCenterCampusListPreImp implements StudyCenterCampusListContract.StudyCenterCampusListPre {
    private Context context;
    private StudyCenterCampusListContract.StudyCenterCampusListView studyCenterCampusListView;
    private StudyCenterCampusListModelImp studyCenterCampusListModelImp;

    public StudyCenterCampusListPreImp(Context mcontext, StudyCenterCampusListContract.StudyCenterCampusListView mstudyCenterCampusListView) {
        this.context = mcontext;
        this.studyCenterCampusListView = mstudyCenterCampusListView;
        studyCenterCampusListModelImp = new StudyCenterCampusListModelImp();
    }

    @Override
    public void studyCenterCampusListPre(Context mcontext) {
        studyCenterCampusListModelImp.studyCenterCampusListModel(mcontext, new NetCallBack() {
            @Override
            public void isSuccess(String s) {
                // Null means "no list", which the view sees on rejection or on a parse exception.
                List<CampusListBean> studentList = null;
                try {
                    if (GsonUtils.isSuccess(s)) {
                        String json = GsonUtils.getJsonStr(s, "data");
                        // The result of jsonToList is cast to a list of CampusListBean before
                        // being stored; an exception here is printed and null is delivered.
                        studentList = (List<CampusListBean>) GsonUtils.jsonToList(json, CampusListBean.class);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    try {
                        // Placed in finally so exactly one view call follows each success
                        // callback; exceptions thrown by the view are printed.
                        studyCenterCampusListView.studyCenterCampusListView(studentList);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void isFail(Throwable throwable) {
                try {
                    // The view is told first, then the error is reported, so a throwing
                    // Tools.isFail cannot skip the view update.
                    studyCenterCampusListView.studyCenterCampusListView(null);
                    Tools.isFail(mcontext, throwable);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }
}

/*
 * Fetches a week list for a given end month through GetWeekListModelImp and passes the result to a
 * GetWeekListView. Unlike the list-based presenters, "data" is parsed as one WeekListBean object
 * through GsonUtils.getJsonBean. The view gets that bean on success and null when the check fails,
 * parsing throws, or the request fails.
 */
package com.torritix.upgraded.presenter;

import android.content.Context;

import com.torritix.upgraded.base.net.NetCallBack;
import com.torritix.upgraded.base.net.utils.GsonUtils;
import com.torritix.upgraded.bean.WeekListBean;
import com.torritix.upgraded.contract.GetWeekListContract;
import com.torritix.upgraded.model.GetWeekListModelImp;
import com.torritix.upgraded.utils.Tools;

public class GetWeekListPreImp implements GetWeekListContract.GetWeekListPre{
    private GetWeekListContract.GetWeekListView getWeekListView;
    private Context context;
    private GetWeekListModelImp getWeekListModelImp;

    public GetWeekListPreImp(Context context, GetWeekListContract.GetWeekListView getWeekListView) {
        this.context = context;
        this.getWeekListView = getWeekListView;
        getWeekListModelImp = new GetWeekListModelImp();
    }

    @Override
    public void getWeekListPre(final Context context, String endTimeMonth) {
        getWeekListModelImp.getWeekListModel(context, endTimeMonth, new NetCallBack() {
            @Override
            public void isSuccess(String str) {
                // One object, not a list. It stays null unless the response passes the success
                // check and parses.
                WeekListBean weekListBean = null;
                try {
                    if (GsonUtils.isSuccess(str)) {
                        // getJsonBean maps "data" to a single WeekListBean, so a "data" value that
                        // is not an object fails parsing and is caught below.
                        weekListBean = GsonUtils.getJsonBean(GsonUtils.getJsonStr(str, "data"), WeekListBean.class);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    try {
                        // Called from finally so every success callback reaches the view, even
                        // after a parse error.
                        getWeekListView.getWeekListView(weekListBean);
                    } catch (Exception e2) {
                        e2.printStackTrace();
                    }
                }
            }

            @Override
            public void isFail(Throwable t) {
                try {
                    // Null tells the view that no week list is available. Tools.isFail then
                    // handles the error itself.
                    getWeekListView.getWeekListView(null);
                    Tools.isFail(context, t);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }
}

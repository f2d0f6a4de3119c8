/*
 * Loads notices and confirms a single notice by id, both through one GetNoticeModelImp created in
 * the constructor. Fetching passes getNoticeView a list of GetNoticeBean parsed from the
 * response's data field. It passes null when the success check fails, parsing throws, or the
 * request fails. Confirming reports only a boolean to confirmNoticeView: the response's success
 * flag, or false on any failure.
 */
package com.torritix.upgraded.presenter;

import android.content.Context;

import com.torritix.upgraded.base.net.NetCallBack;
import com.torritix.upgraded.base.net.utils.GsonUtils;
import com.torritix.upgraded.bean.GetNoticeBean;
import com.torritix.upgraded.contract.GetNoticeContract;
import com.torritix.upgraded.model.GetNoticeModelImp;
import com.torritix.upgraded.utils.Tools;

import java.util.List;

public class GetNoticePreImp implements GetNoticeContract.GetNoticePre {
    private Context context;
    private GetNoticeContract.GetNoticeView getNoticeView;
    private GetNoticeModelImp getNoticeModelImp;

    public GetNoticePreImp(Context context, GetNoticeContract.GetNoticeView getNoticeView) {
        this.context = context;
        this.getNoticeView = getNoticeView;
        getNoticeModelImp = new GetNoticeModelImp();
    }

    @Override
    public void getNoticePre(Context context) {
        getNoticeModelImp.getNoticeModel(context, new NetCallBack() {
            @Override
            public void isSuccess(String json) {
                // Null unless the success check passes and parsing finishes; an exception at
                // either step leaves it null for the view.
                List<GetNoticeBean> getNoticeBeen = null;
                try {
                    if (GsonUtils.isSuccess(json)) {
                        getNoticeBeen = GsonUtils.jsonToList(GsonUtils.getJsonStr(json, "data"), GetNoticeBean.class);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    try {
                        // Run from finally so the view hears back even after a parse exception;
                        // exceptions from the view are printed, not rethrown.
                        getNoticeView.getNoticeView(getNoticeBeen);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void isFail(Throwable error) {
                try {
                    // Clears the view first, then lets Tools.isFail handle the error with this
                    // method's context; a throw from the view skips that second call.
                    getNoticeView.getNoticeView(null);
                    Tools.isFail(context, error);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public void confirmNoticePre(Context context, int announcementId) {
        getNoticeModelImp.confirmNoticeModel(context, announcementId, new NetCallBack() {
            @Override
            public void isSuccess(String json) {
                // Starts false so an exception inside the success check is reported as an
                // unconfirmed notice instead of leaving the view without an answer.
                boolean isSuccess = false;
                try {
                    isSuccess = GsonUtils.isSuccess(json);
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    try {
                        // Reached whether the check returned true, returned false or threw.
                        getNoticeView.confirmNoticeView(isSuccess);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void isFail(Throwable error) {
                try {
                    // A failed request counts as not confirmed; as in the fetch path, Tools.isFail
                    // runs only if the view call did not throw.
                    getNoticeView.confirmNoticeView(false);
                    Tools.isFail(context, error);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }
}

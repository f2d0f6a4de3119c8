/*
 * Requests the detail of one question by cid and gives the view a single MyQuestionDetailBean
 * instead of a list. The response's data field is read with GsonUtils.getJsonBean, but only after
 * GsonUtils.isSuccess accepts the whole response. In every other case the view receives null,
 * including a parse exception or a failed request.
 */
package com.torritix.upgraded.presenter;

import android.content.Context;

import com.torritix.upgraded.base.net.NetCallBack;
import com.torritix.upgraded.base.net.utils.GsonUtils;
import com.torritix.upgraded.bean.MyQuestionDetailBean;
import com.torritix.upgraded.contract.GetQuestionDetailContract;
import com.torritix.upgraded.model.GetQuestionDetailModelImp;
import com.torritix.upgraded.utils.Tools;

public class GetQuestionDetailPreImp implements GetQuestionDetailContract.GetQuestionDetailPre {
    private Context context;
    private GetQuestionDetailContract.GetQuestionDetailView getQuestionDetailView;
    private GetQuestionDetailModelImp getQuestionDetailModelImp;

    public GetQuestionDetailPreImp(Context context, GetQuestionDetailContract.GetQuestionDetailView getQuestionDetailView) {
        this.context = context;
        this.getQuestionDetailView = getQuestionDetailView;
        getQuestionDetailModelImp = new GetQuestionDetailModelImp();
    }

    @Override
    public void getQuestionDetailPre(Context context, String cid) {
        getQuestionDetailModelImp.getQuestionDetailModel(context, cid, new NetCallBack() {
            @Override
            public void isSuccess(String json) {
                // Null is what the view sees for a rejected response or a parse exception, so the
                // view must treat null as no detail.
                MyQuestionDetailBean myQuestionDetailBean = null;
                try {
                    if (GsonUtils.isSuccess(json)) {
                        myQuestionDetailBean = GsonUtils.getJsonBean(GsonUtils.getJsonStr(json, "data"), MyQuestionDetailBean.class);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    try {
                        // Called from finally so even a thrown parse error ends in exactly one
                        // view update; exceptions raised by the view are caught and printed.
                        getQuestionDetailView.getQuestionDetailView(myQuestionDetailBean);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void isFail(Throwable error) {
                try {
                    // The view is given null first, then Tools.isFail handles the error using the
                    // context passed to getQuestionDetailPre. That call is skipped if the view
                    // throws.
                    getQuestionDetailView.getQuestionDetailView(null);
                    Tools.isFail(context, error);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }
}

/*
 * Fetches one LiveCateDetailBean for a category and page through LiveCateDetailModelImp and passes
 * it, or null, to the view. Unlike the list presenters, the "data" part is read as a single object
 * with GsonUtils.getJsonBean. A failed request sends null to the view and then the error to
 * Tools.isFail with the caller's context.
 */
package com.torritix.upgraded.presenter;

import android.content.Context;

import com.torritix.upgraded.base.net.NetCallBack;
import com.torritix.upgraded.base.net.utils.GsonUtils;
import com.torritix.upgraded.bean.LiveCateDetailBean;
import com.torritix.upgraded.contract.LiveCateDetailContract;
import com.torritix.upgraded.model.LiveCateDetailModelImp;
import com.torritix.upgraded.utils.Tools;

public class LiveCateDetailPreImp implements LiveCateDetailContract.LiveCateDetailPre {
    private Context context;
    private LiveCateDetailContract.LiveCateDetailView liveCateDetailView;
    private LiveCateDetailModelImp liveCateDetailModelImp;

    public LiveCateDetailPreImp(Context context, LiveCateDetailContract.LiveCateDetailView liveCateDetailView) {
        this.context = context;
        this.liveCateDetailView = liveCateDetailView;
        this.liveCateDetailModelImp = new LiveCateDetailModelImp();
    }

    /**
     * cateId, pageSize and type reach the model unchanged. This presenter does not check or
     * default them.
     */
    @Override
    public void liveCateDetailPre(final Context context, String cateId, int pageSize, String type) {
        liveCateDetailModelImp.liveCateDetailModel(context, cateId, pageSize, type, new NetCallBack() {
            @Override
            public void isSuccess(String jsonData) {
                // Stays null unless GsonUtils.isSuccess reports true and getJsonBean returns
                // without throwing. For example, a reply judged unsuccessful leaves it null and
                // the view gets null.
                LiveCateDetailBean liveCateDetailBean = null;
                try {
                    if (GsonUtils.isSuccess(jsonData)) {
                        liveCateDetailBean = GsonUtils.getJsonBean(GsonUtils.getJsonStr(jsonData, "data"), LiveCateDetailBean.class);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    // Running in finally means a conversion exception still ends with a view
                    // update. Wrapping it in try keeps view errors out of the model's callback.
                    try {
                        liveCateDetailView.liveCateDetailView(liveCateDetailBean);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void isFail(Throwable error) {
                try {
                    // null here matches the value a rejected reply produces, so the view sees the
                    // same thing for both.
                    liveCateDetailView.liveCateDetailView(null);
                    Tools.isFail(context, error);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }
}

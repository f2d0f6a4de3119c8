/*
 * Retrieves the detail of one live item by id through LiveDetailModelImp and hands a
 * LiveDetailBean, or null, to the view. A success reply has its "data" part turned into one bean.
 * A failed request clears the view and sends the error to Tools.isFail with the context given to
 * liveDetailPre, not the stored field.
 */
package com.torritix.upgraded.presenter;

import android.content.Context;

import com.torritix.upgraded.base.net.NetCallBack;
import com.torritix.upgraded.base.net.utils.GsonUtils;
import com.torritix.upgraded.bean.LiveDetailBean;
import com.torritix.upgraded.contract.LiveDetailContract;
import com.torritix.upgraded.model.LiveDetailModelImp;
import com.torritix.upgraded.utils.Tools;

public class LiveDetailPreImp implements LiveDetailContract.LiveDetailPre {
    private Context context;
    private LiveDetailContract.LiveDetailView liveDetailView;
    private LiveDetailModelImp liveDetailModelImp;

    public LiveDetailPreImp(Context context, LiveDetailContract.LiveDetailView liveDetailView) {
        this.context = context;
        this.liveDetailView = liveDetailView;
        this.liveDetailModelImp = new LiveDetailModelImp();
    }

    /**
     * id is forwarded without checks. The final context is captured by the anonymous callback for
     * Tools.isFail.
     */
    @Override
    public void liveDetailPre(final Context context, String id) {
        liveDetailModelImp.liveDetailModel(context, id, new NetCallBack() {
            @Override
            public void isSuccess(String jsonData) {
                // A default of null means both a non-success reply and a parse exception reach the
                // view as null.
                LiveDetailBean liveDetailBean = null;
                try {
                    if (GsonUtils.isSuccess(jsonData)) {
                        liveDetailBean = GsonUtils.getJsonBean(GsonUtils.getJsonStr(jsonData, "data"), LiveDetailBean.class);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    // finally keeps the view call on every success-callback path. The surrounding
                    // try stops its exceptions from reaching the model.
                    try {
                        liveDetailView.liveDetailView(liveDetailBean);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void isFail(Throwable error) {
                try {
                    // The view is cleared before the error is reported, so a Tools.isFail
                    // exception cannot leave the view waiting.
                    liveDetailView.liveDetailView(null);
                    Tools.isFail(context, error);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }
}

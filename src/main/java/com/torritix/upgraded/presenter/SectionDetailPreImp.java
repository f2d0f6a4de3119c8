/*
 * Forwards subject_id, year, college_id and page, in that order, to SectionDetailModelImp and
 * reports the outcome to the view once per callback. A response that GsonUtils.isSuccess accepts
 * has its "data" field parsed into a SectionDetailBean. A rejected response, a parse exception or
 * a network failure all reach the view as null. On failure, Tools.isFail then receives the
 * throwable and the context passed to this call.
 */
package com.torritix.upgraded.presenter;

import android.content.Context;

import com.torritix.upgraded.base.net.NetCallBack;
import com.torritix.upgraded.base.net.utils.GsonUtils;
import com.torritix.upgraded.bean.SectionDetailBean;
import com.torritix.upgraded.contract.SectionDetailContract;
import com.torritix.upgraded.model.SectionDetailModelImp;
import com.torritix.upgraded.utils.Tools;

public class SectionDetailPreImp implements SectionDetailContract.SectionDetailPre {
    private Context context;
    private SectionDetailContract.SectionDetailView sectionDetailView;
    private SectionDetailModelImp sectionDetailModelImp;

    public SectionDetailPreImp(Context mcontext, SectionDetailContract.SectionDetailView msectionDetailView) {
        this.context = mcontext;
        this.sectionDetailView = msectionDetailView;
        sectionDetailModelImp = new SectionDetailModelImp();
    }

    @Override
    public void sectionDetailPre(Context mcontext, String subject_id, String year, String college_id, int page) {
        sectionDetailModelImp.sectionDetailModel(mcontext, subject_id, year,college_id,page,new NetCallBack() {
            @Override
            public void isSuccess(String s) {
                // Stays null unless the success check and the parse both complete.
                SectionDetailBean sectionDetailBean = null;
                try {
                    // Only a response accepted here has its "data" field read; otherwise the null
                    // from above is delivered.
                    if (GsonUtils.isSuccess(s)) {
                        String json = GsonUtils.getJsonStr(s, "data");
                        sectionDetailBean = GsonUtils.getJsonBean(json, SectionDetailBean.class);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    try {
                        // Runs in finally, so even a parse exception ends in a view call;
                        // exceptions thrown by the view are only printed.
                        sectionDetailView.sectionDetailView(sectionDetailBean);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void isFail(Throwable throwable) {
                try {
                    // Null is delivered before the failure is reported, so the view is updated
                    // even if Tools.isFail throws.
                    sectionDetailView.sectionDetailView(null);
                    Tools.isFail(mcontext, throwable);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }
}

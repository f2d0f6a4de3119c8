/*
 * Loads one consulting detail record, identified by a time string and an int id, through
 * ConsultingDetailModelImp. The view gets the ConsultingDetailBean parsed from the response's
 * "data" field. Any outcome that yields no bean, whether a network failure, a rejected response or
 * a parse exception, reaches the view as null.
 */
package com.torritix.upgraded.presenter;

import android.content.Context;

import com.torritix.upgraded.base.net.NetCallBack;
import com.torritix.upgraded.base.net.utils.GsonUtils;
import com.torritix.upgraded.bean.ConsultingDetailBean;
import com.torritix.upgraded.contract.ConsultingDetailContract;
import com.torritix.upgraded.model.ConsultingDetailModelImp;
import com.torritix.upgraded.utils.Tools;

public class ConsultingDetailPreImp implements ConsultingDetailContract.ConsultingDetailPre {
    private Context context;
    private ConsultingDetailContract.ConsultingDetailView consultingDetailView;
    private ConsultingDetailModelImp consultingDetailModelImp;

    public ConsultingDetailPreImp(Context context, ConsultingDetailContract.ConsultingDetailView consultingDetailView) {
        this.context = context;
        this.consultingDetailView = consultingDetailView;
        consultingDetailModelImp = new ConsultingDetailModelImp();
    }

    /**
     * The time and id go straight to the model; this presenter does not check id for zero or
     * negative values.
     */
    @Override
    public void consultingDetailPre(Context context, String time, int id) {
        consultingDetailModelImp.consultingDetailModel(context, time, id, new NetCallBack() {
            @Override
            public void isSuccess(String data) {
                // Example: a response that GsonUtils.isSuccess rejects skips parsing, so the
                // finally block hands the view this initial null.
                ConsultingDetailBean consultingDetailBean = null;
                try {
                    if (GsonUtils.isSuccess(data))
                        consultingDetailBean = GsonUtils.getJsonBean(GsonUtils.getJsonStr(data, "data"), ConsultingDetailBean.class);
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    try {
                        // The inner try keeps an exception from the view from leaving the network
                        // callback; it is only printed.
                        consultingDetailView.consultingDetailView(consultingDetailBean);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void isFail(Throwable ex) {
                try {
                    // Null reaches the view before the throwable is passed to Tools.isFail
                    // together with this call's context.
                    consultingDetailView.consultingDetailView(null);
                    Tools.isFail(context, ex);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }
}

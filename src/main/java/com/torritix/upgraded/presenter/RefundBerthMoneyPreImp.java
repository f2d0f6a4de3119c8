/*
 * Sends a refund request for a member id through a model and reports to the view whether it
 * succeeded. Only the success flag of the reply is read. The view gets the value of
 * GsonUtils.isSuccess, or false if that check throws or the request fails. After a network
 * failure, Tools.isFail is also called with the method's context.
 */
package com.torritix.upgraded.presenter;

import android.content.Context;

import com.torritix.upgraded.base.net.NetCallBack;
import com.torritix.upgraded.base.net.utils.GsonUtils;
import com.torritix.upgraded.contract.RefundBerthMoneyContract;
import com.torritix.upgraded.model.RefundBerthMoneyModelImp;
import com.torritix.upgraded.utils.Tools;

public class RefundBerthMoneyPreImp implements RefundBerthMoneyContract.RefundBerthMoneyPre {

    private Context context;
    private RefundBerthMoneyContract.RefundBerthMoneyView refundBerthMoneyView;
    private RefundBerthMoneyModelImp refundBerthMoneyModelImp;

    public RefundBerthMoneyPreImp(Context context, RefundBerthMoneyContract.RefundBerthMoneyView refundBerthMoneyView) {
        this.context = context;
        this.refundBerthMoneyView = refundBerthMoneyView;
        refundBerthMoneyModelImp = new RefundBerthMoneyModelImp();
    }

    @Override
    public void refundBerthMoneyPre(Context context, String memberID) {
        // The member id is passed to the model unchanged; no reply data beyond the success flag is
        // used.
        refundBerthMoneyModelImp.refundBerthMoneyModel(context, memberID, new NetCallBack() {
            @Override
            public void isSuccess(String result) {
                // False by default, so an exception during the check is reported to the view as
                // failure.
                boolean bool = false;
                try {
                    bool = GsonUtils.isSuccess(result);
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    try {
                        refundBerthMoneyView.refundBerthMoneyView(bool);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void isFail(Throwable ex) {
                try {
                    // The view is called before Tools.isFail; an exception from the view skips
                    // Tools.isFail, because both are in one try.
                    refundBerthMoneyView.refundBerthMoneyView(false);
                    Tools.isFail(context, ex);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }
}

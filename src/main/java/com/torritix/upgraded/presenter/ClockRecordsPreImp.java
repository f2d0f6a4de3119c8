/*
 * Fetches clock records for a time value through ClockRecordsModelImp and passes the view a
 * ClockRecordsBean parsed from the response's "data" field. The view receives null for a failed
 * request, for a response GsonUtils.isSuccess rejects, or for any parse exception, so it must
 * treat null as the error case.
 */
package com.torritix.upgraded.presenter;

import android.content.Context;

import com.torritix.upgraded.base.net.NetCallBack;
import com.torritix.upgraded.base.net.utils.GsonUtils;
import com.torritix.upgraded.bean.ClockRecordsBean;
import com.torritix.upgraded.contract.ClockRecordsContract;
import com.torritix.upgraded.model.ClockRecordsModelImp;
import com.torritix.upgraded.utils.Tools;

public class ClockRecordsPreImp implements ClockRecordsContract.ClockRecordsPre {
    private Context context;
    private ClockRecordsContract.ClockRecordsView clockRecordsView;
    private ClockRecordsModelImp clockRecordsModelImp;

    /**
     * Stores the view and builds the model that each clockRecordsPre call reuses.
     */
    public ClockRecordsPreImp(Context context, ClockRecordsContract.ClockRecordsView clockRecordsView) {
        this.context = context;
        this.clockRecordsView = clockRecordsView;
        clockRecordsModelImp = new ClockRecordsModelImp();
    }

    @Override
    public void clockRecordsPre(Context context, String time) {
        clockRecordsModelImp.clockRecordsModel(context, time, new NetCallBack() {
            @Override
            public void isSuccess(String data) {
                // Declared before the try so the finally block can pass on whatever was reached:
                // the parsed bean or the initial null.
                ClockRecordsBean clockRecordsBean = null;
                try {
                    if (GsonUtils.isSuccess(data))
                        clockRecordsBean = GsonUtils.getJsonBean(GsonUtils.getJsonStr(data, "data"), ClockRecordsBean.class);
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    // Wrapped on its own so an exception thrown by the view is printed instead of
                    // propagating out of the callback.
                    try {
                        clockRecordsView.clockRecordsView(clockRecordsBean);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void isFail(Throwable ex) {
                try {
                    // Null goes to the view first, then the throwable and this call's context go
                    // to Tools.isFail; if the view throws, that second step is skipped.
                    clockRecordsView.clockRecordsView(null);
                    Tools.isFail(context, ex);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }
}

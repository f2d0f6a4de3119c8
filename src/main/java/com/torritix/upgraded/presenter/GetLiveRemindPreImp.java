/*
 * Handles two requests through one GetLiveRemindModelImp, and both report back to the same view.
 * getLiveRemindPre fetches a list of LiveRemindBean and delivers either the list or null.
 * confirmRemindPre sends a remind id and a background value and delivers a boolean. Both callbacks
 * use the same pattern: parse inside a try, log any exception, then call the view from a finally
 * block. On a network failure, each sends its failure value to the view before calling
 * Tools.isFail.
 */
package com.torritix.upgraded.presenter;

import android.content.Context;

import com.torritix.upgraded.base.net.NetCallBack;
import com.torritix.upgraded.base.net.utils.GsonUtils;
import com.torritix.upgraded.bean.LiveRemindBean;
import com.torritix.upgraded.contract.GetLiveRemindContract;
import com.torritix.upgraded.model.GetLiveRemindModelImp;
import com.torritix.upgraded.utils.Tools;

import java.util.List;

public class GetLiveRemindPreImp implements GetLiveRemindContract.GetLiveRemindPre {
    private GetLiveRemindContract.GetLiveRemindView getLiveRemindView;
    private GetLiveRemindModelImp getLiveRemindModelImp;
    private Context context;

    public GetLiveRemindPreImp(Context context, GetLiveRemindContract.GetLiveRemindView getLiveRemindView) {
        this.context = context;
        this.getLiveRemindView = getLiveRemindView;
        getLiveRemindModelImp = new GetLiveRemindModelImp();
    }

    @Override
    public void getLiveRemindPre(Context context) {
        getLiveRemindModelImp.getLiveRemindModel(context, new NetCallBack() {
            @Override
            public void isSuccess(String result) {
                // Null unless the response passes GsonUtils.isSuccess and its "data" member
                // converts to a list. A thrown exception also leaves it null.
                List<LiveRemindBean> liveRemindBeanList = null;
                try {
                    if (GsonUtils.isSuccess(result)) {
                        String resultStr = GsonUtils.getJsonStr(result, "data");
                        liveRemindBeanList = GsonUtils.jsonToList(resultStr,
                                LiveRemindBean.class);
                    }
                } catch (Exception e) {
                    // Parse exceptions are only logged, so the view sees null rather than an
                    // exception.
                    e.printStackTrace();
                } finally {
                    try {
                        // Guarded so an exception from the view is logged instead of escaping the
                        // callback.
                        getLiveRemindView.getLiveRemindView(liveRemindBeanList);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void isFail(Throwable throwable) {
                try {
                    // Null here matches what a rejected response delivers. Tools.isFail runs after
                    // it, with this method's context, and is skipped if the view throws.
                    getLiveRemindView.getLiveRemindView(null);
                    Tools.isFail(context, throwable);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public void confirmRemindPre(Context context, String remindId, String remindIvBg) {
        // remindId and remindIvBg are passed through unchecked. The outcome arrives in
        // confirmRemindView, not in getLiveRemindView.
        getLiveRemindModelImp.confirmRemindModel( context,  remindId,  remindIvBg, new NetCallBack() {
            @Override
            public void isSuccess(String result) {
                // Starts false so that a parse exception still reports failure. For example, if
                // isSuccess throws, the catch logs it and the finally block delivers false.
                boolean success = false;
                try {
                    success = GsonUtils.isSuccess(result);
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    try {
                        // Reached for each response, and wrapped so that a view exception stays
                        // inside this callback.
                        getLiveRemindView.confirmRemindView(success);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void isFail(Throwable throwable) {
                try {
                    // The view gets false before Tools.isFail, and both calls share one try, so a
                    // throwing view means Tools.isFail is not called.
                    getLiveRemindView.confirmRemindView(false);
                    Tools.isFail(context, throwable);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }
}

/*
 * Requests room information for a time value through ChoseSeatInfoModelImp and hands the view a
 * RoomInfoBean parsed from the response's "data" field. The view gets null instead when the
 * request fails, when GsonUtils.isSuccess rejects the response, or when parsing throws. The
 * presenter keeps no result between calls.
 */
package com.torritix.upgraded.presenter;

import android.content.Context;

import com.torritix.upgraded.base.net.NetCallBack;
import com.torritix.upgraded.base.net.utils.GsonUtils;
import com.torritix.upgraded.bean.RoomInfoBean;
import com.torritix.upgraded.contract.ChoseSeatInfoContract;
import com.torritix.upgraded.model.ChoseSeatInfoModelImp;
import com.torritix.upgraded.utils.Tools;

public class ChoseSeatInfoPreImp implements ChoseSeatInfoContract.ChoseSeatInfoPre {
    private Context context;
    private ChoseSeatInfoContract.ChoseSeatInfoView choseSeatInfoView;
    private ChoseSeatInfoModelImp choseSeatInfoModelImp;

    public ChoseSeatInfoPreImp(Context context, ChoseSeatInfoContract.ChoseSeatInfoView choseSeatInfoView) {
        this.context = context;
        this.choseSeatInfoView = choseSeatInfoView;
        // The model is created once per presenter, so every request made through this instance
        // goes through it.
        choseSeatInfoModelImp = new ChoseSeatInfoModelImp();
    }

    @Override
    public void ChoseSeatInfoPre(Context context, String time) {
        choseSeatInfoModelImp.ChoseSeatInfoModel(context, time, new NetCallBack() {
            @Override
            public void isSuccess(String data) {
                // Null is what the view receives unless GsonUtils.isSuccess accepts the response
                // and the "data" field parses into a RoomInfoBean.
                RoomInfoBean roomInfoBean = null;
                try {
                    if (GsonUtils.isSuccess(data))
                        roomInfoBean = GsonUtils.getJsonBean(GsonUtils.getJsonStr(data, "data"), RoomInfoBean.class);
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    // Because this runs in finally, the view is called even when parsing threw,
                    // and the inner catch keeps an exception from the view from escaping the
                    // network callback.
                    try {
                        choseSeatInfoView.ChoseSeatInfoView(roomInfoBean);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void isFail(Throwable ex) {
                try {
                    // The view gets null before the throwable goes to Tools.isFail; both share one
                    // try, so if the view call throws, Tools.isFail is skipped.
                    choseSeatInfoView.ChoseSeatInfoView(null);
                    Tools.isFail(context, ex);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }
}

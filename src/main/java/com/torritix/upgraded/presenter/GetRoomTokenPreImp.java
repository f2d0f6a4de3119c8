/*
 * Requests a room token for a cid and gives getRoomTokenView a single RoomTokenBean read from the
 * response's data field with GsonUtils.getJsonBean. The read happens only after
 * GsonUtils.isSuccess accepts the response. When that check fails, parsing throws, or the request
 * fails, the view receives null. One GetRoomTokenModelImp created in the constructor serves every
 * request.
 */
package com.torritix.upgraded.presenter;

import android.content.Context;

import com.torritix.upgraded.base.net.NetCallBack;
import com.torritix.upgraded.base.net.utils.GsonUtils;
import com.torritix.upgraded.bean.RoomTokenBean;
import com.torritix.upgraded.contract.GetRoomTokenContract;
import com.torritix.upgraded.model.GetRoomTokenModelImp;
import com.torritix.upgraded.utils.Tools;

public class GetRoomTokenPreImp implements GetRoomTokenContract.GetRoomTokenPre {
    private Context context;
    private GetRoomTokenContract.GetRoomTokenView getRoomTokenView;
    private GetRoomTokenModelImp getRoomTokenModelImp;

    public GetRoomTokenPreImp(Context context, GetRoomTokenContract.GetRoomTokenView getRoomTokenView) {
        this.context = context;
        this.getRoomTokenView = getRoomTokenView;
        getRoomTokenModelImp = new GetRoomTokenModelImp();
    }

    @Override
    public void getRoomTokenPre(Context context, String cid) {
        getRoomTokenModelImp.getRoomTokenModel(context, cid, new NetCallBack() {
            @Override
            public void isSuccess(String json) {
                // Stays null for a rejected response or a parse exception, which is the only
                // signal the view gets that no token is available.
                RoomTokenBean roomTokenBeen = null;
                try {
                    if (GsonUtils.isSuccess(json)) {
                        roomTokenBeen = GsonUtils.getJsonBean(GsonUtils.getJsonStr(json, "data"), RoomTokenBean.class);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    try {
                        // In finally so one view update follows every successful transport;
                        // exceptions from the view are printed and not rethrown.
                        getRoomTokenView.getRoomTokenView(roomTokenBeen);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void isFail(Throwable error) {
                try {
                    // The view is told null before Tools.isFail handles the error with this
                    // method's context; a throw from the view skips Tools.isFail.
                    getRoomTokenView.getRoomTokenView(null);
                    Tools.isFail(context, error);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }
}

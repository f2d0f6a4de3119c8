/*
 * Declares a room-info lookup by roomId that yields a RoomInfoBean. All three method names start
 * with an uppercase letter and must be spelled that way by implementers.
 */
package com.torritix.upgraded.contract;

import android.content.Context;

import com.torritix.upgraded.base.net.NetCallBack;
import com.torritix.upgraded.bean.RoomInfoBean;

public interface ChoseSeatInfoContract {
    interface ChoseSeatInfoView {
        void ChoseSeatInfoView(RoomInfoBean bean);
    }

    interface ChoseSeatInfoPre {
        void ChoseSeatInfoPre(Context context, String roomId);
    }

    interface ChoseSeatInfoModel {
        void ChoseSeatInfoModel(Context context, String roomId, NetCallBack netCallBack);
    }
}

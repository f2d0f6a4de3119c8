/*
 * Declares one request that takes a Context and a token and passes the parsed RoomTokenBean to the
 * view. The model also takes the NetCallBack.
 */
package com.torritix.upgraded.contract;

import android.content.Context;

import com.torritix.upgraded.base.net.NetCallBack;
import com.torritix.upgraded.bean.RoomTokenBean;

public interface GetRoomTokenContract {


    interface GetRoomTokenModel{
        void getRoomTokenModel(Context context,String token, NetCallBack netCallBack);

    }
    interface GetRoomTokenPre{
        void  getRoomTokenPre(Context context,String token);

    }
    interface GetRoomTokenView{
        void  getRoomTokenView(RoomTokenBean bean);
    }
}

/*
 * Declares one request that needs only a Context; its parsed VideoDoubleBean is handed to the
 * view, and only the model takes the NetCallBack.
 */
package com.torritix.upgraded.contract;

import android.content.Context;

import com.torritix.upgraded.base.net.NetCallBack;
import com.torritix.upgraded.bean.VideoDoubleBean;

public interface DoubleVideoContract {

    interface DoubleVideoModel{

        void doubleVideoModel(Context context,NetCallBack netCallBack);

    }
    interface DoubleVideoPre{

        void doubleVideoPre(Context context);

    }
    interface DoubleVideoView{
        void doubleVideoView(VideoDoubleBean bean);
    }

}

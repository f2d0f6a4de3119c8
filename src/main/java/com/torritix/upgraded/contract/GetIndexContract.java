/*
 * Declares one request that needs only a Context, with the model taking a NetCallBack and the
 * parsed GetIndexBean passed to the view.
 */
package com.torritix.upgraded.contract;

import android.content.Context;

import com.torritix.upgraded.base.net.NetCallBack;
import com.torritix.upgraded.bean.GetIndexBean;

public interface GetIndexContract {

    interface GetIndexModel{
        void getIndexModel(Context context, NetCallBack netCallBack);

    }
    interface GetIndexPre{
        void  getIndexPre(Context context);

    }
    interface GetIndexView{
        void  getIndexView(GetIndexBean bean);
    }
}

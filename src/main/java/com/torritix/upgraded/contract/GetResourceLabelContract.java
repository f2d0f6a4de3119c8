/*
 * Declares one token-authenticated request that returns a list of GetResourceLabelBean to the
 * view. The model's arguments match the presenter's plus a trailing NetCallBack.
 */
package com.torritix.upgraded.contract;

import android.content.Context;

import com.torritix.upgraded.base.net.NetCallBack;
import com.torritix.upgraded.bean.GetResourceLabelBean;

import java.util.List;

public interface GetResourceLabelContract {


    interface GetResourceLabelModel{
        void getResourceLabelModel(Context context,String token, NetCallBack netCallBack);

    }
    interface GetResourceLabelPre{
        void  getResourceLabelPre(Context context,String token);

    }
    interface GetResourceLabelView{
        void  getResourceLabelView(List<GetResourceLabelBean> bean);
    }
}

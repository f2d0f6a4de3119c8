/*
 * Pass card roles: the presenter takes only a Context, the model adds a NetCallBack, and the view
 * receives one PassCardBean.
 */
package com.torritix.upgraded.contract;

import android.content.Context;

import com.torritix.upgraded.base.net.NetCallBack;
import com.torritix.upgraded.bean.PassCardBean;

/**
 * Description : 通行证
 */
public interface PassCardContract {
    interface PassCardView{
        void passCardView(PassCardBean passCardBean);
    }
    interface PassCardModel{
        void passCardModel(Context context , NetCallBack netCallBack);
    }
    interface PassCardPre{
        void passCardPre(Context context);
    }
}

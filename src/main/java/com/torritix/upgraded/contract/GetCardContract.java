/*
 * Declares one token-authenticated request whose parsed GetCardBean goes to the view. The
 * presenter and model take the same arguments apart from the callback.
 */
package com.torritix.upgraded.contract;

import android.content.Context;

import com.torritix.upgraded.base.net.NetCallBack;
import com.torritix.upgraded.bean.GetCardBean;

public interface GetCardContract {


    interface GetCardModel{
        void getCardModel(Context context,String token, NetCallBack netCallBack);

    }
    interface GetCardPre{
        void  getCardPre(Context context,String token);

    }
    interface GetCardView{
        void  getCardView(GetCardBean bean);
    }

}

/*
 * Declares one action keyed by a pid and a user id, whose outcome reaches the view as a
 * PraiseResultBean.
 */
package com.torritix.upgraded.contract;

import android.content.Context;

import com.torritix.upgraded.base.net.NetCallBack;
import com.torritix.upgraded.bean.PraiseResultBean;

public interface PraiseAboutContract {

    interface PraiseAboutPre {

        /**
         * Both ids are strings, and the model takes them in this same order.
         */
        void praiseAboutPre(Context context, String pid, String userId);
    }

    interface PraiseAboutModel {

        void praiseAboutModel(Context context, String pid, String userId, NetCallBack netCallBack);
    }

    interface PraiseAboutView {

        void praiseAboutView(PraiseResultBean praiseResultBean);
    }
}

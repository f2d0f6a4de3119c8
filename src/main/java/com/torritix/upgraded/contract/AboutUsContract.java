/*
 * Declares the about-us contract: the Pre method takes only a Context, the Model method adds a
 * NetCallBack, and the View receives an AboutUsBean.
 */
package com.torritix.upgraded.contract;

import android.content.Context;

import com.torritix.upgraded.base.net.NetCallBack;
import com.torritix.upgraded.bean.AboutUsBean;

public interface AboutUsContract {
    interface AboutUsView {
        void aboutUsView(AboutUsBean bean);
    }

    interface AboutUsPre {
        void aboutUsPre(Context context);
    }

    interface AboutUsModel {
        void aboutUsModel(Context context, NetCallBack netCallBack);
    }
}

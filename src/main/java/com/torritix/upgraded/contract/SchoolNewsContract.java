/*
 * Declares a paged news query by type, with the page as an int, returning one SchoolNewsBean per
 * request to the view.
 */
package com.torritix.upgraded.contract;

import android.content.Context;

import com.torritix.upgraded.base.net.NetCallBack;
import com.torritix.upgraded.bean.SchoolNewsBean;

public interface SchoolNewsContract {

    interface SchoolNewsPre {
        void schoolNewsPre(Context context, String type, int page);
    }

    interface SchoolNewsModel {
        void schoolNewsModel(Context context, String type, int page, NetCallBack netCallBack);
    }

    interface SchoolNewsView {
        void schoolNewsView(SchoolNewsBean schoolNewsBean);
    }
}

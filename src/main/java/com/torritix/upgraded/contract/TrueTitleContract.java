package com.torritix.upgraded.contract;

import android.content.Context;

import com.torritix.upgraded.base.net.NetCallBack;
import com.torritix.upgraded.bean.MenuCommonBean;

/**
 * Contract for paged title lists selected by cycle and type.
 */
public interface TrueTitleContract {

    interface TrueTitlePre {
        void trueTitlePre(Context context, int page, int cycle, int type);
    }

    interface TrueTitleModel {
        void trueTitleModel(Context context, int page, int cycle, int type, NetCallBack netCallBack);
    }

    interface TrueTitleView {
        /**
         * The view receives a MenuCommonBean, not a list.
         */
        void trueTitleView(MenuCommonBean menuCommonBean);
    }
}

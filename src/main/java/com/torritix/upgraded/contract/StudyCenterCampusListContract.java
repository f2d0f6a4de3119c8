/*
 * Declares loading a campus list with no input but a Context. The model answers through a
 * NetCallBack, and the view receives a List of CampusListBean.
 */
package com.torritix.upgraded.contract;

import android.content.Context;

import com.torritix.upgraded.base.net.NetCallBack;
import com.torritix.upgraded.bean.CampusListBean;

import java.util.List;

public interface StudyCenterCampusListContract {

    interface StudyCenterCampusListPre {

        void studyCenterCampusListPre(Context context);
    }

    interface StudyCenterCampusListModel {

        void studyCenterCampusListModel(Context context, NetCallBack netCallBack);
    }

    interface StudyCenterCampusListView {

        void studyCenterCampusListView(List<CampusListBean> studyCenterCampusListBeans);
    }
}

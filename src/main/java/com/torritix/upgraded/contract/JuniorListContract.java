/*
 * Junior list roles: the view receives a list of the CollegeListBean type nested inside
 * PersonDetailBean, the presenter needs only a Context, and the model adds a NetCallBack.
 */
package com.torritix.upgraded.contract;

import android.content.Context;

import com.torritix.upgraded.base.net.NetCallBack;
import com.torritix.upgraded.bean.PersonDetailBean;

import java.util.List;

public interface JuniorListContract {
    interface JuniorListView {
        void juniorListView(List<PersonDetailBean.CollegeListBean> collegeListBeans);
    }


    interface JuniorListModel {
        void juniorListModel(Context context, NetCallBack netCallBack);
    }

    interface JuniorListPre {
        void juniorListPre(Context context);
    }
}

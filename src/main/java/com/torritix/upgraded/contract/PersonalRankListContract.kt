/*
 * Contracts for the personal rank list, requested with only a context. The Model receives a
 * NetCallBack, and the view receives a nullable list of PersonalRankListBean.
 */
package com.torritix.upgraded.contract

import android.content.Context
import com.torritix.upgraded.base.net.NetCallBack
import com.torritix.upgraded.bean.PersonalRankListBean

interface PersonalRankListContract {

    interface PersonalRankListView {
        fun personalRankListView(mPersonalRankList: List<PersonalRankListBean>?)
    }

    interface PersonalRankListPre {
        fun personalRankListPre(context: Context?)
    }

    interface PersonalRankListModel {
        fun personalRankListModel(context: Context?, callBack: NetCallBack?)
    }
}

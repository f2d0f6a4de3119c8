/*
 * Contracts for a personal rank detail over a start and end range, both passed as nullable
 * strings. One PersonalRankDetailBean is returned to the view, and the Model adds a NetCallBack.
 */
package com.torritix.upgraded.contract

import android.content.Context
import com.torritix.upgraded.base.net.NetCallBack
import com.torritix.upgraded.bean.PersonalRankDetailBean

interface PersonalRankDetailContract {

    interface PersonalRankDetailView {
        fun personalRankDetailView(mPersonalBean: PersonalRankDetailBean?)
    }

    interface PersonalRankDetailPre {
        fun personalRankDetailPre(context: Context?, start: String?, end: String?)
    }

    interface PersonalRankDetailModel {
        fun personalRankDetailModel(context: Context?, start: String?, end: String?, callBack: NetCallBack?)
    }
}

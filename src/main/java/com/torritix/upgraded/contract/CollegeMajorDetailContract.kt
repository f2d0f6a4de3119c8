/*
 * Groups the view, presenter and model interfaces for fetching one college major's detail by
 * string id; the Model method takes the Pre arguments plus a NetCallBack.
 */
package com.torritix.upgraded.contract

import android.content.Context
import com.torritix.upgraded.base.net.NetCallBack
import com.torritix.upgraded.bean.CollegeMajorDetailBean

interface CollegeMajorDetailContract {

    interface CollegeMajorDetailView {
        fun collegeMajorDetailView(mCollegeMajorDetailBean: CollegeMajorDetailBean?)
    }

    interface CollegeMajorDetailPre {
        fun collegeMajorDetailPre(context: Context?, id: String)
    }

    interface CollegeMajorDetailModel {
        fun collegeMajorDetailModel(context: Context?, id: String, callBack: NetCallBack?)
    }

}

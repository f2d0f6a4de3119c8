/*
 * Contracts for a paged notice list. The page number is a nullable Int, and results reach the view
 * as a nullable list of GetNoticeListBean.
 */
package com.torritix.upgraded.contract

import android.content.Context
import com.torritix.upgraded.base.net.NetCallBack
import com.torritix.upgraded.bean.GetNoticeListBean

interface GetNoticeListContract {

    interface GetNoticeView {
        fun getNoticeView(getNoticeList: List<GetNoticeListBean>?)
    }

    interface GetNoticePre {
        fun getNoticePre(context: Context, page: Int?)
    }

    interface GetNoticeModel {
        fun getNoticeModel(context: Context?, page: Int?, callBack: NetCallBack?)
    }
}

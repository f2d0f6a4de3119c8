/*
 * Contracts for a paged market list filtered by way and type, all nullable Ints. The view receives
 * the results as a list of ResearchClassBean.
 */
package com.torritix.upgraded.contract

import android.content.Context
import com.torritix.upgraded.base.net.NetCallBack
import com.torritix.upgraded.bean.ResearchClassBean

interface MarketListContract {

    interface MarketListView {
        fun marketListView(marketList: List<ResearchClassBean>?)
    }

    interface MarketListPre {
        fun marketListPre(context: Context, way: Int?, page: Int?, type: Int?)
    }

    interface MarketListModel {
        fun marketListModel(context: Context?, way: Int?, page: Int?, type: Int?, callBack: NetCallBack?)
    }
}

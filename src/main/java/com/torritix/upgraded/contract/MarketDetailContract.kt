/*
 * Contracts for loading one market item by a nullable id and passing a nullable MarketDetailBean
 * to the view. Pre needs a non-null Context, but the Model does not.
 */
package com.torritix.upgraded.contract

import android.content.Context
import com.torritix.upgraded.base.net.NetCallBack
import com.torritix.upgraded.bean.MarketDetailBean

interface MarketDetailContract {

    interface MarketDetailView {
        fun marketDetailView(market: MarketDetailBean?)
    }

    interface MarketDetailPre {
        fun marketDetailPre(context: Context, id: String?)
    }

    interface MarketDetailModel {
        fun marketDetailModel(context: Context?, id: String?, callBack: NetCallBack?)
    }
}

/*
 * Contracts for the homeDayLearnHint request, which sends only a context and returns a nullable
 * HomeLearnHintBean. Pre requires a non-null Context, while the Model accepts null.
 */
package com.torritix.upgraded.contract

import android.content.Context
import com.torritix.upgraded.base.net.NetCallBack
import com.torritix.upgraded.bean.HomeLearnHintBean

interface HomeLearnHintContract {

    interface HomeLearnHintView {
        fun homeDayLearnHintView(mHomeLearnHintBean: HomeLearnHintBean?)
    }

    interface HomeLearnHintPre {
        fun homeDayLearnHintPre(context: Context)
    }

    interface HomeLearnHintModel {
        fun homeDayLearnHintModel(context: Context?, callBack: NetCallBack?)
    }
}

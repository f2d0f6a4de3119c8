/*
 * Contracts for a request keyed by a nullable video_id that reports a nullable is_pop flag to the
 * view. The Model adds a NetCallBack.
 */
package com.torritix.upgraded.contract

import android.content.Context
import com.torritix.upgraded.base.net.NetCallBack

interface VideoPopContract {

    interface VideoPopView {
        fun videoPopView(is_pop: Boolean?)
    }

    interface VideoPopPre {
        fun videoPopPre(context: Context?, video_id: String?)
    }

    interface VideoPopModel {
        fun videoPopModel(context: Context?, video_id: String?, callBack: NetCallBack?)
    }
}

/*
 * Contracts for a course notice request keyed by an optional from_type, returning a nullable
 * is_pop flag to the view.
 */
package com.torritix.upgraded.contract

import android.content.Context
import com.torritix.upgraded.base.net.NetCallBack

interface CourseNoticeContract {

    interface CourseNoticeView {
        fun courseNoticeView(is_pop: Boolean?)
    }

    interface CourseNoticePre {
        /**
         * Needs a non-null Context, although the Model accepts null.
         */
        fun courseNoticePre(context: Context, from_type: String?)
    }

    interface CourseNoticeModel {
        fun courseNoticeModel(context: Context?, from_type: String?, callBack: NetCallBack?)
    }
}

/*
 * Contracts for fetching course names for the given term_ids and type_id. The view receives them
 * as a nullable list of CourseNameBean.
 */
package com.torritix.upgraded.contract

import android.content.Context
import com.torritix.upgraded.base.net.NetCallBack
import com.torritix.upgraded.bean.CourseNameBean

interface CourseNoticeDetailContract {

    interface CourseNoticeDetailView {
        fun courseNoticeDetailView(courseNoticeList: List<CourseNameBean>?)
    }

    interface CourseNoticeDetailPre {
        /**
         * Both filter values are nullable, both here and in the Model.
         */
        fun courseNoticeDetailPre(context: Context?, term_ids: String?, type_id: String?)
    }

    interface CourseNoticeDetailModel {
        fun courseNoticeDetailModel(context: Context?, term_ids: String?, type_id: String?, callBack: NetCallBack?)
    }
}

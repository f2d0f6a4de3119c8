/*
 * Contracts for loading the course notice list, which sends nothing but a context. The Model gets
 * a NetCallBack, and the view gets a nullable list of CourseNoticeListBean.
 */
package com.torritix.upgraded.contract

import android.content.Context
import com.torritix.upgraded.base.net.NetCallBack
import com.torritix.upgraded.bean.CourseNoticeListBean

interface CourseNoticeListContract {

    interface CourseNoticeListView {
        fun courseNoticeView(courseNoticeList: List<CourseNoticeListBean>?)
    }

    interface CourseNoticeListPre {
        fun courseNoticePre(context: Context?)
    }

    interface CourseNoticeListModel {
        fun courseNoticeModel(context: Context?, callBack: NetCallBack?)
    }
}

/*
 * Fetches the course notice list with a JSON-typed POST that has no parameters. The model keeps no
 * state between calls, so whatever the server returns goes straight to the callback.
 */
package com.torritix.upgraded.model

import android.content.Context

import com.torritix.upgraded.base.api.API
import com.torritix.upgraded.base.net.HttpFactory
import com.torritix.upgraded.base.net.Net
import com.torritix.upgraded.base.net.NetCallBack
import com.torritix.upgraded.contract.CourseNoticeListContract

class CourseNoticeListModelImp:CourseNoticeListContract.CourseNoticeListModel {
    override fun courseNoticeModel(context: Context?, callBack: NetCallBack?) {
        Net(context,HttpFactory.HttpType.OKHTTP).post()
            .contentType("application/json")
            .url(API.homeCourseNoticeList)
            .setTimeout(10)
            .send(callBack)
    }

}

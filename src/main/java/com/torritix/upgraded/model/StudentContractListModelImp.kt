/*
 * Fetches the student's contract list with a POST that has no parameters, and hands the reply to
 * the callback.
 */
package com.torritix.upgraded.model

import android.content.Context

import com.torritix.upgraded.base.api.API
import com.torritix.upgraded.base.net.HttpFactory
import com.torritix.upgraded.base.net.Net
import com.torritix.upgraded.base.net.NetCallBack
import com.torritix.upgraded.contract.StudentContractListContract

class StudentContractListModelImp:StudentContractListContract.StudentContractListModel {
    override fun studentContractListModel(context: Context?, callBack: NetCallBack?) {
        // This request sets no content type and uses a timeout value of 20, where every other
        // model here uses 10.
        Net(context,HttpFactory.HttpType.OKHTTP).post()
            .url(API.contractList)
            .setTimeout(20)
            .send(callBack)
    }

}

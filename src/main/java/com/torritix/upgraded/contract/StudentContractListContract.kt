/*
 * Contracts for loading the student contract list using only a context. The Model adds a
 * NetCallBack, and the view receives a nullable list of StudentContractListBean.
 */
package com.torritix.upgraded.contract

import android.content.Context
import com.torritix.upgraded.base.net.NetCallBack
import com.torritix.upgraded.bean.StudentContractListBean

interface StudentContractListContract {

    interface StudentContractListView {
        fun studentContractListView(studentContractList: List<StudentContractListBean>?)
    }

    interface StudentContractListPre {
        fun studentContractListPre(context: Context?)
    }

    interface StudentContractListModel {
        fun studentContractListModel(context: Context?, callBack: NetCallBack?)
    }
}

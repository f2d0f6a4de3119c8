/*
 * Fetches a student contract list and gives it to a StudentContractListView.
 * studentContractListPre calls StudentContractListModelImp with a NetCallBack. On success the
 * reply's "data" part becomes a list of StudentContractListBean. On a failure or a rejected reply
 * the view receives null.
 */
package com.torritix.upgraded.presenter

import android.content.Context

import com.torritix.upgraded.base.net.NetCallBack
import com.torritix.upgraded.base.net.utils.GsonUtils
import com.torritix.upgraded.bean.StudentContractListBean
import com.torritix.upgraded.contract.StudentContractListContract
import com.torritix.upgraded.model.StudentContractListModelImp
import com.torritix.upgraded.utils.Tools

class StudentContractListPreImp(context: Context?,view:StudentContractListContract.StudentContractListView?):StudentContractListContract.StudentContractListPre {

    private var mContext: Context?=context
    private var mView: StudentContractListContract.StudentContractListView?=view
    private var mStudentContractListModelImp: StudentContractListModelImp?=StudentContractListModelImp()

    override fun studentContractListPre(context: Context?) {

        mStudentContractListModelImp?.studentContractListModel(context, object : NetCallBack() {
            override fun isSuccess(okString: String?) {
                // The list is left null when GsonUtils.isSuccess rejects the reply or jsonToList
                // throws. Either way, the finally block below still hands it to the view.
                var list: List<StudentContractListBean>?=null
                try {
                    if (GsonUtils.isSuccess(okString)){
                        list = GsonUtils.jsonToList(GsonUtils.getJsonStr(okString,"data"),StudentContractListBean::class.java)
                    }
                }catch (e:Exception){
                    e.printStackTrace()
                }finally {
                    // Catching here keeps an exception from studentContractListView inside the
                    // callback.
                    try {
                        mView?.studentContractListView(list)
                    }catch (e:Exception){
                        e.printStackTrace()
                    }
                }
            }

            override fun isFail(e: Throwable?) {
                try {
                    mView?.studentContractListView(null)
                    // This takes the context passed to studentContractListPre, not mContext. It
                    // runs only if the view call above did not throw.
                    Tools.isFail(context, e)
                }catch (e:Exception){
                    e.printStackTrace()
                }
            }
        })
    }
}

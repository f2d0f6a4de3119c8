/*
 * Loads one page of the personal centre data and passes it to a SignProfileView. signProfilePre
 * forwards the page number to SignProfileModelImp. A reply that GsonUtils.isSuccess accepts has
 * its "data" part parsed into a SignProfileBean. A network failure gives the view null, and a
 * rejected reply calls no view method.
 */
package com.torritix.upgraded.presenter

import android.content.Context

import com.torritix.upgraded.base.net.NetCallBack
import com.torritix.upgraded.base.net.utils.GsonUtils
import com.torritix.upgraded.bean.SignProfileBean
import com.torritix.upgraded.contract.SignProfileContract
import com.torritix.upgraded.model.SignProfileModelImp
import com.torritix.upgraded.utils.Tools

/**
 * 个人中心 业务逻辑实现
 */
class SignProfilePreImp(context: Context?,view: SignProfileContract.SignProfileView?):SignProfileContract.SignProfilePre {

    private var mContext: Context?=context
    private var mView: SignProfileContract.SignProfileView?=view
    private var mSignProfileModelImp: SignProfileModelImp?=SignProfileModelImp()

    override fun signProfilePre(context: Context?,page:Int?) {
        // page may be null; it is passed on unchanged to the model.
        mSignProfileModelImp?.signProfileModel(context, page,object : NetCallBack() {
            override fun isSuccess(okString: String?) {
                if (GsonUtils.isSuccess(okString)) {
                    // bean is null until GsonToBean returns, so a parse exception still sends null
                    // to signProfileView through the finally block.
                    var bean: SignProfileBean? = null
                    try {
                        if (GsonUtils.isSuccess(okString)) {
                            bean = GsonUtils.GsonToBean(GsonUtils.getJsonStr(okString, "data"), SignProfileBean::class.java)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    } finally {
                        try {
                            mView?.signProfileView(bean)
                        }catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
            }

            override fun isFail(e: Throwable?) {
                try {
                    mView?.signProfileView(null)
                    // This is skipped if signProfileView throws, because both calls sit in one try
                    // block.
                    Tools.isFail(context, e)
                }catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        })
    }
}

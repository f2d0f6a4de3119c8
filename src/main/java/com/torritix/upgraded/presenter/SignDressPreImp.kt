/*
 * Backs an information-submission screen with two requests made through SignDressModelImp.
 * signDressPre loads a list of SignDressBean for a type, and signApplyPre sends an apply request
 * for an id and reports a Boolean. Both callbacks act only when GsonUtils.isSuccess accepts the
 * reply, and a rejected reply reaches no view method. A network failure gives signDressView null
 * or signApplyView false.
 */
package com.torritix.upgraded.presenter

import android.content.Context

import com.torritix.upgraded.base.net.NetCallBack
import com.torritix.upgraded.base.net.utils.GsonUtils
import com.torritix.upgraded.bean.SignDressBean
import com.torritix.upgraded.contract.SignDressContract
import com.torritix.upgraded.model.SignDressModelImp
import com.torritix.upgraded.utils.Tools

/**
 * 信息提交页面 业务逻辑实现
 */
class SignDressPreImp(context: Context?,view:SignDressContract.SignDressView?):SignDressContract.SignDressPre {

    private var mContext: Context?=context
    private var mView: SignDressContract.SignDressView?=view
    private var mSignDressModelImp: SignDressModelImp?=SignDressModelImp()

    override fun signDressPre(context: Context?, type: String) {
        mSignDressModelImp?.signDressModel(context,type, object : NetCallBack() {
            override fun isSuccess(okString: String?) {
                if (GsonUtils.isSuccess(okString)) {
                    // The list remains null if jsonToList throws, and the finally block then
                    // passes that null to signDressView.
                    var list: List<SignDressBean>? = null
                    try {
                        if (GsonUtils.isSuccess(okString)) {
                            list = GsonUtils.jsonToList(GsonUtils.getJsonStr(okString, "data"), SignDressBean::class.java)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    } finally {
                        try {
                            mView?.signDressView(list)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
            }
            override fun isFail(e: Throwable?) {
                try {
                    mView?.signDressView(null)
                    // This uses the context given to signDressPre. It is skipped when
                    // signDressView throws, since both calls share one try.
                    Tools.isFail(context, e)
                }catch (e:Exception){
                    e.printStackTrace()
                }
            }
        })
    }

    override fun signApplyPre(context: Context?, id: String) {
        mSignDressModelImp?.signApplyModel(context,id, object : NetCallBack() {
            override fun isSuccess(okString: String?) {
                if (GsonUtils.isSuccess(okString)) {
                    // Starting at false means a parse exception still reports false to
                    // signApplyView, matching the failure path.
                    var b:Boolean?=false
                    try {
                        if (GsonUtils.isSuccess(okString)){
                            // The result comes from GsonUtils.isBooleSuccess on the whole reply,
                            // not from its "data" part.
                            b= GsonUtils.isBooleSuccess(okString)
                        }
                    }catch (e:Exception){
                        e.printStackTrace()
                    }finally {
                        try {
                            mView?.signApplyView(b)
                        }catch (e:Exception){
                            e.printStackTrace()
                        }
                    }
                }
            }

            override fun isFail(e: Throwable?) {
                try {
                    // A failure reports false, the same value signApplyView gets when
                    // isBooleSuccess throws.
                    mView?.signApplyView(false)
                    Tools.isFail(context, e)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        })
    }
}

/*
 * Drives a sign-in detail screen: signDetailPre loads one item by id, and signInPre submits
 * content to a given url, both through SignDetailModelImp. Each request takes a NetCallBack. Its
 * success branch parses the reply's "data" part into a bean, and its failure branch gives the view
 * null. Loading reports to signDetailView and submitting to signInView. The two requests share
 * only mView and the model instance.
 */
package com.torritix.upgraded.presenter

import android.content.Context

import com.torritix.upgraded.base.net.NetCallBack
import com.torritix.upgraded.base.net.utils.GsonUtils
import com.torritix.upgraded.bean.SignDetailBean
import com.torritix.upgraded.bean.SignSuccessBean
import com.torritix.upgraded.contract.SignDetailContract
import com.torritix.upgraded.model.SignDetailModelImp
import com.torritix.upgraded.utils.Tools

/**
 * 签到具体页面 业务逻辑实现
 */
class SignDetailPreImp(context: Context?, view: SignDetailContract.SignDetailView?) : SignDetailContract.SignDetailPre {

    private var mContext: Context? = context
    private var mView: SignDetailContract.SignDetailView? = view
    /**
     * One model instance serves both requests for the life of this presenter.
     */
    private var mSignDetailModel: SignDetailModelImp? = SignDetailModelImp()

    override fun signDetailPre(context: Context?, id: String?) {
        mSignDetailModel?.signDetailModel(context,id, object : NetCallBack() {
            override fun isSuccess(okString: String?) {
                // When the reply does not report success, the view is given null, just like
                // the failure path below, which always passes null.
                if (GsonUtils.isSuccess(okString)) {

                    // bean stays null if GsonToBean throws, so a malformed "data" part still
                    // reaches the view as null through the finally block.
                    var bean: SignDetailBean? = null
                    try {
                        if (GsonUtils.isSuccess(okString)) {
                            bean = GsonUtils.GsonToBean(GsonUtils.getJsonStr(okString, "data"), SignDetailBean::class.java)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    } finally {
                        // The view call is guarded separately, so an exception thrown by the
                        // screen is printed instead of leaving the callback.
                        try {
                            mView?.signDetailView(bean)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                } else {
                    mView?.signDetailView(null)
                }
            }

            override fun isFail(e: Throwable?) {
                try {
                    mView?.signDetailView(null)
                    // This receives the context passed to signDetailPre, not mContext. A throwing
                    // view makes the shared try skip it.
                    Tools.isFail(context, e)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        })
    }

    /**
     * url and content are passed straight to signInModel; this presenter does not inspect or
     * change them.
     */
    override fun signInPre(context: Context?, url: String?, content: String?) {
        mSignDetailModel?.signInModel(context,url,content, object : NetCallBack() {
            override fun isSuccess(okString: String?) {
                // A reply that is not a success hands null to signInView, as a network failure
                // does.
                if (GsonUtils.isSuccess(okString)) {

                    var bean: SignSuccessBean? = null
                    try {
                        if (GsonUtils.isSuccess(okString)) {
                            // Unlike signDetailPre, this parse goes through GsonUtils.getJsonBean
                            // rather than GsonToBean and yields a SignSuccessBean.
                            bean = GsonUtils.getJsonBean(GsonUtils.getJsonStr(okString, "data"), SignSuccessBean::class.java)
                        }
                    }catch (e:Exception){
                        e.printStackTrace()
                    }finally {
                        try {
                            mView?.signInView(bean)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                } else {
                    mView?.signInView(null)
                }
            }

            override fun isFail(e: Throwable?) {
                try {
                    mView?.signInView(null)
                    // This is called after signInView(null) in the same try, so a view exception
                    // prevents it.
                    Tools.isFail(context, e)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        })
    }

}

/*
 * Presenter for identity documents, running two independent requests through one
 * CompleteIdentityInfoModelImp. completeIdentityInfoPre uploads the card front, card back and
 * student card values and reports a Boolean. getIdentityInfoPre fetches the stored information as
 * an IdentityInfoBean. Each response ends in exactly one view call, which carries false or null
 * when the server check fails, parsing throws or the request fails.
 */
package com.torritix.upgraded.presenter

import android.content.Context

import com.torritix.upgraded.base.net.NetCallBack
import com.torritix.upgraded.base.net.utils.GsonUtils
import com.torritix.upgraded.bean.IdentityInfoBean
import com.torritix.upgraded.contract.CompleteIdentityInfoContract
import com.torritix.upgraded.model.CompleteIdentityInfoModelImp
import com.torritix.upgraded.utils.Tools

/**
 *
 * 上传身份证信息 PreImp
 */
class CompleteIdentityInfoPreImp(
    private var mContext: Context?,
    private var mView: CompleteIdentityInfoContract.CompleteIdentityInfoView?
) : CompleteIdentityInfoContract.CompleteIdentityInfoPre {
    private var completeIdentityInfoModelImp: CompleteIdentityInfoModelImp? = null

    init {
        completeIdentityInfoModelImp = CompleteIdentityInfoModelImp()
    }

    override fun completeIdentityInfoPre(
        context: Context?,
        card_front: String?,
        card_back: String?,
        stu_card: String?
    ) {
        completeIdentityInfoModelImp?.completeIdentityInfoModel(context,
            card_front,
            card_back,
            stu_card,
            object : NetCallBack() {
                override fun isSuccess(okString: String?) {
                    // Starts false and becomes true only when GsonUtils.isSuccess accepts the
                    // body; the response payload itself is never read.
                    var sChat = false
                    try {
                        if (GsonUtils.isSuccess(okString)) {
                            //请求成功
                            sChat = true
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    } finally {
                        // Because this is in finally, the view gets the result even if the check
                        // threw, and an exception from the view is only printed.
                        try {
                            mView?.completeIdentityInfoView(sChat)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }

                override fun isFail(e: Throwable?) {
                    try {
                        // Reports false before Tools.isFail runs; both calls share one try, so an
                        // exception from the view skips Tools.isFail.
                        mView?.completeIdentityInfoView(false)
                        Tools.isFail(context, e)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            })
    }

    override fun getIdentityInfoPre(context: Context?) {
        // The request uses the constructor's mContext, while the failure handler below passes the
        // context argument to Tools.isFail.
        completeIdentityInfoModelImp?.getIdentityInfoModel(mContext, object : NetCallBack() {
            override fun isSuccess(okString: String?) {
                // Null unless the body passes the check and its data field parses. For example, a
                // body rejected by isSuccess gives the view null.
                var bean: IdentityInfoBean? = null
                try {
                    if (GsonUtils.isSuccess(okString)) {
                        //请求成功
                        val sJson = GsonUtils.getJsonStr(okString, "data")
                        bean = GsonUtils.getJsonBean(sJson, IdentityInfoBean::class.java)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                } finally {
                    try {
                        mView?.getIdentityInfo(bean)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }

            override fun isFail(e: Throwable?) {
                try {
                    mView?.getIdentityInfo(null)
                    Tools.isFail(context, e)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        })
    }
}

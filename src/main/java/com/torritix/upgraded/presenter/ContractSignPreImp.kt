/*
 * Presenter for signing a contract: it forwards contract_id and contract_sign to
 * ContractSignModelImp and reports each response to the view as a single Boolean. Only the success
 * check of the body matters; no data is parsed.
 */
package com.torritix.upgraded.presenter

import android.content.Context

import com.torritix.upgraded.base.net.NetCallBack
import com.torritix.upgraded.base.net.utils.GsonUtils
import com.torritix.upgraded.contract.ContractSignContract
import com.torritix.upgraded.model.ContractSignModelImp
import com.torritix.upgraded.utils.Tools

/**
 *
 * 合同签署 PreImp
 */
class ContractSignPreImp(
    private var mContext: Context?,
    private var mView: ContractSignContract.ContractSignView?
) : ContractSignContract.ContractSignPre {

    private var contractSignModelImp: ContractSignModelImp? = null

    init {
        contractSignModelImp = ContractSignModelImp()
    }

    override fun contractSignPre(context: Context?, contract_id: String, contract_sign: String) {
        contractSignModelImp?.contractSignModel(context,
            contract_id,
            contract_sign,
            object : NetCallBack() {
                override fun isSuccess(okString: String?) {
                    // False unless GsonUtils.isSuccess accepts the body, so an exception thrown
                    // inside the check also yields false.
                    var sChat = false
                    try {
                        if (GsonUtils.isSuccess(okString)) {
                            //请求成功
                            sChat = true
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    } finally {
                        // The finally block makes sure the view always hears back, and an
                        // exception thrown by the view is only printed.
                        try {
                            mView?.contractSignView(sChat)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }

                override fun isFail(e: Throwable?) {
                    try {
                        // The view is told false before Tools.isFail runs; both calls share one
                        // try, so an exception from the view skips Tools.isFail.
                        mView?.contractSignView(false)
                        Tools.isFail(context, e)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            })
    }
}

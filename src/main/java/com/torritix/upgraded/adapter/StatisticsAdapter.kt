/*
 * Lists sign-in records from a sign profile, one row per entry, each showing its time text.
 */
package com.torritix.upgraded.adapter

import android.content.Context
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.torritix.upgraded.R
import com.torritix.upgraded.bean.SignProfileBean

class StatisticsAdapter(mContext: Context,data: List<SignProfileBean.ListBean>?) : BaseQuickAdapter<SignProfileBean.ListBean, BaseViewHolder>(R.layout.item_sign_in,data){
    private val _mContext = mContext
    override fun convert(helper: BaseViewHolder?, item: SignProfileBean.ListBean?) {
        try {
            // A null item or time is passed straight to setText. Any exception raised while
            // binding is printed, and the row is skipped.
            helper?.setText(R.id.tv_signTime,item?.time)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}

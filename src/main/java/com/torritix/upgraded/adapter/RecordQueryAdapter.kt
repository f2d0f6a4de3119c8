/*
 * Binds each personal rank entry into a record-query row: its sort value, and its start and end
 * dates joined by a tilde after a fixed label.
 */
package com.torritix.upgraded.adapter

import android.content.Context
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.torritix.upgraded.R
import com.torritix.upgraded.bean.PersonalRankListBean

class RecordQueryAdapter(mContext: Context,data: List<PersonalRankListBean>?) : BaseQuickAdapter<PersonalRankListBean, BaseViewHolder>(R.layout.adapter_item_record_query,data){
    private val _mContext = mContext
    override fun convert(helper: BaseViewHolder?, item: PersonalRankListBean?) {
        try {
            // A null item or field is shown as the text "null", because the template turns
            // whatever the safe call returns into a string.
            helper?.setText(R.id.tv_sort,"${item?.sort}")
            helper?.setText(R.id.tv_signTime,"统计时间：${item?.start_date}~${item?.end_date}")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}

/*
 * Binds each personal ranking entry to a row by copying rank, name, agree_no and time into four
 * text views as plain text, with no special display for the top places. A null helper or item
 * turns the calls into no-ops, and exceptions are printed.
 */
package com.torritix.upgraded.adapter

import android.content.Context

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.torritix.upgraded.R
import com.torritix.upgraded.bean.PersonalRankDetailBean

class RankingListAdapter(mContext: Context, data: List<PersonalRankDetailBean.ListBean>?) : BaseQuickAdapter<PersonalRankDetailBean.ListBean, BaseViewHolder>(R.layout.adapter_item_ranking_list, data) {
    private val _mContext: Context = mContext
    override fun convert(helper: BaseViewHolder?, item: PersonalRankDetailBean.ListBean?) {
        try {
            helper?.setText(R.id.tv_rank,item?.rank)
            helper?.setText(R.id.tv_name,item?.name)
            helper?.setText(R.id.tv_num,item?.agree_no)
            helper?.setText(R.id.tv_time,item?.time)
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }
}

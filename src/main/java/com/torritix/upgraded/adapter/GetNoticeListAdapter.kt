/*
 * Binds each notice entry to a list row by copying its title, time and content into three text
 * views. The helper and item are accessed null-safely, so a null helper skips the calls. Any
 * exception is caught and printed.
 */
package com.torritix.upgraded.adapter

import android.content.Context

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.torritix.upgraded.R
import com.torritix.upgraded.bean.GetNoticeListBean

class GetNoticeListAdapter(mContext: Context, data: List<GetNoticeListBean>?) : BaseQuickAdapter<GetNoticeListBean, BaseViewHolder>(R.layout.adapter_get_notice_list, data) {
    private val _mContext: Context = mContext
    override fun convert(helper: BaseViewHolder?, item: GetNoticeListBean?) {
        try {
            helper?.setText(R.id.tv_title, item?.title)
            helper?.setText(R.id.tv_time, item?.time)
            helper?.setText(R.id.tv_content, item?.content)
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }
}

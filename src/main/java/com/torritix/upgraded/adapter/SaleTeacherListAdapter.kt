/*
 * Binds the teacher entries of a market detail into rows, each with a head image, a name and an
 * introduction rendered from HTML.
 */
package com.torritix.upgraded.adapter

import android.content.Context
import android.text.Html
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.torritix.upgraded.R
import com.torritix.upgraded.bean.MarketDetailBean
import com.torritix.upgraded.utils.ImageLoadUtils

class SaleTeacherListAdapter(mContext: Context,data: List<MarketDetailBean.TeacherListBean>?) : BaseQuickAdapter<MarketDetailBean.TeacherListBean, BaseViewHolder>(R.layout.adapter_sale_teacher_list,data){
    private val _mContext = mContext

    /**
     * Html.fromHtml turns the intro's markup into styled text before it is set. Any exception,
     * including one from image loading, is printed, and the remaining fields of that row stay
     * unbound.
     */
    override fun convert(helper: BaseViewHolder?, item: MarketDetailBean.TeacherListBean?) {
        try {
            //头像
            ImageLoadUtils.loadUrlFit(mContext,helper?.getView(R.id.iv_teacher_head),item?.head,R.mipmap.default_graph,R.mipmap.default_graph)
            //老师名字
            helper?.setText(R.id.tv_teacher_name,item?.name)
            //老师简介
            helper?.setText(R.id.iv_teacher_intro, Html.fromHtml(item?.intro))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}

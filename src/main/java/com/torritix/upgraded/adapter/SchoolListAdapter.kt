/*
 * Binds home navigation entries into school rows with a title, an HTML description and an image.
 * Each row's profile link opens the college major list for that entry.
 */
package com.torritix.upgraded.adapter

import android.content.Context
import android.content.Intent
import android.text.Html
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.torritix.upgraded.R
import com.torritix.upgraded.bean.HomeNavigationListBean
import com.torritix.upgraded.ui.home.CollegeMajorListActivity
import com.torritix.upgraded.utils.ImageLoadUtils

class SchoolListAdapter(mContext: Context,data: List<HomeNavigationListBean>?) : BaseQuickAdapter<HomeNavigationListBean, BaseViewHolder>(R.layout.adapter_school_list,data){

    private val _mContext = mContext

    override fun convert(helper: BaseViewHolder?, item: HomeNavigationListBean?) {
        try {
            // The listener is set again on every bind and captures this item, so a recycled holder
            // opens the entry it currently shows. The item's id travels under the extra key "id".
            helper?.setOnClickListener(R.id.tv_professional_profile){
                val intent = Intent(mContext,CollegeMajorListActivity::class.java)
                intent.putExtra("id",item?.id)
                mContext.startActivity(intent)
            }
            helper?.setText(R.id.tv_title,item?.title)
            helper?.setText(R.id.tv_description,Html.fromHtml(item?.content_wap))
            ImageLoadUtils.loadUrlFit(mContext,helper?.getView(R.id.iv_school_item),item?.real_img,R.mipmap.default_graph,R.mipmap.default_graph)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}

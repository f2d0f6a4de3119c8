/*
 * Fills research course rows with a cover image, a view count, a title and a subtitle, and
 * switches between a purchased panel and a not-purchased panel. A binding error is printed and
 * stops the rest of that row.
 */
package com.torritix.upgraded.adapter

import android.content.Context
import android.view.View
import android.widget.RelativeLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.torritix.upgraded.R
import com.torritix.upgraded.bean.ResearchClassBean
import com.torritix.upgraded.utils.ImageLoadUtils

class ResearchClassListAdapter(mContext: Context,data: List<ResearchClassBean>?) : BaseQuickAdapter<ResearchClassBean, BaseViewHolder>(R.layout.adapter_research_class_list,data){

    private val _mContext = mContext

    /**
     * Each branch sets the visibility of both panels, because a recycled holder keeps the previous
     * row's state. Only is_sale equal to 1 shows the purchased panel, and a null item falls into
     * the not-purchased branch.
     */
    override fun convert(helper: BaseViewHolder?, item: ResearchClassBean?) {
        try {
            // mContext here is the inherited adapter field, because constructor parameters are out
            // of scope inside methods.
            ImageLoadUtils.loadUrlFit(mContext,helper?.getView(R.id.iv_left_course),item?.img_path_str,R.mipmap.default_graph,R.mipmap.default_graph)
            //观看数
            helper?.setText(R.id.tv_view,"${item?.base_num}")
            //标题
            helper?.setText(R.id.tv_title, "${item?.title}")
            //副标题
            helper?.setText(R.id.tv_sub_title,"${item?.sub_title}")
            // 1：是 0：否
            if(item != null && 1 == item.is_sale){//该课程是否已经购买
                (helper?.getView<RelativeLayout>(R.id.rl_is_sale) as RelativeLayout).visibility = View.VISIBLE
                (helper.getView<RelativeLayout>(R.id.rl_is_no_sale) as RelativeLayout).visibility = View.GONE
            }else{
                (helper?.getView<RelativeLayout>(R.id.rl_is_sale) as RelativeLayout).visibility = View.GONE
                (helper.getView<RelativeLayout>(R.id.rl_is_no_sale) as RelativeLayout).visibility = View.VISIBLE
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}

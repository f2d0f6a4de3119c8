/*
 * Binds each course category to a row with its name and an expandable area of nested course views.
 * When the item is open, ll_detail_courses is emptied and refilled with one SaleCourseNextListView
 * per entry in item.list; when it is closed, the area is only emptied. Tapping ll_is_open posts an
 * OpenMarketEvent carrying the category name on the default EventBus. The open state is left to
 * whatever handles that event.
 */
package com.torritix.upgraded.adapter

import android.content.Context
import android.view.View
import android.widget.LinearLayout

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.torritix.upgraded.R
import com.torritix.upgraded.bean.MarketDetailBean
import com.torritix.upgraded.event.OpenMarketEvent
import com.torritix.upgraded.ui.view.SaleCourseNextListView

import de.greenrobot.event.EventBus

class RecommendedCoursesListAdapter(mContext: Context, data: List<MarketDetailBean.CourseListBean>?) : BaseQuickAdapter<MarketDetailBean.CourseListBean, BaseViewHolder>(R.layout.item_sale_course_list, data) {
    private val _mContext: Context = mContext
    override fun convert(helper: BaseViewHolder?, item: MarketDetailBean.CourseListBean?) {
        try {
            helper?.setText(R.id.tv_cate_name, item?.name)
            // Clearing first in both branches keeps a recycled row from showing another category's
            // courses.
            if (item != null && item.isOpen) {
                (helper?.getView<LinearLayout>(R.id.ll_detail_courses) as LinearLayout).removeAllViews()
                // An empty list gives the range 0..-1, which runs no iterations.
                for (position in 0..(item.list.size - 1)) {
                    val itemView = SaleCourseNextListView(mContext)
                    itemView.setData(item.list[position] as MarketDetailBean.CourseListBean.ListBean)
                    helper.getView<LinearLayout>(R.id.ll_detail_courses).addView(itemView)
                }
            } else {
                (helper?.getView<LinearLayout>(R.id.ll_detail_courses) as LinearLayout).removeAllViews()
            }
            helper.getView<LinearLayout>(R.id.ll_is_open).setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    EventBus.getDefault().post(OpenMarketEvent(item?.name))
                }

            });
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}

/*
 * Binds each teacher entry to a row. It loads real_img into the head image with center crop,
 * passing default_graph for both fallback image arguments of ImageLoadUtils, and shows title as
 * the name. Any exception while binding is caught and printed.
 */
package com.torritix.upgraded.adapter

import android.content.Context
import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.torritix.upgraded.R
import com.torritix.upgraded.bean.TeacherBean
import com.torritix.upgraded.utils.ImageLoadUtils

class FragmentCoursesTeacherAdapter(mContext: Context, data: List<TeacherBean.ListBean>?) : BaseQuickAdapter<TeacherBean.ListBean, BaseViewHolder>(R.layout.fragment_courses_teacher_adapter, data) {
    private val _mContext: Context = mContext
    override fun convert(helper: BaseViewHolder?, item: TeacherBean.ListBean?) {
        try {
            ImageLoadUtils.loadUrlCenterCrop(_mContext, helper?.getView<ImageView>(R.id.iv_teacher_head), item?.real_img, R.mipmap.default_graph, R.mipmap.default_graph)
            helper?.setText(R.id.tv_name, item?.title)
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }
}

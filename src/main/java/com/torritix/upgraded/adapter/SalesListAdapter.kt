/*
 * Backs a list of strings with recommended-course rows, but convert binds nothing, so each row
 * shows only what its layout defines.
 */
package com.torritix.upgraded.adapter

import android.content.Context
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.torritix.upgraded.R

class SalesListAdapter(mContext: Context,data: MutableList<String>?) : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_recommended_courses,data){

    private val _mContext = mContext
    override fun convert(helper: BaseViewHolder?, item: String?) {
    }

}

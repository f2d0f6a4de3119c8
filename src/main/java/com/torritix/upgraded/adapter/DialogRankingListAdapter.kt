/*
 * Binds each ranking entry to a row of a dialog list, swapping the plain rank number for a crown
 * image for the top three places. The rank is compared as a string, so only the exact values "1",
 * "2" and "3" get a crown. Every other value, including null, shows the number in tv_ranking
 * instead. Any exception during binding is caught and printed, which can leave the row partly
 * bound.
 */
package com.torritix.upgraded.adapter

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.torritix.upgraded.R
import com.torritix.upgraded.bean.HomeLearnHintBean

class DialogRankingListAdapter(mContext: Context, data: List<HomeLearnHintBean.PeriodBean.ListBean>?) : BaseQuickAdapter<HomeLearnHintBean.PeriodBean.ListBean, BaseViewHolder>(R.layout.adapter_dialog_ranking_list, data) {
    private val _mContext: Context = mContext
    override fun convert(helper: BaseViewHolder?, item: HomeLearnHintBean.PeriodBean.ListBean?) {
        try {
            // Each branch sets the visibility of both views because rows are recycled, so a row
            // that showed a crown must have it hidden again; for example rank "4" hides ll_ranking
            // and shows the text "4".
            when {
                "1" == item?.rank -> {
                    (helper?.getView<LinearLayout>(R.id.ll_ranking) as LinearLayout).visibility = View.VISIBLE
                    helper.getView<TextView>(R.id.tv_ranking).visibility=View.GONE
                    helper.getView<ImageView>(R.id.iv_ranking).setImageResource(R.mipmap.champion_crown)
                }
                "2" == item?.rank -> {
                    (helper?.getView<LinearLayout>(R.id.ll_ranking) as LinearLayout).visibility = View.VISIBLE
                    helper.getView<TextView>(R.id.tv_ranking).visibility=View.GONE
                    helper.getView<ImageView>(R.id.iv_ranking).setImageResource(R.mipmap.runner_up_crown)
                }
                "3" == item?.rank -> {
                    (helper?.getView<LinearLayout>(R.id.ll_ranking) as LinearLayout).visibility = View.VISIBLE
                    helper.getView<TextView>(R.id.tv_ranking).visibility=View.GONE
                    helper.getView<ImageView>(R.id.iv_ranking).setImageResource(R.mipmap.third_place_crown)
                }
                else -> {
                    (helper?.getView<LinearLayout>(R.id.ll_ranking) as LinearLayout).visibility = View.GONE
                    helper.getView<TextView>(R.id.tv_ranking).visibility=View.VISIBLE

                }
            }
            // The rank text is set even for the top three, where tv_ranking was just hidden.
            helper.setText(R.id.tv_ranking,item?.rank)
            helper.setText(R.id.tv_name,item?.name)
            helper.setText(R.id.tv_num,item?.agree_no)
            helper.setText(R.id.tv_time,item?.time)
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }
}

/*
 * Shows a ranking screen with a three-place podium, the current user's own row and a full list,
 * loaded through PersonalRankDetailPreImp for a start and end range. doBusiness sets up the back
 * and record-query buttons, the refresh layout and the RecyclerView, then sends a request with
 * empty start and end values. onNewIntent reads new start and end extras and sends the request
 * again. Each answer lands in personalRankDetailView, which fills the podium slots, the user row
 * and the shared list that the adapter shows.
 */
package com.torritix.upgraded.ui.user

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.torritix.upgraded.R
import com.torritix.upgraded.adapter.RankingListAdapter
import com.torritix.upgraded.base.MyBaseActivity
import com.torritix.upgraded.bean.PersonalRankDetailBean
import com.torritix.upgraded.contract.PersonalRankDetailContract
import com.torritix.upgraded.presenter.PersonalRankDetailPreImp
import com.torritix.upgraded.utils.ImageLoadUtils
import com.bumptech.glide.Glide
import com.gyf.barlibrary.ImmersionBar
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.footer.ClassicsFooter
import com.scwang.smartrefresh.layout.header.ClassicsHeader
import com.scwang.smartrefresh.layout.listener.OnRefreshListener

class RankingListActivity : MyBaseActivity(), OnRefreshListener, PersonalRankDetailContract.PersonalRankDetailView {

    private var mPersonalImp: PersonalRankDetailPreImp? = null
    private var mRankingListAdapter: RankingListAdapter? = null
    /**
     * Backing list for RankingListAdapter; personalRankDetailView fills it in place, so the
     * adapter keeps the same instance.
     */
    private var mRankingList:ArrayList<PersonalRankDetailBean.ListBean> = ArrayList()
    /**
     * Range sent with each request. Both values start as empty strings, and each new intent
     * overwrites them, possibly with null.
     */
    private var start: String? = ""
    private var end: String? = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Light status bar icons over a transparent bar, with content drawn beneath it.
        ImmersionBar.with(this).statusBarDarkFont(false).transparentStatusBar().fitsSystemWindows(false).init()
    }

    override fun getLayoutId(): Int = 0

    override fun bindLayout(): Int = R.layout.activity_ranking_list

    override fun initParams(params: Bundle?) {

    }

    override fun bindView(): View? = null

    override fun widgetClick(v: View?) {
        // Handles the two views registered in doBusiness: the back area closes the screen, and the
        // record-query text opens RecordQueryActivity.
        when (v?.id) {
            R.id.ll_back -> {
                finish()
            }
            R.id.tv_record_query -> {
                startActivity(Intent(mContext, RecordQueryActivity::class.java))
            }
            else -> {
            }
        }
    }

    override fun doBusiness() {
        // Reassigned before the adapter is built, so the adapter receives this instance.
        mRankingList = ArrayList()
        findViewById<RelativeLayout>(R.id.ll_back).setOnClickListener(this)
        findViewById<TextView>(R.id.tv_record_query).setOnClickListener(this)
        findViewById<SmartRefreshLayout>(R.id.ranking_refreshLayout).setEnableRefresh(true)
        findViewById<SmartRefreshLayout>(R.id.ranking_refreshLayout).setEnableLoadMore(false)
        findViewById<SmartRefreshLayout>(R.id.ranking_refreshLayout).setRefreshHeader(ClassicsHeader(mContext))
        findViewById<SmartRefreshLayout>(R.id.ranking_refreshLayout).setRefreshFooter(ClassicsFooter(mContext))
        findViewById<SmartRefreshLayout>(R.id.ranking_refreshLayout).setOnRefreshListener(this)

        findViewById<RecyclerView>(R.id.rv_ranking).layoutManager = LinearLayoutManager(mContext)
        mRankingListAdapter = RankingListAdapter(mContext, mRankingList)
        findViewById<RecyclerView>(R.id.rv_ranking)?.adapter = mRankingListAdapter

        mPersonalImp = PersonalRankDetailPreImp(mContext, this)
        // Paired with loaded("1") in personalRankDetailView.
        loading("1", "")
        mPersonalImp?.personalRankDetailPre(mContext, start, end)

    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Only closes the pull header; no request is made, so the ranking on screen stays as it
        // was.
        refreshLayout.finishRefresh()

    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // A new intent that lacks a start or end extra sets that field to null, and the request
        // goes out with null. No loading call is made here, though the callback still calls
        // loaded("1").
        if (intent != null){
            start = intent.getStringExtra("start")
            end = intent.getStringExtra("end")
            mPersonalImp?.personalRankDetailPre(mContext, start, end)
        }
    }

    /**
     * A null bean dismisses the loader and leaves every view as it was.
     */
    override fun personalRankDetailView(mPersonalBean: PersonalRankDetailBean?) {
        loaded("1")
        if (mPersonalBean != null) {
            // Each podium slot is filled only if the list has that many entries; a slot the list
            // does not reach is emptied, so it keeps nothing of a week shown before.
            if (mPersonalBean.getList() != null && mPersonalBean.getList().size > 0) {
                // Index 0 is first place. The time is shown with a minutes suffix, so a time of 45
                // becomes 45分钟.
                findViewById<TextView>(R.id.tv_name_one).text = mPersonalBean.getList().get(0).getName()
                findViewById<TextView>(R.id.tv_time_one).text = mPersonalBean.getList().get(0).getTime() + "分钟"
                ImageLoadUtils.loadRoundImage(mContext, findViewById<ImageView>(R.id.one), mPersonalBean.getList().get(0).getHead())
            } else {
                findViewById<TextView>(R.id.tv_name_one).text = ""
                findViewById<TextView>(R.id.tv_time_one).text = ""
                Glide.with(mContext).clear(findViewById<ImageView>(R.id.one))
            }
            // With a two-entry list, this slot and the first are filled and the third slot is
            // cleared.
            if (mPersonalBean.getList() != null && mPersonalBean.getList().size > 1) {
                findViewById<TextView>(R.id.tv_name_two).text = mPersonalBean.getList().get(1).getName()
                findViewById<TextView>(R.id.tv_time_two).text = mPersonalBean.getList().get(1).getTime() + "分钟"
                ImageLoadUtils.loadRoundImage(mContext, findViewById<ImageView>(R.id.two), mPersonalBean.getList().get(1).getHead())
            } else {
                findViewById<TextView>(R.id.tv_name_two).text = ""
                findViewById<TextView>(R.id.tv_time_two).text = ""
                Glide.with(mContext).clear(findViewById<ImageView>(R.id.two))
            }
            if (mPersonalBean.getList() != null && mPersonalBean.getList().size > 2) {
                findViewById<TextView>(R.id.tv_name_three).text = mPersonalBean.getList().get(2).getName()
                findViewById<TextView>(R.id.tv_time_three).text = mPersonalBean.getList().get(2).getTime() + "分钟"
                ImageLoadUtils.loadRoundImage(mContext, findViewById<ImageView>(R.id.three), mPersonalBean.getList().get(2).getHead())
            } else {
                findViewById<TextView>(R.id.tv_name_three).text = ""
                findViewById<TextView>(R.id.tv_time_three).text = ""
                Glide.with(mContext).clear(findViewById<ImageView>(R.id.three))
            }
            // The user's own row is filled on every non-null answer, copying the four fields as
            // returned; unlike the podium, no suffix is added to the time here.
            findViewById<TextView>(R.id.tv_my_name).text = mPersonalBean.getMy().getName()
            findViewById<TextView>(R.id.tv_my_agree_no).text = mPersonalBean.getMy().getAgree_no()
            findViewById<TextView>(R.id.tv_my_time).text = mPersonalBean.getMy().getTime()
            findViewById<TextView>(R.id.tv_my_rank).text = mPersonalBean.getMy().getRank()
            // The full list, top three included, replaces the rows in place; a null list leaves
            // the adapter with no rows.
            mRankingList.clear()
            mPersonalBean.getList()?.let { mRankingList.addAll(it) }
            mRankingListAdapter?.notifyDataSetChanged()
        }
    }
}

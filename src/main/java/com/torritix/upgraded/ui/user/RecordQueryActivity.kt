/*
 * Shows the user's past ranking periods as a list and opens the ranking for whichever period is
 * tapped. doBusiness sets up the pull-to-refresh layout, builds the adapter around
 * mRecordQueryList, opens a busy indicator under tag "1" and asks PersonalRankListPreImp for data.
 * The presenter answers through personalRankListView, which closes that indicator and refills the
 * same list the adapter holds.
 */
package com.torritix.upgraded.ui.user

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.torritix.upgraded.R
import com.torritix.upgraded.adapter.RecordQueryAdapter
import com.torritix.upgraded.base.MyBaseActivity
import com.torritix.upgraded.bean.PersonalRankListBean
import com.torritix.upgraded.contract.PersonalRankListContract
import com.torritix.upgraded.presenter.PersonalRankListPreImp
import com.gyf.barlibrary.ImmersionBar
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.footer.ClassicsFooter
import com.scwang.smartrefresh.layout.header.ClassicsHeader
import com.scwang.smartrefresh.layout.listener.OnRefreshListener

import kotlinx.android.synthetic.main.activity_record_query.*

class RecordQueryActivity : MyBaseActivity(), OnRefreshListener, PersonalRankListContract.PersonalRankListView {
    // The adapter holds this same instance, so it is changed in place rather than replaced, and
    // the click handler reads rows from it by adapter position.
    private var mRecordQueryList: ArrayList<PersonalRankListBean>? = null
    private var mRecordQueryAdapter: RecordQueryAdapter? = null
    private var mPersonalRankLisImp: PersonalRankListPreImp? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ImmersionBar.with(this).statusBarDarkFont(true).transparentStatusBar().fitsSystemWindows(false).init()
    }

    override fun initParams(params: Bundle?) {

    }


    override fun bindLayout(): Int {
        return R.layout.activity_record_query
    }

    override fun bindView(): View? {
        return null
    }

    override fun getLayoutId(): Int {
        return 0
    }

    override fun doBusiness() {
        tv_title.setTitle("记录查询")
        tv_title.setBackArrow()
        //获取刷新
        record_query_refreshLayout.setEnableRefresh(true)//是否启用下拉刷新功能
        record_query_refreshLayout.setEnableLoadMore(false)//是否启用上拉加载功能
        record_query_refreshLayout.setRefreshHeader(ClassicsHeader(mContext))
        record_query_refreshLayout.setRefreshFooter(ClassicsFooter(mContext))
        record_query_refreshLayout.setOnRefreshListener(this)

        rv_record_query.layoutManager = LinearLayoutManager(mContext)
        mPersonalRankLisImp = PersonalRankListPreImp(mContext, this)
        mRecordQueryList = ArrayList()
        // The cast turns the nullable field into the list just created; the adapter keeps this
        // very object, which is why personalRankListView clears and refills it instead of
        // assigning a new one.
        mRecordQueryAdapter = RecordQueryAdapter(mContext, mRecordQueryList as ArrayList<PersonalRankListBean>)
        rv_record_query?.adapter = mRecordQueryAdapter
        val mEmptyView: View = layoutInflater.inflate(R.layout.item_empty_layout, null)
        mEmptyView.findViewById<ImageView>(R.id.icon).setImageResource(R.mipmap.empty_message);
        mEmptyView.findViewById<TextView>(R.id.no_msg).text = "暂无内容";
        // BaseQuickAdapter shows this view while its data is empty, so the placeholder appears
        // before the response arrives or when it brings no rows.
        mRecordQueryAdapter?.emptyView = mEmptyView
        mRecordQueryAdapter?.setOnItemClickListener(object : BaseQuickAdapter.OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<Any, BaseViewHolder>?, view: View?, position: Int) {
                val intent = Intent(mContext, RankingListActivity::class.java)
                // The tapped row's start and end times become the "start" and "end" extras that
                // RankingListActivity is opened with.
                intent.putExtra("start", mRecordQueryList!!.get(position).getStart_time())
                intent.putExtra("end", mRecordQueryList!!.get(position).getEnd_time())
                startActivity(intent)
            }
        })
        // Tag "1" is closed again in personalRankListView.
        loading("1", "")
        mPersonalRankLisImp?.personalRankListPre(mContext)

    }

    override fun widgetClick(v: View?) {
        when (v?.id) {

        }
    }


    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Ends the pull animation at once without calling the presenter again, so a pull gesture
        // leaves the rows unchanged.
        refreshLayout.finishRefresh()

    }

    override fun personalRankListView(mPersonalRankList: List<PersonalRankListBean>?) {
        loaded("1")
        // A null response keeps whatever rows were shown, while an empty one clears them and lets
        // the empty view appear.
        if (mPersonalRankList != null) {
            mRecordQueryList?.clear()
            mRecordQueryList?.addAll(mPersonalRankList)
            mRecordQueryAdapter?.notifyDataSetChanged()
        }
    }

}

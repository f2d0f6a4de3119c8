/*
 * Shows a pull-to-refresh list of course notice entries and opens a detail screen for a tapped
 * entry. doBusiness sets up the title bar, RecyclerView, empty view and SmartRefreshLayout, then
 * asks CourseNoticeListPreImp for data. Both that first request and each pull-down refresh end in
 * courseNoticeView, which swaps the new entries into the shared list. The adapter and the click
 * handler both read that same ArrayList, so it must be filled in place rather than replaced once
 * the adapter exists.
 */
package com.torritix.upgraded.ui.user

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.torritix.upgraded.R
import com.torritix.upgraded.adapter.CourseNoticeListAdapter
import com.torritix.upgraded.base.MyBaseActivity
import com.torritix.upgraded.bean.CourseNoticeListBean
import com.torritix.upgraded.contract.CourseNoticeListContract
import com.torritix.upgraded.presenter.CourseNoticeListPreImp
import com.torritix.upgraded.ui.view.TitleView
import com.gyf.barlibrary.ImmersionBar
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.footer.ClassicsFooter
import com.scwang.smartrefresh.layout.header.ClassicsHeader
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener

/**
 * 我的评价
 */
class MyEvaluationActivity : MyBaseActivity(), OnRefreshListener, OnLoadMoreListener, CourseNoticeListContract.CourseNoticeListView {

    /**
     * Backing list handed to the adapter when it is built; row positions index straight into it,
     * and the click handler relies on that.
     */
    private var mCourseNoticeList: ArrayList<CourseNoticeListBean> = ArrayList()
    private var mCourseNoticeListAdapter: CourseNoticeListAdapter? = null
    private var courseNoticeListPreImp: CourseNoticeListPreImp? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The status bar is made transparent with dark icons, and content is laid out beneath it
        // because fitsSystemWindows is false.
        ImmersionBar.with(this).statusBarDarkFont(true).transparentStatusBar().fitsSystemWindows(false).init()
    }

    override fun getLayoutId(): Int = 0

    override fun bindLayout(): Int = R.layout.activity_my_evaluation

    override fun initParams(params: Bundle?) {

    }

    override fun bindView(): View? = null

    override fun widgetClick(v: View?) {

    }

    override fun doBusiness() {
        findViewById<TitleView>(R.id.tv_title).setTitle("我的评价")
        findViewById<TitleView>(R.id.tv_title).setBackArrow()

        courseNoticeListPreImp = CourseNoticeListPreImp(mContext, this)
        // Replaced here only before the adapter is built, so the adapter still receives this exact
        // instance; reassigning it later would detach the adapter from the data.
        mCourseNoticeList = ArrayList()
        mCourseNoticeListAdapter = CourseNoticeListAdapter(mContext, mCourseNoticeList)
        findViewById<RecyclerView>(R.id.rv_notice_list).layoutManager = LinearLayoutManager(mContext)
        findViewById<RecyclerView>(R.id.rv_notice_list).adapter = mCourseNoticeListAdapter
        // The adapter shows this view whenever it has no rows, including after an empty result.
        val emptyView = layoutInflater.inflate(R.layout.item_empty_layout, null)
        emptyView.findViewById<ImageView>(R.id.icon).setImageResource(R.mipmap.empty_message)
        emptyView.findViewById<TextView>(R.id.no_msg).text = "暂无内容"
        mCourseNoticeListAdapter?.setEmptyView(emptyView)

        findViewById<SmartRefreshLayout>(R.id.refreshLayout).setEnableRefresh(true) //启用刷新
        // Only pull-down refresh is enabled; the load-more listener is registered, but onLoadMore
        // does nothing.
        findViewById<SmartRefreshLayout>(R.id.refreshLayout).setEnableLoadMore(false)
        findViewById<SmartRefreshLayout>(R.id.refreshLayout).setRefreshHeader(ClassicsHeader(mContext))
        findViewById<SmartRefreshLayout>(R.id.refreshLayout).setRefreshFooter(ClassicsFooter(mContext))
        findViewById<SmartRefreshLayout>(R.id.refreshLayout).setOnRefreshListener(this)
        findViewById<SmartRefreshLayout>(R.id.refreshLayout).setOnLoadMoreListener(this)

        mCourseNoticeListAdapter?.setOnItemClickListener(object :BaseQuickAdapter.OnItemClickListener{
            override fun onItemClick(adapter: BaseQuickAdapter<Any, BaseViewHolder>?, view: View?, position: Int) {
                val intent = Intent(mContext, EvaluationDetailActivity::class.java)
                // position is used directly as the list index; this works because the adapter
                // displays mCourseNoticeList itself and no header rows are added.
                intent.putExtra("title", mCourseNoticeList[position]?.getTitle())
                intent.putExtra("term_ids", mCourseNoticeList[position]?.getTerm_ids())
                intent.putExtra("type_id", mCourseNoticeList[position]?.getType_id())
                intent.putExtra("content", mCourseNoticeList[position]?.getContent())
                // putStringArrayListExtra takes an ArrayList, so the options list is cast to one.
                intent.putStringArrayListExtra("options", mCourseNoticeList[position]?.getOptions() as ArrayList<String>?)
                startActivity(intent)
            }
        })

        // Started under key "1" and dismissed by loaded("1") in courseNoticeView.
        loading("1", "")
        courseNoticeListPreImp?.courseNoticePre(mContext)
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Sends the same request as the first load; its answer arrives in courseNoticeView, which
        // also closes the refresh header.
        courseNoticeListPreImp?.courseNoticePre(mContext)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {

    }

    /**
     * Handles both the first load and each refresh. The loader and refresh header are closed even
     * when the result is null, and the old rows then stay. A non-null result, even an empty one,
     * replaces every row: 3 old rows and 5 new ones leave exactly 5.
     */
    override fun courseNoticeView(courseNoticeList: List<CourseNoticeListBean>?) {
        loaded("1")
        findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishRefresh()
        if (courseNoticeList != null) {
            mCourseNoticeList.clear()
            mCourseNoticeList.addAll(courseNoticeList)
            mCourseNoticeListAdapter?.notifyDataSetChanged()
        }
    }
}

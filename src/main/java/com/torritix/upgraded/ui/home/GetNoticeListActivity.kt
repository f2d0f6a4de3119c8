/*
 * Shows a paged list of notices and opens each one either as a plain detail screen or as a web
 * page. The page field is shared state: onRefresh sets it to 1, onLoadMore raises it, and
 * getNoticeView reads it to decide whether to clear the list, and lowers it when a load-more
 * request comes back null. Every request goes through GetNoticeListPreImp, and results return in
 * getNoticeView, which fills noticeListBean, the list the adapter draws from. Load-more is
 * switched on only after a page of exactly 10 items arrives.
 */
package com.torritix.upgraded.ui.home

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.torritix.upgraded.R
import com.torritix.upgraded.adapter.GetNoticeListAdapter
import com.torritix.upgraded.base.MyBaseActivity
import com.torritix.upgraded.bean.GetNoticeListBean
import com.torritix.upgraded.contract.GetNoticeListContract
import com.torritix.upgraded.presenter.GetNoticeListPreImp
import com.torritix.upgraded.ui.CommonH5WebView
import com.gyf.barlibrary.ImmersionBar
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.footer.ClassicsFooter
import com.scwang.smartrefresh.layout.header.ClassicsHeader
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import kotlinx.android.synthetic.main.activity_get_notice_list.*

class GetNoticeListActivity : MyBaseActivity(), OnRefreshListener, OnLoadMoreListener,
    GetNoticeListContract.GetNoticeView {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ImmersionBar.with(this).statusBarDarkFont(true).transparentStatusBar().fitsSystemWindows(false).init()
    }

    override fun bindLayout(): Int {
        return R.layout.activity_get_notice_list
    }

    override fun bindView(): View? {
        return null
    }

    override fun getLayoutId(): Int {
        return 0
    }

    override fun initParams(params: Bundle?) {

    }

    override fun doBusiness() {
        tv_title.setTitle("通知列表")
        tv_title.setBackArrow()
        getNoticeListPreImp = GetNoticeListPreImp(mContext, this)
        noticeListBean = ArrayList<GetNoticeListBean>()
        getNoticeListAdapter = GetNoticeListAdapter(mContext, noticeListBean!!)

        rv_teacher.layoutManager = LinearLayoutManager(mContext)
        rv_teacher.adapter = getNoticeListAdapter
        var emptyView: View = layoutInflater.inflate(R.layout.item_empty_layout, null)
        var noData = emptyView.findViewById<ImageView>(R.id.icon)
        var noMsg = emptyView.findViewById<TextView>(R.id.no_msg)
        noData.setImageResource(R.mipmap.empty_message)
        noMsg.text = "暂无内容"
        getNoticeListAdapter?.setEmptyView(emptyView)
        refreshLayout.setEnableRefresh(true) //是否启用下拉刷新功能
        refreshLayout.setEnableLoadMore(false) //是否启用上拉加载功能
        // This lets a pull-up start a load even when the rows do not fill the screen, once
        // load-more has been enabled.
        refreshLayout.setEnableLoadMoreWhenContentNotFull(true)

        refreshLayout.setRefreshHeader(ClassicsHeader(mContext)) //设置经典样式 Header
        refreshLayout.setRefreshFooter(ClassicsFooter(mContext)) //设置经典样式 Footer

        refreshLayout.setOnRefreshListener(this) //刷新监听
        refreshLayout.setOnLoadMoreListener(this) //上拉加载更多

        (mContext as MyBaseActivity).loading("1", "")
        // The first request asks for page 1; key "1" is closed by loaded("1") in getNoticeView.
        getNoticeListPreImp?.getNoticePre(
            mContext, page
        )
        getNoticeListAdapter?.setOnItemClickListener(object : BaseQuickAdapter.OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, i: Int) {
                // A remark equal to "" opens the detail screen with title, time and content. Any
                // other remark, including null (since "" == null is false), is passed as the url
                // to CommonH5WebView.
                val remark=noticeListBean?.get(i)?.remark
                if(""==remark){
                    val intent = Intent(mContext, GetNoticeListDetailActivity::class.java)
                    intent.putExtra("title", noticeListBean?.get(i)?.title)
                    intent.putExtra("time", noticeListBean?.get(i)?.time)
                    intent.putExtra("content", noticeListBean?.get(i)?.content)
                    startActivity(intent)
                }else{
                    val intent = Intent(mContext, CommonH5WebView::class.java)
                    intent.putExtra("title", noticeListBean?.get(i)?.title)
                    intent.putExtra("url", noticeListBean?.get(i)?.remark)
                    startActivity(intent)
                }

            }

        })
    }

    // Pages are counted from 1, and page 1 is the value that makes getNoticeView replace the list
    // instead of appending to it.
    private var page = 1
    private var getNoticeListPreImp: GetNoticeListPreImp? = null
    private var getNoticeListAdapter: GetNoticeListAdapter? = null
    private var noticeListBean: ArrayList<GetNoticeListBean>? = null
    override fun onRefresh(refreshLayout: RefreshLayout) {
        // With page back at 1, getNoticeView clears the old rows before adding the new ones, so a
        // refresh replaces the list.
        page = 1
        getNoticeListPreImp?.getNoticePre(
            mContext, page
        )
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // The page is raised before the request, and it is lowered again if that request brings
        // nothing back.
        page += 1
        getNoticeListPreImp?.getNoticePre(
            mContext, page
        )
    }

    override fun getNoticeView(getNoticeList: List<GetNoticeListBean>?) {
        refreshLayout.finishRefresh()
        refreshLayout.finishLoadMore()
        (mContext as MyBaseActivity).loaded("1")
        // A null result still ends the refresh and loading states, leaves the list as it was and
        // steps a load-more page back.
        if (getNoticeList != null) {
            if (page == 1) {
                noticeListBean?.clear()
            }
            // A full page of 10 means more may follow. For example, 10 items turn load-more on,
            // while 7 items turn it off, so the user cannot request past the last page.
            if (getNoticeList.size == 10) {
                refreshLayout.setEnableLoadMore(true)
            } else refreshLayout.setEnableLoadMore(false)
            noticeListBean?.addAll(getNoticeList)
            getNoticeListAdapter?.notifyDataSetChanged()
        } else if (page > 1) {
            // For example, a null reply to the page 3 request sets page back to 2, so the next
            // pull-up asks for page 3 again.
            page -= 1
        }
    }

    override fun widgetClick(v: View?) {

    }

}

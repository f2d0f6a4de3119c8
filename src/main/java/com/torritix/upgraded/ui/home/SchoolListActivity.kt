/*
 * Shows a paged list of schools requested through HomeNavigationPreImp, and opens a row's detail
 * page in CommonWebView. doBusiness builds the adapter, empty view and refresh layout, then
 * requests page 1. onRefresh resets the page and onLoadMore advances it, and every page response
 * arrives in homeNavigationListView, which replaces or appends rows and turns load-more on only
 * when a full page of 10 came back. A tap asks CollegeMajorDetailPreImp for that row's detail, and
 * collegeMajorDetailView opens the web view with its title and content. The activity implements
 * both presenter view contracts, so both presenters call back into it.
 */
package com.torritix.upgraded.ui.home

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseQuickAdapter.OnItemClickListener
import com.torritix.upgraded.R
import com.torritix.upgraded.adapter.SchoolListAdapter
import com.torritix.upgraded.base.MyBaseActivity
import com.torritix.upgraded.bean.CollegeMajorDetailBean
import com.torritix.upgraded.bean.HomeNavigationBean
import com.torritix.upgraded.bean.HomeNavigationListBean
import com.torritix.upgraded.contract.CollegeMajorDetailContract
import com.torritix.upgraded.contract.HomeNavigationContract
import com.torritix.upgraded.presenter.CollegeMajorDetailPreImp
import com.torritix.upgraded.presenter.HomeNavigationPreImp
import com.torritix.upgraded.ui.user.CommonWebView
import com.gyf.barlibrary.ImmersionBar
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.footer.ClassicsFooter
import com.scwang.smartrefresh.layout.header.ClassicsHeader
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import kotlinx.android.synthetic.main.activity_school_list.*

class SchoolListActivity : MyBaseActivity(), OnRefreshListener, OnLoadMoreListener, OnItemClickListener,
    HomeNavigationContract.HomeNavigationView, CollegeMajorDetailContract.CollegeMajorDetailView {

    private var mSchoolListAdapter: SchoolListAdapter? = null
    // The same list instance is cleared and refilled, so the adapter built on it in doBusiness
    // keeps seeing current rows.
    private var mList: ArrayList<HomeNavigationListBean>? = null
    private var isRefreshListener: Boolean? = false
    private var homeNavigationPreImp: HomeNavigationPreImp? = null
    // Current page, starting at 1. While it is 1, the next response replaces the list instead of
    // appending to it.
    private var page: Int? = 1
    private var mCollegeMajorDetailPreImp: CollegeMajorDetailPreImp? = null
    private var position: Int? = 0

    override fun bindLayout(): Int = R.layout.activity_school_list

    override fun bindView(): View? = null

    override fun getLayoutId(): Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ImmersionBar.with(this).statusBarDarkFont(true).transparentStatusBar().fitsSystemWindows(false)
            .init()
    }

    override fun initParams(params: Bundle?) {
    }

    override fun doBusiness() {
        tv_title.setTitle("学校列表")
        tv_title.setBackArrow()

        mList = ArrayList()
        mSchoolListAdapter = SchoolListAdapter(mContext, mList)
        // Created here because onItemClick uses it to request a row's detail.
        mCollegeMajorDetailPreImp = CollegeMajorDetailPreImp(mContext, this)

        val viewEmpty =layoutInflater.inflate(R.layout.item_empty_layout, null)
        val icon = viewEmpty.findViewById<ImageView>(R.id.icon)
        icon.setImageResource(R.mipmap.empty_message)
        val no_msg = viewEmpty.findViewById<TextView>(R.id.no_msg)
        no_msg.text = "暂无内容"

        mSchoolListAdapter?.setEmptyView(viewEmpty)

        mSchoolListAdapter?.onItemClickListener = this

        rv_sales_list.layoutManager = LinearLayoutManager(mContext)
        rv_sales_list.adapter = mSchoolListAdapter

        refreshLayout.setEnableRefresh(true)
        // Load-more starts off and is enabled only after homeNavigationListView receives a full
        // page.
        refreshLayout.setEnableLoadMore(false)
        refreshLayout.setRefreshHeader(ClassicsHeader(mContext))
        refreshLayout.setRefreshFooter(ClassicsFooter(mContext))
        refreshLayout.setOnRefreshListener(this)
        refreshLayout.setOnLoadMoreListener(this)


        homeNavigationPreImp = HomeNavigationPreImp(mContext, this)
        // Paired with loaded("1") at the top of homeNavigationListView. The detail request uses
        // the key "2" instead.
        loading("1", "")
        // The argument joins the fixed 8 with the page number, so the first request sends "8,1".
        homeNavigationPreImp?.homeNavigationPre(mContext, "8,$page")
    }

    override fun widgetClick(v: View?) {

    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // The refresh header is not finished here. homeNavigationListView ends it when the page-1
        // response arrives, and it also clears the old rows.
        page = 1
        homeNavigationPreImp?.homeNavigationPre(mContext, "8,$page")
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // The page is advanced before the request. If that request fails, page is stepped back.
        page = page?.plus(1)
        homeNavigationPreImp?.homeNavigationPre(mContext, "8,$page")

    }

    /**===========================学校列表=====================================**/
    override fun homeNavigationListView(homeNavigationBean: List<HomeNavigationListBean>?) {
        loaded("1")
        // Both indicators are stopped before the null check, so a null response still ends a
        // running refresh or load-more.
        refreshLayout.finishRefresh()
        refreshLayout.finishLoadMore()
        if (null != homeNavigationBean) {
            // Page 1 comes from the first load or a refresh, so the old rows are dropped. Any
            // later page is appended.
            if (1 == page) {
                mList?.clear()
                isRefreshListener = false
            }
            mList?.addAll(homeNavigationBean)

            // Exactly 10 rows suggests more may follow. For example, 10 rows keeps load-more on
            // and the next pull requests page 2, while 7 rows turns it off.
            if (homeNavigationBean.size == 10) {
                refreshLayout.setEnableLoadMore(true)
            } else {
                refreshLayout.setEnableLoadMore(false)
            }
            mSchoolListAdapter?.notifyDataSetChanged()
        } else if (null != page && page!! > 1) {
            page = page?.minus(1)
        }

    }

    /**===========================学校列表 item======================================**/
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        loading("2", "")
        this.position = position
        // The row's id is turned into a string with + "". The result returns through
        // collegeMajorDetailView.
        mCollegeMajorDetailPreImp?.collegeMajorDetailPre(mContext, mList?.get(position)?.id + "")
    }

    override fun collegeMajorDetailView(mCollegeMajorDetailBean: CollegeMajorDetailBean?) {
        loaded("2")
        // With a null result nothing opens, but loaded("2") above has already run.
        if (null != mCollegeMajorDetailBean) {
            var intent = Intent(mContext, CommonWebView::class.java)
            intent.putExtra("title", mCollegeMajorDetailBean.title)
            intent.putExtra("content", mCollegeMajorDetailBean.content)
            startActivity(intent)
        }
    }

    // Required by HomeNavigationContract.HomeNavigationView. This screen uses only the list
    // callback.
    override fun homeNavigationView(homeNavigationBean: HomeNavigationBean?) {

    }
}

/*
 * Shows a list of college major entries and, when one is tapped, loads that entry's detail and
 * opens it in CommonWebView. The list is requested through HomeNavigationPreImp with a key built
 * from the "id" extra that initParams stores in id_2, and rows arrive in homeNavigationListView. A
 * tap uses the tapped row's id to ask CollegeMajorDetailPreImp for the detail, and the result
 * arrives in collegeMajorDetailView. Loading keys "1" and "2" each pair a loading call with the
 * loaded call in the matching callback. mList is the same list the adapter draws from, so a tapped
 * position indexes straight into it.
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
import com.torritix.upgraded.adapter.CollegeMajorListAdapter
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

/**
 * 专业库列表
 */
class CollegeMajorListActivity : MyBaseActivity(), OnRefreshListener, OnLoadMoreListener,
    BaseQuickAdapter.OnItemClickListener, HomeNavigationContract.HomeNavigationView,
    CollegeMajorDetailContract.CollegeMajorDetailView {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ImmersionBar.with(this).statusBarDarkFont(true).transparentStatusBar().fitsSystemWindows(false).init()
    }

    override fun bindLayout(): Int {
        return R.layout.activity_school_list
    }

    override fun bindView(): View? {
        return null
    }

    override fun getLayoutId(): Int {
        return 0
    }

    override fun initParams(params: Bundle?) {
       if(params!=null){
           // With no bundle, id_2 keeps its empty default and the list request key becomes "8.".
           id_2=params.getString("id")
       }
    }

    override fun doBusiness() {
        tv_title.setTitle("院校专业信息列表")
        tv_title.setBackArrow()

        // The adapter is given this same list instance, so later addAll calls followed by
        // notifyDataSetChanged are what make rows appear.
        mList = ArrayList<HomeNavigationListBean>()
        mCollegeMajorListAdapter =
            CollegeMajorListAdapter(mContext!!, mList!!)
        mCollegeMajorDetailPreImp = CollegeMajorDetailPreImp(mContext, this)
        // The adapter shows this view in place of rows while mList is empty, including before the
        // first result arrives.
        val emptyView: View =
            layoutInflater.inflate(R.layout.item_empty_layout, null)
        val noData = emptyView.findViewById<ImageView>(R.id.icon)
        val noMsg = emptyView.findViewById<TextView>(R.id.no_msg)
        noData.setImageResource(R.mipmap.empty_message)
        noMsg.text = "暂无内容"
        mCollegeMajorListAdapter?.setEmptyView(emptyView)
        mCollegeMajorListAdapter?.setOnItemClickListener(this)
        rv_sales_list.layoutManager = LinearLayoutManager(mContext)
        rv_sales_list.adapter = mCollegeMajorListAdapter
        homeNavigationPreImp = HomeNavigationPreImp(mContext, this)
        // Key "1" is closed by loaded("1") in homeNavigationListView, which also runs when the
        // result is null.
        loading("1", "")
        homeNavigationPreImp?.homeNavigationPre(mContext, "8.$id_2")

        refreshLayout.setEnableRefresh(true) //是否启用下拉刷新功能
        // The whole list comes from one request, so load-more stays off even though a listener is
        // attached below.
        refreshLayout.setEnableLoadMore(false) //是否启用上拉加载功能

        refreshLayout.setRefreshHeader(ClassicsHeader(mContext)) //设置经典样式 Header
        refreshLayout.setRefreshFooter(ClassicsFooter(mContext)) //设置经典样式 Footer
        refreshLayout.setOnRefreshListener(this) //刷新监听
        refreshLayout.setOnLoadMoreListener(this) //上拉加载更多
    }

    private var homeNavigationPreImp: HomeNavigationPreImp? = null
    private var mCollegeMajorListAdapter: CollegeMajorListAdapter? = null
    private var mList: ArrayList<HomeNavigationListBean>? = null
    private var id_2:String?="";
    private var mCollegeMajorDetailPreImp: CollegeMajorDetailPreImp? = null

    // A pull-down only ends the spinner and sends no new request, so the rows shown do not change.
    override fun onRefresh(refreshLayout: RefreshLayout) {
        refreshLayout.finishRefresh()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {

    }

    override fun widgetClick(v: View?) {

    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        // Key "2" is closed by loaded("2") in collegeMajorDetailView.
        loading("2", "")
        // If the row or its id is null, toString gives "null" and that text is sent as the id.
        mCollegeMajorDetailPreImp?.collegeMajorDetailPre(mContext,mList?.get(position)?.id.toString()+"",)
    }

    override fun homeNavigationView(homeNavigationBean: HomeNavigationBean?) {

    }

    // Rows are appended and the list is never cleared here, so each delivered result adds to what
    // is already shown; a null result only ends the loading and refresh states.
    override fun homeNavigationListView(homeNavigationBean: List<HomeNavigationListBean>?) {
        loaded("1")
        refreshLayout.finishRefresh()
        refreshLayout.finishLoadMore()
        if(homeNavigationBean!=null){
            mList?.addAll(homeNavigationBean)
            mCollegeMajorListAdapter?.notifyDataSetChanged()
        }

    }

    // A null bean ends the loading state and opens nothing; otherwise the detail's title and
    // content are handed to CommonWebView as extras.
    override fun collegeMajorDetailView(bean: CollegeMajorDetailBean?) {
        loaded("2")
        if(bean!=null){
            var intent=Intent(mContext,CommonWebView::class.java)
            intent.putExtra("title",bean.title)
            intent.putExtra("content",bean.content)
            startActivity(intent)
        }
    }

}

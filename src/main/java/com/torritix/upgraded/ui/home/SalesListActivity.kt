/*
 * Shows a fixed local list of sales entries in a RecyclerView, inside a pull-to-refresh layout,
 * and opens SalesDetailsActivity when a row is tapped. doBusiness fills the list and adapter and
 * wires the refresh layout to this activity. Refresh only closes its own header, and no data is
 * requested from anywhere.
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
import com.torritix.upgraded.adapter.SalesListAdapter
import com.torritix.upgraded.base.MyBaseActivity
import com.gyf.barlibrary.ImmersionBar
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.footer.ClassicsFooter
import com.scwang.smartrefresh.layout.header.ClassicsHeader
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import kotlinx.android.synthetic.main.activity_sales_list.*

class SalesListActivity : MyBaseActivity(), OnRefreshListener, OnLoadMoreListener, OnItemClickListener {

    private var mSalesListAdapter: SalesListAdapter? = null
    // Backing list for the adapter. It stays null until doBusiness creates it.
    private var mList: ArrayList<String>? = null


    override fun bindLayout(): Int = R.layout.activity_sales_list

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
        tv_title.setTitle("推荐课程")
        tv_title.setBackArrow()

        mList = ArrayList()
        // The range 0..10 is inclusive, so the list gets eleven entries, each the string "1".
        for (i in 0..10) {
            mList?.add("1")
        }
        mSalesListAdapter = SalesListAdapter(mContext, mList)

        // The empty view is inflated without a parent. The adapter shows it only when the list has
        // no rows, and with the eleven entries above that does not happen.
        val viewEmpty =layoutInflater.inflate(R.layout.item_empty_layout, null)
        val icon = viewEmpty.findViewById<ImageView>(R.id.icon)
        icon.setImageResource(R.mipmap.empty_message)
        val no_msg = viewEmpty.findViewById<TextView>(R.id.no_msg)
        no_msg.text = "暂无内容"

        mSalesListAdapter?.setEmptyView(viewEmpty)

        mSalesListAdapter?.onItemClickListener = this

        rv_sales_list.layoutManager = LinearLayoutManager(mContext)
        rv_sales_list.adapter = mSalesListAdapter

        refreshLayout.setEnableRefresh(true)
        // Load-more stays disabled, so the footer never triggers the onLoadMore listener
        // registered below.
        refreshLayout.setEnableLoadMore(false)
        refreshLayout.setRefreshHeader(ClassicsHeader(mContext))
        refreshLayout.setRefreshFooter(ClassicsFooter(mContext))
        refreshLayout.setOnRefreshListener(this)
        refreshLayout.setOnLoadMoreListener(this)
    }

    override fun widgetClick(v: View?) {

    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Nothing is reloaded. Finishing here only ends the header animation so the pull gesture
        // completes.
        refreshLayout.finishRefresh()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {

    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        // Every row opens the same detail screen, and neither the position nor any row data is
        // passed in the Intent.
        startActivity(Intent(mContext, SalesDetailsActivity::class.java))
    }
}

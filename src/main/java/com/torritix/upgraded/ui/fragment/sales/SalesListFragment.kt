/*
 * Lists the courses carried by a MarketAllEvent and lets an OpenMarketEvent expand one course at a
 * time. doBusiness creates the backing list and adapter and wires up the RecyclerView and refresh
 * layout. The two onEventMainThread handlers then change either the list contents or the beans'
 * isOpen flags, and redraw. mList holds the same bean references as marketDetailBean.course_list,
 * so flags set through marketDetailBean show up in the adapter.
 */
package com.torritix.upgraded.ui.fragment.sales

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.torritix.upgraded.R
import com.torritix.upgraded.adapter.RecommendedCoursesListAdapter
import com.torritix.upgraded.base.MyBaseFragment
import com.torritix.upgraded.bean.MarketDetailBean
import com.torritix.upgraded.event.MarketAllEvent
import com.torritix.upgraded.event.OpenMarketEvent
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.footer.ClassicsFooter
import com.scwang.smartrefresh.layout.header.ClassicsHeader
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener

import java.util.ArrayList

private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

class SalesListFragment : MyBaseFragment(), OnRefreshListener, OnLoadMoreListener, BaseQuickAdapter.OnItemClickListener {

    /**
     * Backing list handed to the adapter. It is refilled in place rather than replaced, so the
     * adapter keeps seeing the same list object.
     */
    private var mList: ArrayList<MarketDetailBean.CourseListBean>? = null
    private var mRecommendedCoursesListAdapter: RecommendedCoursesListAdapter? = null
    /**
     * Last received market detail; OpenMarketEvent walks its course_list.
     */
    private var marketDetailBean: MarketDetailBean? = null

    override fun bindLayout(): Int {
        return R.layout.sales_list_fragment
    }

    override fun bindView(): View? {
        return null
    }

    override fun initParams(bundle: Bundle?) {
    }

    override fun initView(view: View) {
    }

    override fun doBusiness() {
        mList = ArrayList()
        mRecommendedCoursesListAdapter = RecommendedCoursesListAdapter(this.mContext!!, mList!!)
        // Placeholder that the adapter shows while the list is empty.
        var emptyView = layoutInflater.inflate(R.layout.item_empty_layout, null)
        emptyView.findViewById<ImageView>(R.id.icon).setImageResource(R.mipmap.empty_message)
        emptyView.findViewById<TextView>(R.id.no_msg).text = "暂无内容"
        mRecommendedCoursesListAdapter?.let {
            it.setEmptyView(emptyView)
        }
        mRecommendedCoursesListAdapter?.let {
            it.setOnItemClickListener(this)
        }
        view?.findViewById<RecyclerView>(R.id.rv_sales_list)?.layoutManager = LinearLayoutManager(mContext!!)

        view?.findViewById<RecyclerView>(R.id.rv_sales_list)?.adapter = mRecommendedCoursesListAdapter
        // Pull-to-refresh is on and load-more is off. Both listeners only end their animation, so
        // content changes only through MarketAllEvent.
        view?.findViewById<SmartRefreshLayout>(R.id.refreshLayout)?.setEnableRefresh(true)
        view?.findViewById<SmartRefreshLayout>(R.id.refreshLayout)?.setEnableLoadMore(false)
        view?.findViewById<SmartRefreshLayout>(R.id.refreshLayout)?.setRefreshHeader(ClassicsHeader(mContext!!))
        view?.findViewById<SmartRefreshLayout>(R.id.refreshLayout)?.setRefreshFooter(ClassicsFooter(mContext!!))
        view?.findViewById<SmartRefreshLayout>(R.id.refreshLayout)?.setOnRefreshListener(this)
        view?.findViewById<SmartRefreshLayout>(R.id.refreshLayout)?.setOnLoadMoreListener(this)

    }

    override fun widgetClick(v: View?) {
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        refreshLayout.finishRefresh()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        refreshLayout.finishLoadMore()
    }

    /**
     * Replaces the list contents with the event's course_list. If this arrives before doBusiness,
     * mList and the adapter are still null, so only marketDetailBean is stored. A null course_list
     * makes addAll throw after the clear, leaving the list empty.
     */
    fun onEventMainThread(marketAllEvent: MarketAllEvent?) {
        try {
            if (marketAllEvent != null) {
                marketDetailBean = marketAllEvent.marketDetailBean
                if (mList != null) mList?.clear()
                mList?.addAll(marketAllEvent.marketDetailBean.course_list)
                mRecommendedCoursesListAdapter?.let {
                    it.notifyDataSetChanged()
                }

            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Toggles by name like an accordion: the course whose name matches flips isOpen, and every
     * other course is closed. Example: with A open and B closed, an event for B leaves A closed
     * and B open; a second event for B closes B. Before any MarketAllEvent, the assertion on the
     * size throws and the catch drops the event.
     */
    fun onEventMainThread(openMarketEvent: OpenMarketEvent?) {
        try {
            if (openMarketEvent != null) {
                for (i in 0 until marketDetailBean?.course_list?.size!!) {
                    if (openMarketEvent.name == marketDetailBean?.course_list?.get(i)?.name) {
                        // Comparing with true treats a null flag as closed, so a course with a
                        // null flag opens on its first toggle.
                        marketDetailBean?.course_list?.get(i)?.isOpen = marketDetailBean?.course_list?.get(i)?.isOpen != true
                    } else {
                        marketDetailBean?.course_list?.get(i)?.isOpen = false
                    }
                }
                mRecommendedCoursesListAdapter?.let {
                    it.notifyDataSetChanged()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
    }

    companion object {

        @JvmStatic
        fun newInstance(param1: String?, param2: String?) =
            SalesListFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_PARAM1, param1)
                    putString(ARG_PARAM2, param2)
                }
            }
    }
}

/*
 * Lists market courses in a pull-to-refresh RecyclerView with two tabs, type 1 and type 2. Every
 * request goes through MarketListPreImp.marketListPre with the current page and type. Each
 * response comes back through marketListView, which merges it into mResearchClassBeanList and
 * refreshes the adapter. The fields page, type and clear carry state from a request to its
 * response: tab clicks and refresh set page to 1, load-more advances it, and clear marks that old
 * rows must go. Tapping a row either shows a toast or opens SalesDetailsActivity.
 */
package com.torritix.upgraded.ui.home

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.torritix.upgraded.R
import com.torritix.upgraded.adapter.ResearchClassListAdapter
import com.torritix.upgraded.base.MyBaseActivity
import com.torritix.upgraded.bean.ResearchClassBean
import com.torritix.upgraded.contract.MarketListContract
import com.torritix.upgraded.presenter.MarketListPreImp
import com.torritix.upgraded.utils.Tools
import com.gyf.barlibrary.ImmersionBar
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.footer.ClassicsFooter
import com.scwang.smartrefresh.layout.header.ClassicsHeader
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import kotlinx.android.synthetic.main.activity_research_class_list.*

//增值课程-市场课列表
public class ResearchClassListActivity : MyBaseActivity(), MarketListContract.MarketListView,
    OnRefreshListener, OnLoadMoreListener, BaseQuickAdapter.OnItemClickListener {
    private var mResearchClassListAdapter: ResearchClassListAdapter? = null
    private var mMarketListPreImp: MarketListPreImp? = null
    private var mResearchClassBeanList: ArrayList<ResearchClassBean>? = null
    // Page of the latest request; 1 tells marketListView to treat the response as a fresh first
    // page.
    private var page: Int? = 1
    private var type: Int? = 1//1考试课程，2我的购买课程
    // Set to 1 by a tab click and reset to 0 by the next non-null response.
    private var clear: Int? = 0//0新的，1清空

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val bar = ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .transparentStatusBar()
            .fitsSystemWindows(false)
        bar.init()
    }

    override fun bindLayout(): Int {
        return R.layout.activity_research_class_list;
    }

    override fun getLayoutId(): Int {
        return 0;
    }

    override fun initParams(params: Bundle?) {

    }

    override fun doBusiness() {
        tv_title.setTitle("增值课程")
        tv_title.setBackArrow()
        loading("1", "")
        // Created before the adapter, which receives it at construction; marketListView fills it
        // and then notifies the adapter.
        mResearchClassBeanList = ArrayList()
        mMarketListPreImp = MarketListPreImp(mContext, this@ResearchClassListActivity)
        // The first load asks for page 1 of type 1, matching the initial type field, so refresh
        // and load-more continue on the same tab.
        mMarketListPreImp?.marketListPre(mContext, 8, page, 1)
        mResearchClassListAdapter = ResearchClassListAdapter(mContext, mResearchClassBeanList)
        refreshLayout.setEnableRefresh(true)
        // Load-more stays off until a response holds a full page of 10 rows.
        refreshLayout.setEnableLoadMore(false)
        refreshLayout.setRefreshHeader(ClassicsHeader(mContext))
        refreshLayout.setRefreshFooter(ClassicsFooter(mContext))
        refreshLayout.setOnRefreshListener(this)
        refreshLayout.setOnLoadMoreListener(this)
        rv_recyclerView.setLayoutManager(LinearLayoutManager(mContext))
        rv_recyclerView.setAdapter(mResearchClassListAdapter)
        mResearchClassListAdapter?.setOnItemClickListener(this)
        // Placeholder with an icon and text that the adapter shows when the list has no rows.
        val view = layoutInflater.inflate(R.layout.item_empty_layout, null)
        val icon = view.findViewById<ImageView>(R.id.icon)
        icon.setImageResource(R.mipmap.empty_message)
        val noMsg = view.findViewById<TextView>(R.id.no_msg)
        noMsg.text = "暂无内容"
        mResearchClassListAdapter?.setEmptyView(view)
        // Exam-course tab: shows its underline, darkens its label, dims the other tab, and reloads
        // type 1.
        tv_exam_course.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                view_exam_course.visibility = View.VISIBLE
                view_my_purchasing_course.visibility = View.GONE
                tv_exam_course.setTextColor(Color.parseColor("#333333"))
                tv_my_purchasing_course.setTextColor(Color.parseColor("#666666"))
                loading("1", "")
                type = 1
                clear = 1
                page = 1
                // page is reset here, so the new tab starts from its first page; clear also empties
                // the old rows.
                mMarketListPreImp?.marketListPre(mContext, 8, page, type)
            }
        })
        // Purchased-course tab mirrors the exam tab with type 2; both tabs write the same page and
        // clear fields.
        tv_my_purchasing_course.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                view_exam_course.visibility = View.GONE
                view_my_purchasing_course.visibility = View.VISIBLE
                tv_exam_course.setTextColor(Color.parseColor("#666666"))
                tv_my_purchasing_course.setTextColor(Color.parseColor("#333333"))
                loading("1", "")
                type = 2
                clear = 1
                page = 1
                mMarketListPreImp?.marketListPre(mContext, 8, page, type)
            }
        })
    }

    override fun bindView(): View? {
        return null;
    }

    override fun widgetClick(v: View?) {

    }

    override fun marketListView(marketList: List<ResearchClassBean>?) {
        // Both finish calls run on every response, because one callback serves refresh, load-more
        // and tab loads.
        loaded("1")
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
        marketList?.let {
            // Either clear or page 1 empties the list before adding, so a tab switch or refresh
            // replaces rows while a later page appends.
            if (clear != null && clear!! == 1) {
                mResearchClassBeanList?.clear()
                clear = 0
            }
            if (page != null && page!! == 1) {
                mResearchClassBeanList?.clear()
            }
            // Exactly 10 rows means more may follow. For example, 10 rows turns load-more on,
            // while 7 or 0 rows turn it off.
            if (marketList.isNotEmpty() && marketList.size == 10) {
                refreshLayout.setEnableLoadMore(true)
            } else {
                refreshLayout.setEnableLoadMore(false)
            }
            mResearchClassBeanList?.addAll(marketList)
            mResearchClassListAdapter?.notifyDataSetChanged()
        }
        // A null response undoes the step from onLoadMore, so page 3 drops back to 2 and the next
        // load-more asks for 3 again. An empty non-null list leaves page unchanged.
        if (marketList == null && page != null && page!! > 1) {
            page = page!! - 1
        }
    }

    override fun onRefresh(refreshlayout: RefreshLayout) {
        // Refresh keeps the current type; setting page to 1 is what makes marketListView clear the
        // old rows.
        page = 1
        loading("1", "")
        mMarketListPreImp?.marketListPre(mContext, 8, page, type)
    }

    override fun onLoadMore(refreshlayout: RefreshLayout) {
        // Advances the page before the request; if page is null it stays null.
        page = page?.plus(1)
        loading("1", "")
        mMarketListPreImp?.marketListPre(mContext, 8, page, type)
    }

    override fun onItemClick(
        adapter: BaseQuickAdapter<*, *>?,
        view: View?,
        position: Int
    ) {
        // Rows with is_sale 0 show only a toast; any other row opens SalesDetailsActivity.
        if (mResearchClassBeanList != null && mResearchClassBeanList!!.get(position) != null && mResearchClassBeanList!!.get(position).is_sale == 0) {
            Tools.showToast(mContext, "请联系市场老师解锁更多功能～")
        } else {
            // Puts the row id as a string under "id", plus a Char extra '1' under the key
            // "ResearchClassListActivity".
            var inResearchClass = Intent(mContext, SalesDetailsActivity::class.java)
            inResearchClass.putExtra("id", mResearchClassBeanList?.get(position)?.id.toString())
            inResearchClass.putExtra("ResearchClassListActivity", '1')
            startActivity(inResearchClass)
        }
    }
}

/*
 * Shows a paged list of past sign-ins together with the total and streak counts. doBusiness binds
 * a StatisticsAdapter to the shared mList, sets up SmartRefreshLayout with pull-to-refresh on and
 * load-more off, and requests page 1. Every reply goes to signProfileView, which stops both
 * spinners, replaces or appends rows depending on page, and turns load-more on only after a full
 * page of 10. onRefresh and SignInSuccessEvent reset page to 1, and onLoadMore advances it.
 * Tapping a row opens CheckInDetailsActivity with type "1" and the row's id.
 */
package com.torritix.upgraded.ui.user.sign

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.torritix.upgraded.R
import com.torritix.upgraded.adapter.StatisticsAdapter
import com.torritix.upgraded.base.MyBaseFragment
import com.torritix.upgraded.bean.SignProfileBean
import com.torritix.upgraded.contract.SignProfileContract
import com.torritix.upgraded.event.SignInSuccessEvent
import com.torritix.upgraded.presenter.SignProfilePreImp
import com.torritix.upgraded.ui.user.CheckInDetailsActivity
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.footer.ClassicsFooter
import com.scwang.smartrefresh.layout.header.ClassicsHeader
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener

/**
 * 签到-统计
 */
class StatisticsFragment : MyBaseFragment(), OnRefreshListener, OnLoadMoreListener, SignProfileContract.SignProfileView {
    //签到列表
    private var mSignProfilePreImp: SignProfilePreImp? = null

    /**
     * The adapter holds this same list, so changes to it appear after notifyDataSetChanged.
     */
    private var mList: ArrayList<SignProfileBean.ListBean>? = null
    private var mStatisticsAdapter: StatisticsAdapter? = null
    /**
     * Page number of the latest request, starting at 1. It is nullable, yet the code uses !! on
     * it.
     */
    private var page: Int? = 1
    override fun widgetClick(v: View?) {

    }

    override fun bindLayout(): Int {
        return R.layout.fragment_statistics
    }

    override fun bindView(): View? {
        return null
    }

    override fun initView(view: View?) {

    }

    override fun doBusiness() {
        mList = ArrayList()
        mSignProfilePreImp = SignProfilePreImp(mContext, this)
        mStatisticsAdapter = StatisticsAdapter(mContext, mList)
        view!!.findViewById<RecyclerView>(R.id.rv_recyclerView).layoutManager = LinearLayoutManager(mContext)
        view!!.findViewById<RecyclerView>(R.id.rv_recyclerView).adapter = mStatisticsAdapter
        view!!.findViewById<SmartRefreshLayout>(R.id.refreshLayout).setEnableRefresh(true)
        // Load-more starts off and is enabled only by a reply holding a full page.
        view!!.findViewById<SmartRefreshLayout>(R.id.refreshLayout).setEnableLoadMore(false)
        view!!.findViewById<SmartRefreshLayout>(R.id.refreshLayout).setRefreshHeader(ClassicsHeader(mContext))
        view!!.findViewById<SmartRefreshLayout>(R.id.refreshLayout).setRefreshFooter(ClassicsFooter(mContext))
        view!!.findViewById<SmartRefreshLayout>(R.id.refreshLayout).setOnRefreshListener(this)
        view!!.findViewById<SmartRefreshLayout>(R.id.refreshLayout).setOnLoadMoreListener(this)
        mStatisticsAdapter?.notifyDataSetChanged()
        // The position indexes mList directly because the adapter was built on it.
        mStatisticsAdapter?.setOnItemClickListener { _, _, position ->
            val intent = Intent(mContext, CheckInDetailsActivity::class.java)
            intent.putExtra("type", "1")
            // Concatenating with "" turns the numeric id into the String extra.
            intent.putExtra("id", "" + mList!![position].id)
            startActivity(intent)
        }
        // The first request is page 1, and its result lands in signProfileView.
        mSignProfilePreImp?.signProfilePre(mContext, page)
    }

    override fun initParams(palms: Bundle?) {
    }

    override fun signProfileView(signProfile: SignProfileBean?) {
        // Both are finished on every reply, whichever one the request started from.
        view!!.findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishRefresh()
        view!!.findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishLoadMore()
        if (signProfile != null) {
            // Page 1 replaces the rows, and any later page is appended.
            if (page == 1) {
                mList?.clear()
            }
            // Exactly 10 rows suggests more may follow. For example, 7 rows turns load-more off,
            // while 10 keeps it on.
            if (signProfile.list != null && signProfile.list.size == 10) {
                view!!.findViewById<SmartRefreshLayout>(R.id.refreshLayout).setEnableLoadMore(true)
            } else {
                view!!.findViewById<SmartRefreshLayout>(R.id.refreshLayout).setEnableLoadMore(false)
            }
            signProfile.list?.let { mList?.addAll(it) }
            mStatisticsAdapter?.notifyDataSetChanged()
            view!!.findViewById<TextView>(R.id.tv_total).text = signProfile.total.toString() + ""
            view!!.findViewById<TextView>(R.id.tv_succession).text = signProfile.succession.toString() + ""
        } else if (page!! > 1) {
            page = page!! - 1
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        page = 1
        mSignProfilePreImp?.signProfilePre(mContext, page)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // For example, after page 1 returns 10 rows, pulling up requests page 2.
        page = page!! + 1
        mSignProfilePreImp?.signProfilePre(mContext, page)
    }

    companion object {
        fun newInstance(param1: String?, param2: String?): StatisticsFragment {
            val fragment = StatisticsFragment()
            val args = Bundle()
            args.putString("param1", param1)
            args.putString("param2", param2)
            fragment.arguments = args
            return fragment
        }
    }

    fun onEventMainThread(event: SignInSuccessEvent?) {
        // Resetting to 1 makes the reply clear the list and reload it with the new sign-in.
        page = 1
        mSignProfilePreImp?.signProfilePre(mContext, page)
    }
}

/*
 * Lists the student's contracts in a pull-to-refresh RecyclerView and routes taps on them.
 * StudentContractListPreImp fetches the list when the screen opens, on each pull and after
 * ContractInformationActivity returns. studentContractListView copies each non-null answer into
 * the one list that ContractListAdapter shows. Only contracts with contract_type 1 react to taps:
 * audit status 2 opens the contract file at contract_addr, and any other status opens
 * ContractInformationActivity for signing with request code 100.
 */
package com.torritix.upgraded.ui.registration

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.torritix.upgraded.R
import com.torritix.upgraded.adapter.ContractListAdapter
import com.torritix.upgraded.base.MyBaseActivity
import com.torritix.upgraded.bean.StudentContractListBean
import com.torritix.upgraded.contract.StudentContractListContract
import com.torritix.upgraded.presenter.StudentContractListPreImp
import com.torritix.upgraded.ui.learning.HandoutDetailActivity
import com.gyf.barlibrary.ImmersionBar
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.footer.ClassicsFooter
import com.scwang.smartrefresh.layout.header.ClassicsHeader
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import kotlinx.android.synthetic.main.activity_contract_list.*

class ContractListActivity : MyBaseActivity(), StudentContractListContract.StudentContractListView, OnRefreshListener, BaseQuickAdapter.OnItemClickListener {
    private var mStudentContractListPre: StudentContractListPreImp? = null
    private var mContractListAdapter: ContractListAdapter? = null
    // Backing list handed to the adapter; it is cleared and refilled in place rather than
    // replaced, so the adapter keeps showing current data.
    private var mStudentContractList: ArrayList<StudentContractListBean>? = null


    override fun bindLayout(): Int {
        return R.layout.activity_contract_list
    }

    override fun bindView(): View? {
        return null
    }

    override fun getLayoutId(): Int {
        return 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ImmersionBar.with(this) //状态栏字体颜色，true为深色
                .statusBarDarkFont(true)
                .transparentStatusBar()
                .fitsSystemWindows(false)
                .init()
    }

    override fun initParams(params: Bundle?) {}

    override fun widgetClick(v: View?) {}

    override fun doBusiness() {
        tv_title.setTitle("合同列表")
        tv_title.setBackArrow()
        loading("1", "")
        // The list is created before the first request, so an answer has a list to fill. If it
        // came before the adapter exists, the safe call skips the notify, and the adapter later
        // built on this same list still shows the data.
        mStudentContractList = ArrayList<StudentContractListBean>()
        mStudentContractListPre = StudentContractListPreImp(mContext, this)
        mStudentContractListPre?.studentContractListPre(mContext)
        mContractListAdapter = mStudentContractList?.let { ContractListAdapter(mContext, it) }
        refreshLayout.setEnableRefresh(true) //启用刷新
        // Load more is off, so each answer replaces the whole list rather than appending a page.
        refreshLayout.setEnableLoadMore(false) //关闭加载更多
        refreshLayout.setRefreshHeader(ClassicsHeader(mContext))
        refreshLayout.setRefreshFooter(ClassicsFooter(mContext))
        refreshLayout.setOnRefreshListener(this)
        rv_recyclerView.layoutManager = LinearLayoutManager(mContext)
        rv_recyclerView.adapter = mContractListAdapter
        mContractListAdapter?.onItemClickListener = this


        val emptyView = layoutInflater.inflate(R.layout.item_empty_layout, null)
        val iconEnd = emptyView.findViewById<View>(R.id.icon) as ImageView
        iconEnd.setImageResource(R.mipmap.empty_message)
        val notextEnd = emptyView.findViewById<View>(R.id.no_msg) as TextView
        notextEnd.text = "暂无内容"
        // The adapter shows this placeholder while the list is empty.
        mContractListAdapter?.setEmptyView(emptyView)
    }

    override fun studentContractListView(studentContractList: List<StudentContractListBean>?) {
        loaded("1")
        refreshLayout.finishRefresh()
        // A null answer leaves the previous contracts on screen; the loading indicator and refresh
        // animation are stopped either way.
        if (studentContractList != null) {
            mStudentContractList?.clear()
            mStudentContractList?.addAll(studentContractList)
            mContractListAdapter?.notifyDataSetChanged()

        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        mStudentContractListPre?.studentContractListPre(mContext)
    }

    // Taps on contracts whose contract_type is not 1 do nothing. Numeric fields are sent as
    // strings, so an audit status of 12 arrives in ContractInformationActivity as "12" and matches
    // its string comparisons.
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View?, position: Int) {
        if (mStudentContractList?.get(position) != null && 1 == mStudentContractList?.get(position)!!.contract_type) {
            if (mStudentContractList?.get(position) != null && 2 == mStudentContractList?.get(position)!!.contract_audit_status) {
                // An audit status of 2 shows the contract file at contract_addr in
                // HandoutDetailActivity with a fixed title, instead of the signing screen.
                intent = Intent(mContext, HandoutDetailActivity::class.java)
                intent.putExtra("path", mStudentContractList?.get(position)?.contract_addr)
                intent.putExtra("title", "合同")
                startActivity(intent)
            } else {
                val intent = Intent(mContext, ContractInformationActivity::class.java)
                intent.putExtra("contract_id", mStudentContractList?.get(position)?.contract_id?.toString())
                intent.putExtra("student_type", mStudentContractList?.get(position)?.contract_student_type_id?.toString())
                intent.putExtra("college_year", mStudentContractList?.get(position)?.contract_year?.toString())
                intent.putExtra("contract_audit_status", mStudentContractList?.get(position)?.contract_audit_status?.toString())
                intent.putExtra("contract_sign", mStudentContractList?.get(position)?.contract_sign?.toString())
                // Request code 100 is the value onActivityResult checks before it reloads the
                // list.
                startActivityForResult(intent, 100)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The list reloads for code 100 whatever the result code, so a cancelled return from the
        // signing screen refreshes it as well.
        if (requestCode == 100) {
            mStudentContractListPre?.studentContractListPre(mContext)
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

}

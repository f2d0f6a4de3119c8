/*
 * Shows the user's attendance cards in a three-column grid, lets the user pick one usable card and
 * sends that choice through the presenter. doBusiness builds the shared list, the SignDressPreImp
 * presenter and the adapter, wires the refresh layout and the apply button, and then asks the
 * presenter for the list. The presenter answers in signDressView, which fills the list and records
 * the already applied card in nowId. Taps rewrite the apply flags in that same list and update
 * nowId, and the apply button sends nowId through signApplyPre, whose result comes back in
 * signApplyView.
 */
package com.torritix.upgraded.ui.user.dress

import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.torritix.upgraded.R
import com.torritix.upgraded.adapter.AttendanceCardAdapter
import com.torritix.upgraded.base.MyBaseActivity
import com.torritix.upgraded.base.MyBaseFragment
import com.torritix.upgraded.bean.SignDressBean
import com.torritix.upgraded.contract.SignDressContract
import com.torritix.upgraded.presenter.SignDressPreImp
import com.torritix.upgraded.utils.Tools
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.footer.ClassicsFooter
import com.scwang.smartrefresh.layout.header.ClassicsHeader
import com.scwang.smartrefresh.layout.listener.OnRefreshListener

class AttendanceCardFragment: MyBaseFragment(), OnRefreshListener,
    SignDressContract.SignDressView {

    private var mAttendanceCardAdapter: AttendanceCardAdapter? = null
    /**
     * Shared by the adapter and the item click handler, so flag changes made here appear once
     * notifyDataSetChanged runs.
     */
    private var mList: ArrayList<SignDressBean>? = null
    private var mSignDressImp: SignDressPreImp? = null

    /**
     * Id that the apply button sends. It stays empty until the loaded data marks a card as applied
     * or the user taps a usable one.
     */
    private var nowId: String? = ""

    companion object {

        /**
         * Puts both values in the arguments bundle under "param1" and "param2"; initParams here
         * reads nothing back from it.
         */
        fun newInstance(param1: String?, param2: String?) =
            AttendanceCardFragment().apply {
                arguments = Bundle().apply {
                    putString("param1", param1)
                    putString("param2", param2)
                }
            }
    }

    override fun bindLayout(): Int {

        return R.layout.fragment_attendance_card
    }

    override fun initView(v: View?) {
    }

    override fun doBusiness() {
        mList = ArrayList()
        mSignDressImp = SignDressPreImp(mContext, this)
        mAttendanceCardAdapter =
            AttendanceCardAdapter(mContext, mList)
        // Pull-to-refresh is on and load-more is off, so only the header is ever used.
        requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).setEnableRefresh(true)
        requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout)
            .setEnableLoadMore(false)
        requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout)
            .setRefreshHeader(ClassicsHeader(mContext))
        requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout)
            .setRefreshFooter(ClassicsFooter(mContext))
        requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).setOnRefreshListener(this)
        // Three columns per row; the adapter is built on mList, so later additions to the list
        // show up here.
        requireView().findViewById<RecyclerView>(R.id.rv_recyclerView).layoutManager =
            GridLayoutManager(mContext, 3)
        requireView().findViewById<RecyclerView>(R.id.rv_recyclerView).adapter =
            mAttendanceCardAdapter
        requireView().findViewById<TextView>(R.id.tv_apply).setOnClickListener(this)
        // Only one usable card can be selected at a time
        mAttendanceCardAdapter?.setOnItemClickListener(object : BaseQuickAdapter.OnItemClickListener {
            override fun onItemClick(
                adapter: BaseQuickAdapter<*, *>?,
                view: View?,
                i: Int
            ) {
                if (mList != null) {
                    // Taps on items whose status is not 1 are ignored and leave the previous
                    // selection and nowId unchanged.
                    if (1 == mList?.get(i)?.status) {
                        // Example: with three items and a tap on index 1, the apply flags become
                        // 0, 1, 0 and nowId takes item 1's id.
                        for (b in 0 until mList?.size!!) {
                            if (b == i) {
                                mList?.get(b)?.apply = 1
                                // A null id becomes the text "null" here, because toString is
                                // called on a nullable value.
                                nowId = mList?.get(b)?.id.toString()
                            } else {
                                mList?.get(b)?.apply = 0
                            }
                        }
                        mAttendanceCardAdapter?.notifyDataSetChanged()
                    }
                }
            }
        })
        // The result arrives asynchronously in signDressView; until then the grid is empty.
        mSignDressImp?.signDressPre(mContext, "3")
    }

    override fun bindView(): View? {
        return null
    }

    override fun initParams(b: Bundle?) {
    }

    override fun widgetClick(v: View?) {
        when (v?.id) {
            // Shows the loading overlay under key "1", which signApplyView closes. If nothing was
            // ever chosen, an empty id is sent.
            R.id.tv_apply -> {
                (mContext as MyBaseActivity).loading("1", "")
                mSignDressImp?.signApplyPre(mContext, nowId ?: "")
            }
        }
    }

    /**
     * Ends the refresh animation at once without asking the presenter for data again.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        refreshLayout.finishRefresh()
    }

    /**
     * New items are appended rather than replacing the list, so any earlier entries stay.
     */
    override fun signDressView(signDressList: List<SignDressBean>?) {
        if (signDressList != null) {
            mList?.addAll(signDressList)
            // If several items have apply = 1, nowId ends on the last of them, because each match
            // overwrites it.
            for (s in 0 until mList?.size!!) {
                if (mList != null) {
                    if (1 == mList?.get(s)?.apply) {
                        nowId = mList?.get(s)?.id.toString()
                    }
                }
            }
            mAttendanceCardAdapter?.notifyDataSetChanged()
        }
    }

    /**
     * The overlay is closed for every outcome; the toast appears only for true, not for false or
     * null.
     */
    override fun signApplyView(isSuccess: Boolean?) {
        (mContext as MyBaseActivity).loaded("1")
        if (isSuccess == true){
            Tools.showToast(mContext, "应用成功")
        }
    }
}

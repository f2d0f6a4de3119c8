/*
 * Shows the user's avatar frames in a three-column grid, lets the user select one usable frame and
 * applies it through the presenter. doBusiness creates the SignDressPreImp presenter, the shared
 * list and the adapter, sets up the refresh layout and the apply button, and then asks the
 * presenter for the frames. signDressView fills the list and takes nowId from the frame already
 * flagged as applied. Item taps move the apply flag in that list and update nowId, and the apply
 * button hands nowId to signApplyPre. On success, signApplyView also posts a HomeMyReferEvent on
 * the default EventBus.
 */
package com.torritix.upgraded.ui.user.dress

import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.torritix.upgraded.R
import com.torritix.upgraded.adapter.AvatarFrameAdapter
import com.torritix.upgraded.base.MyBaseActivity
import com.torritix.upgraded.base.MyBaseFragment
import com.torritix.upgraded.bean.SignDressBean
import com.torritix.upgraded.contract.SignDressContract
import com.torritix.upgraded.event.HomeMyReferEvent
import com.torritix.upgraded.presenter.SignDressPreImp
import com.torritix.upgraded.utils.Tools
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.footer.ClassicsFooter
import com.scwang.smartrefresh.layout.header.ClassicsHeader
import com.scwang.smartrefresh.layout.listener.OnRefreshListener

import de.greenrobot.event.EventBus

class AvatarFrameFragment: MyBaseFragment(), OnRefreshListener,
    SignDressContract.SignDressView {

    private var mAvatarFrameAdapter: AvatarFrameAdapter? = null
    /**
     * The adapter reads this same list, so edits to the apply flags show after
     * notifyDataSetChanged.
     */
    private var mList: ArrayList<SignDressBean>? = null
    private var mSignDressImp: SignDressPreImp? = null

    /**
     * Frame id sent by the apply button. It is empty until loading finds an applied frame or the
     * user picks a usable one.
     */
    private var nowId: String? = ""

    companion object {

        /**
         * Stores the two values as "param1" and "param2" in the arguments; initParams here ignores
         * them.
         */
        fun newInstance(param1: String?, param2: String?) =
            AvatarFrameFragment().apply {
                arguments = Bundle().apply {
                    putString("param1", param1)
                    putString("param2", param2)
                }
            }
    }

    override fun bindLayout(): Int {

        return R.layout.fragment_avatar_frame
    }

    override fun initView(v: View?) {
    }

    override fun doBusiness() {
        mSignDressImp = SignDressPreImp(mContext, this)
        mList = ArrayList()
        mAvatarFrameAdapter = AvatarFrameAdapter(mContext, mList)
        // Refresh is enabled and load-more is disabled, and onRefresh finishes at once, so a pull
        // only plays the animation.
        requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).setEnableRefresh(true)
        requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout)
            .setEnableLoadMore(false)
        requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout)
            .setRefreshHeader(ClassicsHeader(mContext))
        requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout)
            .setRefreshFooter(ClassicsFooter(mContext))
        requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).setOnRefreshListener(this)
        requireView().findViewById<RecyclerView>(R.id.rv_recyclerView).layoutManager =
            GridLayoutManager(mContext, 3)
        requireView().findViewById<RecyclerView>(R.id.rv_recyclerView).adapter =
            mAvatarFrameAdapter
        requireView().findViewById<TextView>(R.id.tv_apply).setOnClickListener(this)
        // Only one usable frame can be selected at a time
        mAvatarFrameAdapter?.setOnItemClickListener(object : BaseQuickAdapter.OnItemClickListener {
            override fun onItemClick(
                adapter: BaseQuickAdapter<*, *>?,
                view: View?,
                i: Int
            ) {
                if (mList != null) {
                    // Only items whose status is 1 can be selected; other taps change nothing.
                    if (1 == mList?.get(i)?.status) {
                        // Example: for four frames and a tap on index 2, apply becomes 0, 0, 1, 0
                        // and nowId is frame 2's id.
                        for (b in 0 until mList?.size!!) {
                            if (b == i) {
                                mList?.get(b)?.apply = 1
                                // A null id is stored as the string "null", since toString is
                                // called on a nullable value.
                                nowId = mList?.get(b)?.id.toString()
                            } else {
                                mList?.get(b)?.apply = 0
                            }
                        }
                        mAvatarFrameAdapter?.notifyDataSetChanged()
                    }
                }
            }
        })

        // Asks for the list with argument "1"; the answer comes back through signDressView.
        mSignDressImp?.signDressPre(mContext, "1")
    }

    override fun bindView(): View? {
        return null
    }

    override fun initParams(b: Bundle?) {
    }

    override fun widgetClick(v: View?) {
        when (v?.id) {
            // Opens the loading overlay under key "1", which signApplyView closes. With no
            // selection, an empty id is sent.
            R.id.tv_apply -> {
                (mContext as MyBaseActivity).loading("1", "")
                mSignDressImp?.signApplyPre(mContext, nowId ?: "")
            }
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        refreshLayout.finishRefresh()
    }

    /**
     * Results are added to whatever mList already holds, not swapped in.
     */
    override fun signDressView(signDressList: List<SignDressBean>?) {
        if (signDressList != null) {
            mList?.addAll(signDressList)
            // The last item with apply = 1 decides nowId, because every match overwrites the
            // previous value.
            for (s in 0 until mList?.size!!) {
                if (mList != null) {
                    if (1 == mList?.get(s)?.apply) {
                        nowId = mList?.get(s)?.id.toString()
                    }
                }
            }
            mAvatarFrameAdapter?.notifyDataSetChanged()
        }
    }

    /**
     * The overlay closes whatever the result; the toast and the event happen only when isSuccess
     * is true.
     */
    override fun signApplyView(isSuccess: Boolean?) {
        (mContext as MyBaseActivity).loaded("1")
        if (isSuccess == true){
            Tools.showToast(mContext, "应用成功")
            // Posted only after a successful apply, so subscribers to HomeMyReferEvent are not
            // notified on failure or null.
            EventBus.getDefault().post(HomeMyReferEvent("1"))
        }
    }
}

/*
 * Fragment that lists the teachers from a MarketAllEvent in a RecyclerView with refresh and
 * load-more turned off. doBusiness builds the backing list, the adapter and an empty-state view.
 * onEventMainThread later replaces the list contents and notifies the adapter. mList is handed to
 * the adapter once and is then only changed in place, not reassigned, so each update goes through
 * the same list object.
 */
package com.torritix.upgraded.ui.fragment

import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.torritix.upgraded.R
import com.torritix.upgraded.adapter.SaleTeacherListAdapter
import com.torritix.upgraded.base.MyBaseFragment
import com.torritix.upgraded.bean.MarketDetailBean
import com.torritix.upgraded.event.MarketAllEvent
import com.scwang.smartrefresh.layout.SmartRefreshLayout

class TeacherDetailsFragment: MyBaseFragment() {
    private var mSaleTeacherListAdapter: SaleTeacherListAdapter?=null
    /**
     * Null until doBusiness runs, so an event that arrives earlier is skipped by the safe calls on
     * mList and the adapter.
     */
    private var mList: ArrayList<MarketDetailBean.TeacherListBean>?= null
    override fun doBusiness() {
        mList= ArrayList()
        mSaleTeacherListAdapter= SaleTeacherListAdapter(mContext,mList)
        var emptyView: View = layoutInflater.inflate(R.layout.item_empty_layout, null)
        var icon: ImageView = emptyView.findViewById(R.id.icon)
        icon.setImageResource(R.mipmap.empty_message)
        var noMsg: TextView = emptyView.findViewById(R.id.no_msg)
        noMsg.setText("暂无内容")
        mSaleTeacherListAdapter?.setEmptyView(emptyView)
        // view!! throws when the fragment has no view, so this method needs the fragment's view to
        // exist already.
        view!!.findViewById<RecyclerView>(R.id.rv_teacher_list).layoutManager= LinearLayoutManager(mContext)
        view!!.findViewById<RecyclerView>(R.id.rv_teacher_list).adapter=mSaleTeacherListAdapter
        view!!.findViewById<SmartRefreshLayout>(R.id.refreshLayout).setEnableRefresh(false)
        view!!.findViewById<SmartRefreshLayout>(R.id.refreshLayout).setEnableLoadMore(false)


    }

    override fun bindLayout(): Int  =R.layout.fragment_teacher_details

    override fun initParams(palms: Bundle?) {

    }

    override fun initView(view: View?) {

    }

    override fun widgetClick(v: View?) {

    }

    override fun bindView(): View? =null

    fun onEventMainThread(marketAllEvent: MarketAllEvent?){
        try {
            if(marketAllEvent !=null){
                // The old rows are cleared first, so an event with a null teacher_list leaves the
                // list empty rather than stale.
                mList?.clear()
                if(marketAllEvent?.marketDetailBean?.teacher_list !=null){
                    mList?.addAll(marketAllEvent.marketDetailBean?.teacher_list!!)
                }
                // Also after a clear with no teachers, so the shown rows follow the list.
                mSaleTeacherListAdapter?.notifyDataSetChanged()
            }
        }catch (e: Exception){
            e.printStackTrace()
        }
    }
    override fun onDestroy() {
        super.onDestroy()
        // The fragment view may already be gone at this point
        if(view?.findViewById<WebView>(R.id.mWebView) !=null){
            view?.findViewById<WebView>(R.id.mWebView)?.destroy()
        }
    }

    companion object{
        /**
         * Stores both strings in the fragment's arguments Bundle under the keys param1 and param2.
         */
        fun newInstance(param1: String?, param2: String?) =
            TeacherDetailsFragment().apply {
                arguments = Bundle().apply {
                    putString("param1", param1)
                    putString("param2", param2)
                }
            }
    }
}

/*
 * Shows a three-column grid of entries fetched page by page from ListTeachersPreImp with the fixed
 * arguments 7 and 1, and opens a tapped entry in CommonWebView. doBusiness wires the presenter,
 * backing list, adapter and refresh layout, then requests page 1. Every result, whether from the
 * first load, a refresh or a load-more, comes back through listTeachersView, which acts only on
 * course_type 1. The page field is the state shared between the request methods and that callback.
 */
package com.torritix.upgraded.ui.fragment.teacher

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.torritix.upgraded.R
import com.torritix.upgraded.adapter.FragmentCoursesTeacherAdapter
import com.torritix.upgraded.base.MyBaseActivity
import com.torritix.upgraded.base.MyBaseFragment
import com.torritix.upgraded.bean.TeacherBean
import com.torritix.upgraded.contract.ListTeachersContract
import com.torritix.upgraded.presenter.ListTeachersPreImp
import com.torritix.upgraded.ui.user.CommonWebView
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.footer.ClassicsFooter
import com.scwang.smartrefresh.layout.header.ClassicsHeader
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import kotlinx.android.synthetic.main.fragment_professional_courses_teacher.*

class ProfessionalCoursesTeacherFragment : MyBaseFragment(), ListTeachersContract.ListTeachersView, OnRefreshListener,
    OnLoadMoreListener {
    override fun bindView(): View? {
        return null
    }

    override fun bindLayout(): Int {
        return R.layout.fragment_professional_courses_teacher
    }

    override fun initView(view: View?) {
    }

    override fun initParams(palms: Bundle?) {
    }

    override fun widgetClick(v: View?) {
    }

    // Accumulates the entries of every page loaded so far; the adapter is built over it, and item
    // clicks index into it by position.
    private var mCoursesTeacherAdapter: FragmentCoursesTeacherAdapter? = null
    private var mTeacherBeanList: ArrayList<TeacherBean.ListBean>? = null
    private var mListTeacherImp: ListTeachersPreImp? = null
    // 1-based number of the page last requested; it is only ever assigned non-null values here, so
    // the !! reads below do not throw.
    private var page: Int? = 1

    override fun doBusiness() {
        mListTeacherImp = ListTeachersPreImp(mContext, this)

        mTeacherBeanList = ArrayList()

        // mTeacherBeanList must already exist at this point because the adapter receives it at
        // construction.
        mCoursesTeacherAdapter = FragmentCoursesTeacherAdapter(mContext, mTeacherBeanList)
        rv_teacher.layoutManager = GridLayoutManager(context, 3)
        rv_teacher.adapter = mCoursesTeacherAdapter

        // The adapter shows this view in place of the grid while it has no rows, for example when
        // page 1 comes back empty or null.
        val view: View = this.layoutInflater.inflate(R.layout.item_empty_layout, null)
        (view.findViewById<View>(R.id.icon) as ImageView).setImageResource(R.mipmap.empty_message)
        (view.findViewById<View>(R.id.no_msg) as TextView).text = "暂无内容"
        mCoursesTeacherAdapter?.setEmptyView(view)

        refreshLayout.setEnableRefresh(true)//是否启用下拉刷新功能
        // Load-more stays off until listTeachersView receives a full page of 10 entries.
        refreshLayout.setEnableLoadMore(false)//是否启用上拉加载功能
        refreshLayout.setEnableLoadMoreWhenContentNotFull(true)//内容不满一页时是否可以上拉加载
        //设置刷新头部
        refreshLayout.setRefreshHeader(ClassicsHeader(mContext))
        //设置刷新尾部
        refreshLayout.setRefreshFooter(ClassicsFooter(mContext))
        refreshLayout.setOnRefreshListener(this)
        refreshLayout.setOnLoadMoreListener(this)

        mCoursesTeacherAdapter?.setOnItemClickListener(object : BaseQuickAdapter.OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<Any, BaseViewHolder>?, view: View?, position: Int) {
                // Reads title and content_wap of the entry at the clicked position and passes them
                // as the "title" and "content" extras.
                startActivity(Intent(mContext, CommonWebView::class.java).apply {
                    this.putExtra("title", mTeacherBeanList?.get(position)?.title)
                    this.putExtra("content", mTeacherBeanList?.get(position)?.content_wap)
                })
            }
        })

        // First request; its reply arrives in listTeachersView like any later one.
        mListTeacherImp?.listTeachersPre(mContext, 7, 1, page!!)
    }

    // Example: page 1 returns 10 entries, so the list is replaced by them and load-more is
    // enabled; load-more then requests page 2, which returns 4 entries, giving 14 rows and
    // disabling load-more because fewer than 10 means no further page.
    override fun listTeachersView(teacherBeanList: List<TeacherBean.ListBean>?, course_type: Int?) {
        if (course_type == 1) {
            // Both indicators are stopped because either a refresh or a load-more may have started
            // this request.
            refreshLayout.finishRefresh()
            refreshLayout.finishLoadMore()
            (mContext as MyBaseActivity).loaded("1")
            // Clearing only on page 1 makes a refresh replace the rows while later pages append to
            // them.
            if (page == 1)
                this.mTeacherBeanList?.clear()
            if (teacherBeanList?.size == 10)
                refreshLayout.setEnableLoadMore(true)
            else
                refreshLayout.setEnableLoadMore(false)
            if (teacherBeanList != null) {
                this.mTeacherBeanList?.addAll(teacherBeanList)
                mCoursesTeacherAdapter?.notifyDataSetChanged()
            } else if (page!! > 1) {
                // A null reply on page 1 leaves page at 1, so it never drops below 1.
                page = page!! - 1
            }
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Restarting at page 1 makes listTeachersView discard the old rows when the reply arrives.
        page = 1
        mListTeacherImp?.listTeachersPre(mContext, 7, 1, page!!)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // A failed request steps page back, so the next load-more asks for the same page again.
        page = page!! + 1
        mListTeacherImp?.listTeachersPre(mContext, 7, 1, page!!)
    }

    companion object {
        /**
         * Stores both strings in the arguments bundle under the keys "param1" and "param2".
         */
        fun newInstance(param1: String?, param2: String?) =
            ProfessionalCoursesTeacherFragment().apply {
                arguments = Bundle().apply {
                    putString("param1", param1)
                    putString("param2", param2)
                }
            }
    }
}

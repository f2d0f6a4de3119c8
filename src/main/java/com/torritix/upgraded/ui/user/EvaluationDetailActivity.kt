/*
 * Shows one tab page per course on an evaluation screen, built from a course list fetched through
 * the presenter. initParams reads the launch extras. doBusiness sets the title, hides the empty
 * view, shows loading and asks the presenter for the list by term_ids and type_id. The reply
 * arrives in courseNoticeDetailView, which rebuilds the fragments and tabs. An EvaluationEvent
 * repeats the request and sets the empty flag, so that a following empty reply closes this screen
 * and opens another one chosen from the stored AgreeType value.
 */
package com.torritix.upgraded.ui.user

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.torritix.upgraded.R
import com.torritix.upgraded.adapter.DynamicFragmentAdapter
import com.torritix.upgraded.base.MyBaseActivity
import com.torritix.upgraded.base.net.utils.SharedPreferencesUtils
import com.torritix.upgraded.bean.CourseNameBean
import com.torritix.upgraded.contract.CourseNoticeDetailContract
import com.torritix.upgraded.event.EvaluationEvent
import com.torritix.upgraded.presenter.CourseNoticeDetailPreImp
import com.torritix.upgraded.ui.MainActivity
import com.torritix.upgraded.ui.PotentialStudentActivity
import com.torritix.upgraded.ui.fragment.evaluation.EvaluationDetailFragment
import com.torritix.upgraded.ui.view.TitleView
import com.gyf.barlibrary.ImmersionBar
import kotlinx.android.synthetic.main.activity_evaluation_detail.*

class EvaluationDetailActivity : MyBaseActivity(), CourseNoticeDetailContract.CourseNoticeDetailView {
    private var title: String? = ""
    private var mOptions: ArrayList<String>? = null
    private var nameList: ArrayList<String>? = null
    private var dynamicFragmentAdapter: DynamicFragmentAdapter? = null
    // Index of the page last selected in the pager, written by the page change listener set in
    // courseNoticeDetailView.
    private var selectorPosition: Int? = 0
    private lateinit var  fragmentList: ArrayList<Fragment>
    private var mCourseNoticeDetailPreImp: CourseNoticeDetailPreImp? = null
    private var term_ids: String? = null
    private var type_id: String? = null
    /**
     * emptyView判断
     */
    private var empty: Boolean? = false
    private var content: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ImmersionBar.with(this).statusBarDarkFont(true).transparentStatusBar().fitsSystemWindows(false).init()
    }

    override fun getLayoutId(): Int {
        return 0
    }

    // Reads all five extras by key; with a null bundle every field keeps its initial value, so
    // title stays an empty string and the rest stay null.
    override fun initParams(params: Bundle?) {
        if (params != null) {
            title = params!!.getString("title")
            mOptions = params!!.getStringArrayList("options")
            term_ids = params!!.getString("term_ids")
            type_id = params!!.getString("type_id")
            content = params!!.getString("content")
        }
    }

    override fun bindView(): View? {
        return null
    }

    // Creates the list at construction, so the lateinit field is set before any presenter reply
    // adds or clears fragments.
    init {
        fragmentList = ArrayList<Fragment>()
    }

    override fun doBusiness() {
        // Any exception during setup, such as from a !! on a missing view, is printed and
        // swallowed, and the request after it is then not sent.
        try {
            findViewById<TitleView>(R.id.tv_title)!!.setTitle(title)
            findViewById<TitleView>(R.id.tv_title)!!.setBackArrow()
            val ll_empty = findViewById<LinearLayout>(R.id.ll_empty)!!
            ll_empty.visibility = View.GONE
            nameList = ArrayList()
            mCourseNoticeDetailPreImp = CourseNoticeDetailPreImp(mContext, this)
            // Paired with loaded("2") at the start of courseNoticeDetailView.
            loading("2", "")
            mCourseNoticeDetailPreImp?.courseNoticeDetailPre(mContext, term_ids, type_id)
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    override fun widgetClick(v: View?) {

    }

    override fun bindLayout(): Int {
        return R.layout.activity_evaluation_detail
    }

    // Handles the presenter reply: a non-empty list rebuilds all pages, while a null or empty list
    // shows the empty view, after first redirecting if an event reload set the empty flag.
    override fun courseNoticeDetailView(courseNoticeList: List<CourseNameBean>?) {
        loaded("2")
        if (courseNoticeList != null && !courseNoticeList.isEmpty()) {
            val ll_empty = findViewById<LinearLayout>(R.id.ll_empty)!!
            ll_empty.visibility = View.GONE
            // Clearing first makes a repeated reply replace the tabs rather than append to them.
            clearAll()
            val length = courseNoticeList.size
            for (i in 0 until length) {
                nameList?.add(courseNoticeList[i].getCourse_name());
            }
            if (nameList?.size!! > 0) {
                val indicatorLength = nameList?.size!!
                val mIndicatorStrings = Array(indicatorLength) { "" }
                // nameList and courseNoticeList share indices because both are filled in the same
                // order after clearAll, so each fragment gets its own course's name and id; for
                // example, three courses give three fragments, three tab titles and an offscreen
                // limit of 3.
                for (index in nameList!!.indices) {
                    fragmentList.add(EvaluationDetailFragment.newInstance(nameList!!.get(index), mOptions, type_id?:"", content?:"", courseNoticeList[index].getId())!!)
                    mIndicatorStrings[index] = nameList!!.get(index)
                }
                dynamicFragmentAdapter = DynamicFragmentAdapter(supportFragmentManager, fragmentList)
                my_ViewPager.setAdapter(dynamicFragmentAdapter)
                tab.setViewPager(my_ViewPager, mIndicatorStrings)
                // The limit equals the page count, so every course page stays loaded once created.
                my_ViewPager.setOffscreenPageLimit(indicatorLength)
                // With two or more tabs this selects tab 1 and then tab 0, so each of the first
                // two tabs is selected once and the first ends up current; a single tab skips
                // this.
                if (indicatorLength > 1) {
                    tab.setCurrentTab(0)
                    tab.setCurrentTab(1)
                    tab.setCurrentTab(0)
                }
                my_ViewPager.setOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}


                    override fun onPageSelected(position: Int) {
                        selectorPosition = position
                    }

                    override fun onPageScrollStateChanged(state: Int) {

                    }
                })
            } else {
                val ll_empty = findViewById<LinearLayout>(R.id.ll_empty)!!
                ll_empty.visibility = View.GONE
                return
            }
        } else {if (empty!!) {
            // Reset so the redirect happens only once per event.
            empty = false
            // An empty or "0" AgreeType opens PotentialStudentActivity, any other value opens
            // MainActivity, and in every case this activity finishes.
            if ("" == SharedPreferencesUtils.getValue(mContext, "AgreeType")) {
                startActivity(Intent(mContext, PotentialStudentActivity::class.java));
                finish()
            } else if ("0" == SharedPreferencesUtils.getValue(mContext, "AgreeType")) {
                startActivity(Intent(mContext, PotentialStudentActivity::class.java));
                finish()
            } else {
                startActivity(Intent(mContext, MainActivity::class.java));
                finish()
            }
        }
            // Reached for any null or empty list, also after a redirect has been started.
            val ll_empty = findViewById<LinearLayout>(R.id.ll_empty)!!
            ll_empty.visibility = View.VISIBLE
            return
        }
    }


    private fun clearAll() {
        nameList?.clear()
        fragmentList.clear()
    }


    // Shows loading whether or not the event is null, but only a non-null event marks empty and
    // sends the request again.
    fun onEventMainThread(evaluationEvent: EvaluationEvent?) {
        loading("2", "")
        if (evaluationEvent != null) {
            empty = true
            mCourseNoticeDetailPreImp?.courseNoticeDetailPre(mContext, term_ids, type_id)
        }
    }
}

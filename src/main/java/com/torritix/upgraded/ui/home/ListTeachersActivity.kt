/*
 * Shows teacher lists in a two-tab pager. onCreate styles the status bar. doBusiness then sets up
 * the title bar and builds the pager, which gets its pages from CoursesTeacherAdapter over the
 * support fragment manager and its tab labels from mTitlesArrays.
 */
package com.torritix.upgraded.ui.home

import android.os.Bundle
import android.view.View
import com.torritix.upgraded.R
import com.torritix.upgraded.adapter.CoursesTeacherAdapter
import com.torritix.upgraded.base.MyBaseActivity
import com.gyf.barlibrary.ImmersionBar
import kotlinx.android.synthetic.main.activity_list_teachers.*

//精英师资
public class ListTeachersActivity : MyBaseActivity() {
    // Tab labels in page order; index 0 is the page the pager is left on after setup.
    private val mTitlesArrays = arrayOf("公共课", "专业课")
    private var mCoursesTeacherAdapter: CoursesTeacherAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val bar = ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .transparentStatusBar()
            .fitsSystemWindows(false)
        bar.init()
    }

    override fun bindLayout(): Int {
        return R.layout.activity_list_teachers;
    }

    override fun getLayoutId(): Int {
        return 0;
    }

    override fun initParams(params: Bundle?) {

    }

    override fun doBusiness() {
        tv_title.setTitle("精英师资")
        tv_title.setBackArrow()
        initViewPage()
    }

    override fun bindView(): View? {
        return null;
    }

    override fun widgetClick(v: View?) {

    }

    private fun initViewPage() {
        mCoursesTeacherAdapter = CoursesTeacherAdapter(supportFragmentManager)
        myViewPager.setAdapter(mCoursesTeacherAdapter)
        tab.setViewPager(myViewPager, mTitlesArrays);
        // Moves to page 1 and back, so the screen still opens on the first tab.
        myViewPager.setCurrentItem(0)
        myViewPager.setCurrentItem(1);
        myViewPager.setCurrentItem(0);
        // A limit of 2 keeps pages up to two positions away alive, so both tabs stay attached
        // while switching.
        myViewPager.setOffscreenPageLimit(2)
    }
}

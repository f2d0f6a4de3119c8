/*
 * Hosts a two-page pager whose tabs use the titles in mTitlesArrays and whose pages come from
 * LearningSignInAdapter; the back button finishes the activity.
 */
package com.torritix.upgraded.ui.user

import android.os.Bundle
import android.view.View
import com.torritix.upgraded.R
import com.torritix.upgraded.adapter.LearningSignInAdapter
import com.torritix.upgraded.base.MyBaseActivity
import com.gyf.barlibrary.ImmersionBar
import kotlinx.android.synthetic.main.activity_learning_sign_in.*

class LearningSignInActivity : MyBaseActivity() {

    private var mLearningSignInAdapter: LearningSignInAdapter? = null
    private val mTitlesArrays = arrayOf("签到", "统计")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ImmersionBar.with(this).statusBarDarkFont(false).transparentStatusBar().fitsSystemWindows(false).init()
    }

    override fun getLayoutId(): Int {
        return 0
    }

    override fun initParams(params: Bundle?) {
    }

    override fun bindView(): View? {
        return null
    }

    override fun widgetClick(v: View?) {
        val id = v?.id
        when (id) {
            R.id.ll_back -> finish()
        }
    }

    override fun doBusiness() {
        // Registers this activity as the listener, so the click reaches widgetClick, which
        // finishes on ll_back.
        ll_back.setOnClickListener(this)
        mLearningSignInAdapter = LearningSignInAdapter(supportFragmentManager)
        my_ViewPager.adapter = mLearningSignInAdapter
        tab.setViewPager(my_ViewPager, mTitlesArrays)
        // Moves to page 1 and back, so the second page is visited once and the first ends current;
        // the limit of 2 then keeps both pages loaded.
        my_ViewPager.currentItem = 0
        my_ViewPager.currentItem = 1
        my_ViewPager.currentItem = 0
        my_ViewPager.offscreenPageLimit = 2
    }

    override fun bindLayout(): Int {
        return R.layout.activity_learning_sign_in
    }
}

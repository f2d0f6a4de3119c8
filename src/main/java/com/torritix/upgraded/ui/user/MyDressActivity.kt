/*
 * Hosts a two-page pager under a titled bar with a back arrow, taking pages from MyDressAdapter
 * and tab titles from mTitlesArrays.
 */
package com.torritix.upgraded.ui.user

import android.os.Bundle
import android.view.View
import com.torritix.upgraded.R
import com.torritix.upgraded.adapter.MyDressAdapter
import com.torritix.upgraded.base.MyBaseActivity
import com.torritix.upgraded.ui.view.TitleView
import com.gyf.barlibrary.ImmersionBar
import kotlinx.android.synthetic.main.activity_my_dress.*

class MyDressActivity : MyBaseActivity() {
    private var mMyDressAdapter: MyDressAdapter? = null
    // Tab titles in page order; their count should match the pages MyDressAdapter supplies.
    private val mTitlesArrays = arrayOf("头像框", "听课证背景封面")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ImmersionBar.with(this).statusBarDarkFont(true).transparentStatusBar().fitsSystemWindows(false).init()
    }

    override fun getLayoutId(): Int {
        return 0
    }

    override fun initParams(params: Bundle?) {}

    override fun bindView(): View? {
        return null
    }

    override fun doBusiness() {
        findViewById<TitleView>(R.id.tv_title)!!.setTitle("我的装扮")
        findViewById<TitleView>(R.id.tv_title)!!.setBackArrow()
        mMyDressAdapter = MyDressAdapter(supportFragmentManager)
        my_ViewPager.setAdapter(mMyDressAdapter)
        tab.setViewPager(my_ViewPager, mTitlesArrays)
        // Selects page 0, then 1, then 0, so the second page is visited once and the first is left
        // current; the offscreen limit of 2 then keeps both pages loaded.
        my_ViewPager.setCurrentItem(0)
        my_ViewPager.setCurrentItem(1)
        my_ViewPager.setCurrentItem(0)
        my_ViewPager.setOffscreenPageLimit(2)
    }

    override fun widgetClick(v: View?) {}
    override fun bindLayout(): Int {
        return R.layout.activity_my_dress
    }
}

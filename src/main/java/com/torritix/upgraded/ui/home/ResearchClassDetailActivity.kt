/*
 * Detail screen for one research class, built on MyBaseActivity; its getLayoutId hook returns the
 * activity_research_class_detail layout resource.
 */
package com.torritix.upgraded.ui.home

import android.os.Bundle
import android.view.View
import com.torritix.upgraded.R
import com.torritix.upgraded.base.MyBaseActivity

//增值课程-研究课详情
class ResearchClassDetailActivity : MyBaseActivity() {
    override fun bindLayout(): Int {
        TODO("Not yet implemented")
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_research_class_detail;
    }

    override fun initParams(params: Bundle?) {
        TODO("Not yet implemented")
    }

    override fun bindView(): View? {
        TODO("Not yet implemented")
    }

    override fun doBusiness() {
        TODO("Not yet implemented")
    }

    override fun widgetClick(v: View?) {
        TODO("Not yet implemented")
    }
}

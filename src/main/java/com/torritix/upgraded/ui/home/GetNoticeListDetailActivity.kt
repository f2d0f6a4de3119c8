/*
 * Shows one notice's title, time and content, read from the "title", "time" and "content" extras
 * that GetNoticeListActivity puts on its intent. initParams copies the extras into fields, and
 * doBusiness then writes those fields into the layout's text views. Without a bundle the fields
 * keep their empty defaults and the texts stay blank.
 */
package com.torritix.upgraded.ui.home

import android.os.Bundle
import android.view.View
import android.widget.TextView

import com.torritix.upgraded.R
import com.torritix.upgraded.base.MyBaseActivity
import com.gyf.barlibrary.ImmersionBar
import kotlinx.android.synthetic.main.activity_get_notice_list_detail.*

/**
 * 通知详情
 *
 */
class GetNoticeListDetailActivity : MyBaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ImmersionBar.with(this).statusBarDarkFont(true).transparentStatusBar().fitsSystemWindows(false).init()
    }

    override fun bindLayout(): Int {
        return R.layout.activity_get_notice_list_detail
    }

    override fun bindView(): View? {
        return null
    }

    override fun getLayoutId(): Int {
        return 0
    }

    override fun initParams(params: Bundle?) {
        if (params != null) {
            title = params.getString("title")
            time = params.getString("time")
            content = params.getString("content")
        }

    }

    override fun doBusiness() {
        // Any exception while filling the views is printed, and the assignments after the failing
        // one are skipped.
        try {
            tv_title.setTitle("通知详情")
            tv_title.setBackArrow()
            findViewById<TextView>(R.id.tvTitle)
                ?.text = title
            var tvTime = findViewById<TextView>(R.id.tv_time)
            tvTime.text = time
            var tvContent = findViewById<TextView>(R.id.tv_content)
            tvContent?.text = content
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    // These fields hold the extras between initParams and doBusiness; an extra missing from a
    // non-null bundle leaves its field null.
    private var title: String? = ""
    private var time: String? = ""
    private var content: String? = ""
    override fun widgetClick(v: View?) {

    }

}

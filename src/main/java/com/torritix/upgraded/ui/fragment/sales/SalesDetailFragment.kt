/*
 * Shows a course's intro as HTML in a WebView, or an empty placeholder when there is none. Nothing
 * is loaded during setup; all content arrives through onEventMainThread from a MarketAllEvent, and
 * onDestroy releases the WebView.
 */
package com.torritix.upgraded.ui.fragment.sales

import android.os.Bundle
import android.view.View
import android.webkit.WebView

import com.torritix.upgraded.R
import com.torritix.upgraded.base.MyBaseFragment
import com.torritix.upgraded.event.MarketAllEvent
import com.torritix.upgraded.utils.Tools

private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

class SalesDetailFragment : MyBaseFragment() {

    override fun bindLayout(): Int {
        return R.layout.sales_detail_fragment
    }

    override fun bindView(): View? {
        return null
    }

    override fun initParams(bundle: Bundle?) {
    }

    override fun initView(view: View) {

    }

    override fun doBusiness() {

    }

    override fun widgetClick(v: View?) {
    }

    /**
     * Each event replaces what is shown. A missing course_detail, or an intro equal to the empty
     * string, shows ll_empty; any other intro hides the placeholder and is rendered.
     */
    fun onEventMainThread(marketAllEvent: MarketAllEvent?) {
        try {
            if (marketAllEvent != null) {
                if (marketAllEvent.marketDetailBean.course_detail != null) {
                    if ("" != marketAllEvent.marketDetailBean.course_detail.getIntro()) {
                        view?.findViewById<View>(R.id.ll_empty)?.setVisibility(View.GONE)
                        // Zoom is turned off in every form, so the page cannot be scaled by the
                        // user.
                        view?.findViewById<WebView>(R.id.mWebView)?.getSettings()!!.setJavaScriptEnabled(true)
                        view?.findViewById<WebView>(R.id.mWebView)?.getSettings()!!.setSupportZoom(false)
                        view?.findViewById<WebView>(R.id.mWebView)?.getSettings()!!.setDisplayZoomControls(false)
                        view?.findViewById<WebView>(R.id.mWebView)?.getSettings()!!.setBuiltInZoomControls(false)
                        try {
                            // The intro is passed through Tools.getHtmlData and loaded as UTF-8
                            // HTML. A failure here is only logged, after ll_empty has already been
                            // hidden.
                            view?.findViewById<WebView>(R.id.mWebView)?.loadDataWithBaseURL(null, "" + Tools.getHtmlData(marketAllEvent.marketDetailBean.course_detail.getIntro()), "text/html", "utf-8", null)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    } else {
                        view?.findViewById<View>(R.id.ll_empty)?.setVisibility(View.VISIBLE)
                    }
                } else {
                    view?.findViewById<View>(R.id.ll_empty)?.setVisibility(View.VISIBLE)
                }
            }
        } catch (e: Exception) {
            // The outer catch also covers the non-null assertions on the WebView settings, so an
            // event arriving without a usable view is dropped after logging.
            e.printStackTrace()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Destroys the WebView only if it can still be found in the fragment's view.
        if (view?.findViewById<WebView>(R.id.mWebView) != null) view?.findViewById<WebView>(R.id.mWebView)?.destroy()

    }
    companion object {

        @JvmStatic
        fun newInstance(param1: String?, param2: String?) =
            SalesDetailFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_PARAM1, param1)
                    putString(ARG_PARAM2, param2)
                }
            }
    }
}

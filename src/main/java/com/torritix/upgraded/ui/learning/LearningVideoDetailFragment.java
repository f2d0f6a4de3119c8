/*
 * Shows a video's HTML introduction in a WebView, or an empty placeholder when the introduction is
 * blank. doBusiness sets up the WebView once, with JavaScript on and zoom off. After that, each
 * LearningVideoDetailEvent sent to onEventMainThread either shows the empty layout or hides it and
 * loads the introduction as HTML. Both views are fields bound from the layout, so the event
 * handler works only while they are bound.
 */
package com.torritix.upgraded.ui.learning;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.torritix.upgraded.R;
import com.torritix.upgraded.base.MyBaseFragment;
import com.torritix.upgraded.event.LearningVideoDetailEvent;
import com.torritix.upgraded.utils.Tools;

public class LearningVideoDetailFragment extends MyBaseFragment {

    @BindView(R.id.webview)
    WebView mWebView;

    @BindView(R.id.ll_empty)
    LinearLayout llEmpty;

    /**
     * Both strings go into the arguments bundle under the keys "param1" and "param2".
     */
    public static LearningVideoDetailFragment newInstance(String param1, String param2) {
        LearningVideoDetailFragment fragment = new LearningVideoDetailFragment();
        Bundle args = new Bundle();
        args.putString("param1", param1);
        args.putString("param2", param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int bindLayout() {
        return R.layout.fragment_learning_video_detail;
    }

    @Override
    public View bindView() {
        return null;
    }


    @Override
    public void initParams(Bundle params) {

    }

    @Override
    public void initView(View view) {

    }


    /**
     * Zoom is turned off in two places, for gestures and for the built-in controls, and the
     * on-screen zoom buttons are hidden as well.
     */
    @Override
    public void doBusiness() {
        //设置webView是否支持或启用javascript
        WebSettings settings = mWebView.getSettings();
        settings.setJavaScriptEnabled(true);
        //设置webView缩放
        settings.setSupportZoom(false);
        settings.setBuiltInZoomControls(false);
        //不显示webview缩放按钮
        settings.setDisplayZoomControls(false);
    }

    @Override
    public void widgetClick(View v) {

    }

    public void onEventMainThread(LearningVideoDetailEvent event) {
        try {
            // A null introduction and an empty one are treated alike; in that case the WebView is
            // not cleared and keeps whatever it loaded last.
            if (event.getIntroduce() == null || "".equals(event.getIntroduce())) {
                llEmpty.setVisibility(View.VISIBLE);
            } else {
                llEmpty.setVisibility(View.GONE);
                String html = Tools.getHtmlData(event.getIntroduce());
                // The HTML is loaded with no base URL as UTF-8 text; the + "" turns a null result
                // from getHtmlData into the string "null" rather than passing null.
                mWebView.loadDataWithBaseURL(null, html + "", "text/html", "utf-8", null);
            }
        } catch (Exception e) {
            // Any exception is printed and swallowed, so a failure can leave the visibility of
            // both views as it was before.
            e.printStackTrace();
        }
    }


}

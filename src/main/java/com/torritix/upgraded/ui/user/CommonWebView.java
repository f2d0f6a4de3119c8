/*
 * Renders HTML text supplied by the caller. initParams reads the title and body from the extras.
 * doBusiness shows the title and loads the body through Tools.getHtmlData into the WebView, with
 * JavaScript on and zoom off. onDestroy tears the WebView down. No clicks are handled.
 */
package com.torritix.upgraded.ui.user;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.torritix.upgraded.R;
import com.torritix.upgraded.base.MyBaseActivity;
import com.torritix.upgraded.ui.view.TitleView;
import com.torritix.upgraded.utils.Tools;
import com.gyf.barlibrary.ImmersionBar;

/**
 * Shows an HTML fragment in a WebView under a title; both come from the "title" and "content"
 * extras. Unlike ui/CommonH5WebView it loads no url.
 */
public class CommonWebView extends MyBaseActivity {

    private TitleView tvTitle;
    private WebView mWebView;
    private String title = "";
    private String content = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImmersionBar.with(this).statusBarDarkFont(true).transparentStatusBar().fitsSystemWindows(false).init();
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_common_web_view;
    }

    @Override
    public View bindView() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return 0;
    }

    @Override
    public void initParams(Bundle params) {
        if (params != null) {
            // getString returns null for a missing key, replacing the "" default. A null title is
            // passed on to the title bar, while content is guarded when it is loaded.
            title = params.getString("title");
            content = params.getString("content");
        }
    }

    @Override
    public void doBusiness() {
        tvTitle = findViewById(R.id.tv_title);
        mWebView = findViewById(R.id.mWebView);
        tvTitle.setTitle(title);
        tvTitle.setBackArrow();
        WebSettings settings = mWebView.getSettings();
        // 支持JS
        settings.setJavaScriptEnabled(true);
        settings.setSupportZoom(false);
        settings.setBuiltInZoomControls(false);
        settings.setDisplayZoomControls(false);
        // Loads with a null base URL and no history URL. A null content becomes "" so the HTML
        // wrapper never receives null.
        mWebView.loadDataWithBaseURL(null, Tools.getHtmlData(content == null ? "" : content), "text/html", "utf-8", null);
    }

    @Override
    public void widgetClick(View v) {

    }

    @Override
    protected void onDestroy() {
        // The WebView is destroyed before super.onDestroy. The null check covers leaving before
        // doBusiness assigned it.
        if (mWebView != null) {
            mWebView.destroy();
        }
        super.onDestroy();
    }
}

/*
 * Shows a web page in an embedded AgentWeb browser under a title bar. initParams takes the "url"
 * and "title" strings from the launch bundle, and doBusiness puts the title and a back arrow on
 * the bar, builds the browser inside llWeb and loads the url. agentWeb is assigned only in
 * doBusiness, so onDestroy relies on that having run first.
 */
package com.torritix.upgraded.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.torritix.upgraded.R;
import com.torritix.upgraded.base.MyBaseActivity;
import com.torritix.upgraded.ui.view.TitleView;
import com.gyf.barlibrary.ImmersionBar;
import com.just.agentweb.AgentWeb;

public class CommonH5WebView extends MyBaseActivity {

    /**
     * These empty defaults last only when no bundle is passed; a bundle without a key replaces
     * them with null.
     */
    private String url = "";
    private String title = "";
    private AgentWeb agentWeb;
    @BindView(R.id.ll_web)
    LinearLayout llWeb;
    @BindView(R.id.tv_title)
    TitleView tvTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //设置全屏，且状态栏文字黑色
        ImmersionBar.with(this).statusBarDarkFont(true).transparentStatusBar().fitsSystemWindows(false).init();
    }

    @Override
    public int bindLayout() {
        return R.layout.webview_common_h5;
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
            url = params.getString("url");
            title = params.getString("title");
        }
    }

    @Override
    public void doBusiness() {
        tvTitle.setTitle(title);
        tvTitle.setBackArrow();
        // The -1 values are MATCH_PARENT, so the browser fills llWeb in both width and height.
        agentWeb = AgentWeb.with(this)
                .setAgentWebParent(llWeb, new LinearLayout.LayoutParams(-1, -1))
                .useDefaultIndicator()
                .createAgentWeb()
                .ready()
                .go(url);
    }

    @Override
    public void widgetClick(View v) {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        agentWeb.destroy();
    }
}

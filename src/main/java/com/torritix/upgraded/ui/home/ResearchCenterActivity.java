/*
 * Loads a single HTML page into a WebView with JavaScript enabled and zoom turned off. doBusiness
 * sends the navigation request with the key "5" and configures the WebView. The list reply becomes
 * a HomeNavigationBean whose certificate text is taken from the first entry, and
 * homeNavigationView renders that text.
 */
package com.torritix.upgraded.ui.home;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;

import butterknife.BindView;

import com.torritix.upgraded.R;
import com.torritix.upgraded.base.MyBaseActivity;
import com.torritix.upgraded.bean.HomeNavigationBean;
import com.torritix.upgraded.bean.HomeNavigationListBean;
import com.torritix.upgraded.contract.HomeNavigationContract;
import com.torritix.upgraded.presenter.HomeNavigationPreImp;
import com.torritix.upgraded.ui.view.TitleView;
import com.torritix.upgraded.utils.Tools;
import com.gyf.barlibrary.ImmersionBar;

import java.util.List;

/**
 * Shows the certificate HTML from the navigation response in a WebView.
 */
public class ResearchCenterActivity extends MyBaseActivity implements HomeNavigationContract.HomeNavigationView {
    @BindView(R.id.tv_title)
    TitleView tvTitle;
    @BindView(R.id.mWebView)
    WebView mWebView;
    private HomeNavigationPreImp homeNavigationPreImp;

    @Override
    protected int getLayoutId() {
        return 0;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImmersionBar.with(this).statusBarDarkFont(true).transparentStatusBar().fitsSystemWindows(false).init();
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_research_center;
    }

    @Override
    public View bindView() {
        return null;
    }

    @Override
    public void initParams(Bundle params) {

    }

    @Override
    public void doBusiness() {
        tvTitle.setTitle("考证中心");
        tvTitle.setBackArrow();

        homeNavigationPreImp = new HomeNavigationPreImp(mContext, this);

        loading("1", "");
        // This is the same key "5" request that EliteCoursesListActivity shows as a list; here
        // only the first entry is used.
        homeNavigationPreImp.homeNavigationPre(mContext, "5");

        WebSettings settings = mWebView.getSettings();
        // 支持JS
        settings.setJavaScriptEnabled(true);
        // 是否可以缩放，默认true
        settings.setSupportZoom(false);
        // 设置是否出现缩放工具
        settings.setBuiltInZoomControls(false);
        // 设置是否显示缩放按钮
        settings.setDisplayZoomControls(false);
    }

    @Override
    public void widgetClick(View v) {

    }

    @Override
    public void homeNavigationView(HomeNavigationBean homeNavigationBean) {
        // The indicator closes before rendering starts, so it is dismissed even when the page
        // cannot be built.
        loaded("1");
        // A null bean makes getCertificate throw here; the catch logs the exception and the
        // WebView keeps its previous content.
        try {
            String html = Tools.getHtmlData(homeNavigationBean.getCertificate());
            // With a null base URL the page has no site origin, so relative links and resources in
            // the HTML do not resolve against any server.
            mWebView.loadDataWithBaseURL(null, "" + html, "text/html", "utf-8", null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The presenter answers "5" as a list; its first entry's text is the certificate page.
     */
    @Override
    public void homeNavigationListView(List<HomeNavigationListBean> data) {
        // Stays null when the list is null or empty, and homeNavigationView then ends up in its
        // catch block.
        HomeNavigationBean homeNavigationBean = null;
        if (data != null && !data.isEmpty()) {
            homeNavigationBean = new HomeNavigationBean();
            homeNavigationBean.setCertificate(data.get(0).getContent_wap());
        }
        homeNavigationView(homeNavigationBean);
    }
}

/*
 * Shows a course introduction as HTML in a NoScrollWebView inside a NestedScrollView and refresh
 * layout. doBusiness disables both refresh gestures and creates a HomeNavigationPreImp with this
 * fragment as its view. It asks the presenter for data with the argument "3", then enables
 * JavaScript on the WebView with zoom turned off. When a HomeNavigationBean arrives through
 * homeNavigationView, its intro text is wrapped by Tools.getHtmlData and loaded into the WebView;
 * the list callback is left empty.
 */
package com.torritix.upgraded.ui.sell.fragment;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;

import androidx.core.widget.NestedScrollView;

import butterknife.BindView;

import com.torritix.upgraded.R;
import com.torritix.upgraded.base.MyBaseFragment;
import com.torritix.upgraded.bean.HomeNavigationBean;
import com.torritix.upgraded.bean.HomeNavigationListBean;
import com.torritix.upgraded.contract.HomeNavigationContract;
import com.torritix.upgraded.presenter.HomeNavigationPreImp;
import com.torritix.upgraded.ui.sell.view.NoScrollWebView;
import com.torritix.upgraded.utils.Tools;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

public class SellingCoursesDetailIntroFragment extends MyBaseFragment implements OnRefreshListener, OnLoadMoreListener, HomeNavigationContract.HomeNavigationView {

    @BindView(R.id.webViewNet)
    NoScrollWebView webViewNet;
    @BindView(R.id.ns_view)
    NestedScrollView nsView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    /**
     * Created in doBusiness with this fragment as its view; null before then.
     */
    private HomeNavigationPreImp homeNavigationPreImp;

    public SellingCoursesDetailIntroFragment(){

    }
    public static SellingCoursesDetailIntroFragment newInstance(String param1, String param2) {
        SellingCoursesDetailIntroFragment fragment = new SellingCoursesDetailIntroFragment();
        Bundle args = new Bundle();
        args.putString("param1", param1);
        args.putString("param2", param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int bindLayout() {
        return R.layout.fragment_selling_courses_detail_intro;
    }

    @Override
    public View bindView() {
        return null;
    }

    @Override
    public void initParams(Bundle bundle) {

    }

    @Override
    public void initView(View view) {

    }

    @Override
    public void doBusiness() {
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setRefreshHeader(new ClassicsHeader(mContext));
        refreshLayout.setRefreshFooter(new ClassicsFooter(mContext));
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);

        // Passing this as the HomeNavigationContract view lets the presenter call back into
        // homeNavigationView and homeNavigationListView.
        homeNavigationPreImp = new HomeNavigationPreImp(mContext,this);
        homeNavigationPreImp.homeNavigationPre(mContext,"3");

        WebSettings webSettings = webViewNet.getSettings();
        //设置为true，能够让WebView支持JavaScript脚本。
        webSettings.setJavaScriptEnabled(true);
        //是否支持缩放
        webSettings.setSupportZoom(false);
        //设置内置的缩放控件
        webSettings.setBuiltInZoomControls(false);
        //隐藏原生的缩放控件
        webSettings.setDisplayZoomControls(false);
    }

    @Override
    public void widgetClick(View v) {

    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // Finishes immediately; refresh is disabled in doBusiness, so this only runs if it is
        // re-enabled.
        refreshlayout.finishRefresh();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshlayout) {

    }

    @Override
    public void homeNavigationView(HomeNavigationBean homeNavigationBean) {
        // Any exception, including one from a null bean, is caught and printed, so a bad response
        // leaves the WebView unchanged instead of crashing.
        try {
            String html = Tools.getHtmlData(homeNavigationBean.getIntro());
            // A null base URL loads the markup without an origin; appending "" turns a null html
            // into the text "null" rather than failing.
            webViewNet.loadDataWithBaseURL(null, html + "", "text/html", "utf-8", null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void homeNavigationListView(List<HomeNavigationListBean> homeNavigationListBeanList) {

    }
}

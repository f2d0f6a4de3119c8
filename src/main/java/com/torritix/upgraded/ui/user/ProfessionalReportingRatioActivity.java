/*
 * Screen where the user types part of a name, picks one entry from locally filtered suggestions,
 * then taps search to load result rows for that entry's major code. doBusiness fires two requests
 * at once: one for heading text and a footer image, and one for the full suggestion source. Each
 * text change filters that source by substring and rebuilds a row view per match in ll_scroll. It
 * also switches between the suggestion scroll view and the results refresh layout. Tapping a
 * suggestion stores its major code. A search sends that code, and a non-null answer replaces the
 * rows and clears the code, so each new search needs a fresh pick.
 */
package com.torritix.upgraded.ui.user;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torritix.upgraded.R;
import com.torritix.upgraded.adapter.ProfessionalReportingRatioAdapter;
import com.torritix.upgraded.base.MyBaseActivity;
import com.torritix.upgraded.bean.MajorInfoBean;
import com.torritix.upgraded.bean.MarketJuniorBean;
import com.torritix.upgraded.bean.MarketSearchBean;
import com.torritix.upgraded.contract.MajorInfoContract;
import com.torritix.upgraded.presenter.MajorInfoPreImp;
import com.torritix.upgraded.utils.ImageLoadUtils;
import com.gyf.barlibrary.ImmersionBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class ProfessionalReportingRatioActivity extends MyBaseActivity implements OnRefreshListener, OnLoadMoreListener, MajorInfoContract.MajorInfoView {

    @BindView(R.id.rv_recyclerView)
    RecyclerView rvRecyclerView;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_hint)
    TextView tv_hint;
    @BindView(R.id.ll_scroll)
    LinearLayout ll_scroll;
    @BindView(R.id.scroll_view)
    NestedScrollView scroll_view;
    @BindView(R.id.et_input)
    EditText et_input;

    private ProfessionalReportingRatioAdapter professionalReportingRatioAdapter;
    /**
     * Backs the adapter; it is cleared and refilled in place, never replaced.
     */
    private List<MarketJuniorBean> marketJuniorBeanList;
    private MajorInfoPreImp majorInfoPreImp;
    /**
     * Set only by tapping a suggestion and reset to null after a non-null search answer; while
     * null, the search button does nothing.
     */
    private String major_code; // 专业代码
    private View footerView; // 页脚布局
    private ImageView footer_img;
    /**
     * Full suggestion source filled by marketSearchView; empty until that answer arrives.
     */
    private List<MarketSearchBean> marketSearchBeanList;
    /**
     * Matches for the current text, rebuilt on every change; suggestion click listeners read it by
     * index.
     */
    private List<MarketSearchBean> needMarketSearchBeanList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImmersionBar.with(this).statusBarDarkFont(false).transparentStatusBar().fitsSystemWindows(false).init();
    }

    @Override
    public void initParams(Bundle bundle) {

    }

    @Override
    public View bindView() {
        return null;
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_professional_reporting_ratio;
    }

    @Override
    public void doBusiness() {
        marketJuniorBeanList = new ArrayList<>();
        marketSearchBeanList = new ArrayList<>();
        needMarketSearchBeanList = new ArrayList<>();
        // Indicator "1" is closed in marketSearchView; majorInfoView does not close any indicator.
        loading("1", "");
        majorInfoPreImp = new MajorInfoPreImp(mContext, this);
        majorInfoPreImp.majorInfoPre(mContext);
        majorInfoPreImp.marketSearchPre(mContext);
        professionalReportingRatioAdapter = new ProfessionalReportingRatioAdapter(mContext, marketJuniorBeanList);
        rvRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        rvRecyclerView.setAdapter(professionalReportingRatioAdapter);
        refreshLayout.setEnableRefresh(true);
        // Load more stays off, and pull to refresh only ends its own animation in onRefresh, so
        // rows change only through search.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setRefreshHeader(new ClassicsHeader(mContext));
        refreshLayout.setRefreshFooter(new ClassicsFooter(mContext));
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
        // The footer sits below the result rows; its image is filled later by majorInfoView.
        footerView = getLayoutInflater().inflate(R.layout.empty_reporting_ratio, null);
        footer_img = footerView.findViewById(R.id.iv_image);
        professionalReportingRatioAdapter.addFooterView(footerView);
        et_input.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!TextUtils.isEmpty(et_input.getText().toString())) {
                    needMarketSearchBeanList.clear();
                    // If the source list has not arrived yet, typing changes nothing and any shown
                    // suggestions stay as they are.
                    if (marketSearchBeanList.size() > 0) {
                        for (int i = 0; i < marketSearchBeanList.size(); i++) {
                            // Match is a case-sensitive substring test: with names "Math",
                            // "Applied Math" and "English", typing "Math" gives two suggestions
                            // and "math" gives none.
                            if (marketSearchBeanList.get(i).getName().contains(et_input.getText().toString())) {
                                needMarketSearchBeanList.add(marketSearchBeanList.get(i));
                            }
                        }
                        if (needMarketSearchBeanList.size() > 0) {
                            // Old rows are removed first so suggestions from the previous
                            // keystroke do not pile up.
                            clearScrollView();
                            scroll_view.setVisibility(View.VISIBLE);
                            refreshLayout.setVisibility(View.GONE);
                            for (int j = 0; j < needMarketSearchBeanList.size(); j++) {
                                View inflate = getLayoutInflater().inflate(R.layout.item_ratio_view, null);
                                TextView tv_name = inflate.findViewById(R.id.tv_ratio_name);
                                tv_name.setText(needMarketSearchBeanList.get(j).getName());
                                // A final copy of the index is needed for the anonymous listener
                                // to capture.
                                int finalJ = j;
                                inflate.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // The code is read before setText, because setText runs
                                        // this watcher again and rebuilds the list the index
                                        // points into.
                                        major_code = needMarketSearchBeanList.get(finalJ).getMajor_code();
                                        scroll_view.setVisibility(View.GONE);
                                        // This runs onTextChanged again synchronously; the full
                                        // name matches itself, so suggestions are rebuilt and
                                        // shown. The lines after this one are what hide and clear
                                        // them again.
                                        et_input.setText(needMarketSearchBeanList.get(finalJ).getName());
                                        scroll_view.setVisibility(View.GONE);
                                        refreshLayout.setVisibility(View.VISIBLE);
                                        clearScrollView();
                                    }
                                });
                                ll_scroll.addView(inflate);
                            }
                        } else {
                            scroll_view.setVisibility(View.GONE);
                            refreshLayout.setVisibility(View.VISIBLE);
                            clearScrollView();
                        }
                    }
                } else {
                    // Clearing the field empties the result rows and hides suggestions, but a
                    // previously picked code is kept.
                    marketJuniorBeanList.clear();
                    professionalReportingRatioAdapter.notifyDataSetChanged();
                    scroll_view.setVisibility(View.GONE);
                    refreshLayout.setVisibility(View.VISIBLE);
                    clearScrollView();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    protected int getLayoutId() {
        return 0;
    }

    private void clearScrollView() {
        if (ll_scroll.getChildCount() > 0) {
            ll_scroll.removeAllViews();
        }
    }

    @OnClick({R.id.iv_back, R.id.tv_search})
    @Override
    public void widgetClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_search:
                // Indicator "2" is closed by loaded("2") in marketJuniorView.
                if (major_code != null) {
                    loading("2", "");
                    majorInfoPreImp.marketJuniorPre(mContext, major_code);
                }
                break;
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        refreshLayout.finishRefresh();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {

    }

    @Override
    public void majorInfoView(MajorInfoBean majorInfoBean) {
        if (majorInfoBean != null) {
            // The year from the answer is put into both the heading and the notice text.
            tv_name.setText(String.format("%s安徽专升本", majorInfoBean.getYear()));
            tv_hint.setText(String.format("本数据来源为%s年星辰专升本送考团队根据各招生院校考场统计所得，为星辰教育中心独家发布，侵权必究。", majorInfoBean.getYear()));
            // Loads the image at the returned URL into the footer, with two drawable resources
            // given as fallbacks.
            ImageLoadUtils.loadUrlCenterCrop(mContext, footer_img, majorInfoBean.getQrcode_url(), R.mipmap.default_graph, R.mipmap.default_pendant);
        }
    }

    @Override
    public void marketSearchView(List<MarketSearchBean> marketSearchBeanList) {
        loaded("1");
        // New entries are appended to the existing source, not swapped in.
        if (marketSearchBeanList != null) {
            this.marketSearchBeanList.addAll(marketSearchBeanList);
        }
    }

    @Override
    public void marketJuniorView(List<MarketJuniorBean> marketJuniorBeanList) {
        loaded("2");
        // A null answer keeps the old rows and the picked code, so the same search can be tried
        // again.
        if (marketJuniorBeanList != null) {
            major_code = null;
            this.marketJuniorBeanList.clear();
            this.marketJuniorBeanList.addAll(marketJuniorBeanList);
            professionalReportingRatioAdapter.notifyDataSetChanged();
        }
    }
}

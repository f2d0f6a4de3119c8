/*
 * Builds and fills a home screen: a vertical list of content sections with a shared header
 * (banner, title area, icon grid) and a footer. doBusiness inflates the header and footer, styles
 * the header from the stored "theme" preference, and sizes the banner. It then fills the screen
 * from the built-in JSON and asks HomeIndexSetPreImp for fresh data. Each result, and each
 * pull-to-refresh, flows through homeIndexSetView into setMyData, which rebuilds the lists,
 * header, banner and icons. Separately, a MarketDetailEvent stores an id and posts a message to
 * the handler. The handler requests market details, and marketDetailView then opens either the
 * sales screen or a mini program.
 */
package com.torritix.upgraded.ui.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter.OnItemClickListener;
import com.torritix.upgraded.R;
import com.torritix.upgraded.adapter.CustomHomeAdapter;
import com.torritix.upgraded.adapter.CustomImaAdapter;
import com.torritix.upgraded.adapter.IconsAdapter;
import com.torritix.upgraded.base.MyBaseActivity;
import com.torritix.upgraded.base.MyBaseFragment;
import com.torritix.upgraded.base.net.utils.GsonUtils;
import com.torritix.upgraded.base.net.utils.SharedPreferencesUtils;
import com.torritix.upgraded.bean.HomeCommonBean;
import com.torritix.upgraded.bean.HomeIndexBean;
import com.torritix.upgraded.bean.MarketDetailBean;
import com.torritix.upgraded.contract.HomeIndexSetContract;
import com.torritix.upgraded.contract.MarketDetailContract;
import com.torritix.upgraded.event.MarketDetailEvent;
import com.torritix.upgraded.presenter.HomeIndexSetPreImp;
import com.torritix.upgraded.presenter.MarketDetailPreImp;
import com.torritix.upgraded.share.ShareUtils;
import com.torritix.upgraded.ui.home.SalesDetailsActivity;
import com.torritix.upgraded.utils.Tools;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

public class CustomHomeFragment extends MyBaseFragment implements OnRefreshListener, HomeIndexSetContract.HomeIndexSetView, BaseQuickAdapter.OnItemClickListener, MarketDetailContract.MarketDetailView {

    /**
     * Both bound fields are assigned by CustomHomeFragment_ViewBinding from the fragment's layout,
     * so they are non-null once binding has run.
     */
    @BindView(R.id.rv_home_custom)
    RecyclerView rvHomeCustom;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    //轮播图
    private Banner banner;
    private TextView tv_title;
    private LinearLayout ll_top_bg;
    private CardView cardView;
    //Icons
    private RecyclerView rv_icons;
    //头部底部View
    private View headView, footerView;

    //数据
    private List<HomeCommonBean> homeCommonBeanList;
    /**
     * Shows one row per HomeCommonBean in homeCommonBeanList, plus headView and footerView as its
     * header and footer.
     */
    private CustomHomeAdapter customHomeAdapter;
    /**
     * Created once in doBusiness and later cleared and refilled in place, so the banner click
     * handler and the adapters always read the current entries.
     */
    private List<HomeIndexBean.SwiperBean.ListBean> imageDataBeanList;
    private List<HomeIndexBean.IconsBean.ListBeanX> iconList;

    private HomeIndexSetPreImp homeIndexSetPreImp;
    /**
     * The data currently on screen, first from the built-in JSON and then from each non-null
     * server response.
     */
    private HomeIndexBean homeIndexBean;
    private IconsAdapter iconsAdapter;

    /**
     * Built-in response with the same shape as the server reply: a "data" object holding section
     * "list", "swiper" and "icons". doBusiness parses it so the screen has content before the
     * request returns.
     */
    private String HomeData = "{\"code\":200,\"message\":\"操作成功\",\"data\":{\"list\":[{\"columns\":2,\"height\":170,\"index\":2,\"type\":\"video\",\"id\":2,\"list\":[{\"defaultImage\":\"\",\"image\":\"\",\"label\":\"\",\"id\":\"66\",\"cate_id\":\"6\",\"view\":\"456\",\"title\":\"\",\"img_path\":\"\",\"app_img_path\":\"\",\"speaker\":\"精英老师\",\"duration\":\"00:48:06\",\"intro\":\"\",\"is_top\":\"2\",\"state\":\"2\",\"is_amount\":\"2\",\"cate_name\":\"\",\"course_name\":\"\"},{\"defaultImage\":\"\",\"image\":\"\",\"label\":\"\",\"id\":\"58\",\"cate_id\":\"11\",\"view\":\"71\",\"title\":\"\",\"img_path\":\"\",\"app_img_path\":\"\",\"speaker\":\"\",\"duration\":\"00:45:28\",\"intro\":\"\",\"is_top\":\"2\",\"state\":\"2\",\"is_amount\":\"2\",\"cate_name\":\"\",\"course_name\":\"\"}]},{\"backgroundColor\":\"\",\"height\":20,\"index\":3,\"type\":\"space\",\"id\":6},{\"height\":80,\"index\":4,\"type\":\"picture\",\"id\":3,\"list\":[{\"image\":\"\",\"url\":\"\"}]},{\"columns\":1,\"height\":130,\"index\":7,\"type\":\"video\",\"id\":5,\"list\":[{\"defaultImage\":\"\",\"image\":\"\",\"label\":\"\",\"id\":\"75\",\"cate_id\":\"6\",\"view\":\"207\",\"title\":\"\",\"img_path\":\"\",\"app_img_path\":\"\",\"speaker\":\"精英老师\",\"duration\":\"01:06:51\",\"intro\":\"\",\"is_top\":\"2\",\"state\":\"2\",\"is_amount\":\"1\",\"cate_name\":\"\",\"course_name\":\"\"},{\"defaultImage\":\"\",\"image\":\"\",\"label\":\"\",\"id\":\"65\",\"cate_id\":\"11\",\"view\":\"66\",\"title\":\"\",\"img_path\":\"\",\"app_img_path\":\"\",\"speaker\":\"精英老师\",\"duration\":\"01:11:20\",\"intro\":\"\",\"is_top\":\"2\",\"state\":\"2\",\"is_amount\":\"1\",\"cate_name\":\"\",\"course_name\":\"\"},{\"defaultImage\":\"\",\"image\":\"\",\"label\":\"\",\"id\":\"59\",\"cate_id\":\"6\",\"view\":\"57\",\"title\":\"\",\"img_path\":\"\",\"app_img_path\":\"/uploads/images/20200930/FSfEH9x7NptCmah.jpg\",\"speaker\":\"精英老师\",\"duration\":\"01:03:08\",\"intro\":\"\",\"is_top\":\"1\",\"state\":\"0\",\"is_amount\":\"2\",\"cate_name\":\"\",\"course_name\":\"\"}]},{\"columns\":1,\"height\":130,\"index\":7,\"type\":\"live\",\"id\":4,\"list\":[{\"id\":\"8\",\"name\":\"\",\"img_path\":\"\",\"between\":\"2020-10-29 ~ 2020-10-31\",\"teacher_ids\":\"26\",\"course_id\":\"1\",\"is_live\":1,\"cate_status\":3,\"teacher_name\":[\"精英老师\"],\"teacher_img\":[\"https://media.example/uploads/images/20200710/Fs8a7m9IgAhiFMG.jpg\"],\"course_name\":\"语文\"}]}],\"swiper\":{\"height\":180,\"index\":0,\"type\":\"swiper\",\"id\":0,\"list\":[{\"image\":\"\",\"url\":\"\"},{\"image\":\"\",\"url\":\"\"}]},\"icons\":{\"height\":90,\"index\":1,\"type\":\"icons\",\"columns\":4,\"id\":1,\"list\":[{\"image\":\"\",\"url\":\"精英简介\",\"label\":\"精英简介\"},{\"image\":\"\",\"url\":\"教学环境\",\"label\":\"教学环境\"},{\"image\":\"\",\"url\":\"精英师资\",\"label\":\"精英师资\"},{\"image\":\"\",\"url\":\"精英资讯\",\"label\":\"精英资讯\"},{\"image\":\"\",\"url\":\"报考资讯\",\"label\":\"报考资讯\"}]},\"is_show\":1}}";

    /**
     * Stores the two strings in the fragment's arguments under the keys "param1" and "param2".
     */
    public static CustomHomeFragment newInstance(String param1, String param2) {
        CustomHomeFragment fragment = new CustomHomeFragment();
        Bundle args = new Bundle();
        args.putString("param1", param1);
        args.putString("param2", param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int bindLayout() {
        return R.layout.fragment_custom_home;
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

    @Override
    public void widgetClick(View v) {

    }

    /**
     * Shows a loading indicator keyed "1", which homeIndexSetView clears with loaded("1") once the
     * first response arrives.
     */
    @Override
    public void doBusiness() {
        ((MyBaseActivity) mContext).loading("1", "");
        // The lists must exist before the adapters that are built from them and before setMyData
        // clears them.
        homeCommonBeanList = new ArrayList<>();
        imageDataBeanList = new ArrayList<>();
        iconList = new ArrayList<>();
        iconsAdapter = new IconsAdapter(mContext, iconList);
        // Inflated once and reused, so every setMyData call re-attaches the same header and footer
        // instead of creating new ones.
        headView = View.inflate(mContext, R.layout.item_custom_home_banner, null);
        rv_icons = headView.findViewById(R.id.rv_icons);
        footerView = View.inflate(mContext, R.layout.home_footer_view, null);
        banner = headView.findViewById(R.id.banner);
        tv_title = headView.findViewById(R.id.tv_title);
        ll_top_bg = headView.findViewById(R.id.ll_top_bg);
        cardView = headView.findViewById(R.id.cardView);

        // The stored "theme" value picks the header style. "2", "3" and "4" use a festive
        // background image with gold title text, and any other value, including no value, uses a
        // white background with dark text.
        if ("2".equals(SharedPreferencesUtils.getValue(mContext, "theme"))) {
            ll_top_bg.setBackground(mContext.getResources().getDrawable(R.mipmap.national_day_head));
            tv_title.setTextColor(Color.parseColor("#FBCF89"));
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.setMargins(Tools.dip2px(mContext, 15), Tools.dip2px(mContext, 10), Tools.dip2px(mContext, 15), 0);
            cardView.setLayoutParams(params);
            ll_top_bg.setPadding(Tools.dip2px(mContext, 15), Tools.dip2px(mContext, 20), Tools.dip2px(mContext, 15), 0);
        } else if ("3".equals(SharedPreferencesUtils.getValue(mContext, "theme"))) {
            ll_top_bg.setBackground(mContext.getResources().getDrawable(R.mipmap.new_years_day));
            tv_title.setTextColor(Color.parseColor("#FBCF89"));
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.setMargins(Tools.dip2px(mContext, 15), Tools.dip2px(mContext, 10), Tools.dip2px(mContext, 15), 0);
            cardView.setLayoutParams(params);
            ll_top_bg.setPadding(Tools.dip2px(mContext, 15), Tools.dip2px(mContext, 20), Tools.dip2px(mContext, 15), 0);
        } else if ("4".equals(SharedPreferencesUtils.getValue(mContext, "theme"))) {
            // Unlike the "2" and "3" branches, this one keeps the layout's own padding on
            // ll_top_bg.
            ll_top_bg.setBackground(mContext.getResources().getDrawable(R.mipmap.head_spring_festival));
            tv_title.setTextColor(Color.parseColor("#FBCF89"));
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.setMargins(Tools.dip2px(mContext, 15), Tools.dip2px(mContext, 10), Tools.dip2px(mContext, 15), 0);
            cardView.setLayoutParams(params);
        } else {
            // The default style has no side padding and 30dp top padding, while the card keeps the
            // same 15dp side margins as the themed styles.
            ll_top_bg.setBackgroundColor(Color.parseColor("#ffffff"));
            tv_title.setTextColor(Color.parseColor("#333333"));
            ll_top_bg.setPadding(0, Tools.dip2px(mContext, 30), 0, 0);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.setMargins(Tools.dip2px(mContext, 15), Tools.dip2px(mContext, 10), Tools.dip2px(mContext, 15), 0);
            cardView.setLayoutParams(params);
        }

        // The banner height keeps a 343:160 ratio across the screen width minus 30dp. For example,
        // with a 1080px screen where dip2px gives 90, 480 and 1029, the height is (1080 - 90) *
        // 480 / 1029 = 461px. Multiplying before dividing keeps the integer result from being
        // truncated early.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                (Tools.getScreenWidth_phone(mContext) - Tools.dip2px(mContext, 30)) * Tools.dip2px(mContext, 160) / Tools.dip2px(mContext, 343));
        banner.setLayoutParams(params);
        refreshLayout.setEnableRefresh(true);
        // Only pull-to-refresh is active, which triggers onRefresh. The footer set below is never
        // reached by a load-more gesture.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setRefreshHeader(new ClassicsHeader(mContext));
        refreshLayout.setRefreshFooter(new ClassicsFooter(mContext));
        refreshLayout.setOnRefreshListener(this);

        customHomeAdapter = new CustomHomeAdapter(homeCommonBeanList, mContext);
        rvHomeCustom.setLayoutManager(new LinearLayoutManager(mContext));
        rvHomeCustom.setAdapter(customHomeAdapter);

        homeIndexSetPreImp = new HomeIndexSetPreImp(mContext, this);
        // Only the "data" object of the built-in response is mapped to HomeIndexBean, and
        // setMyData relies on this bean being non-null.
        String data = GsonUtils.getJsonStr(HomeData, "data");
        homeIndexBean = GsonUtils.getJsonBean(data, HomeIndexBean.class);
        setMyData();
        // The server request runs after the built-in data is shown, and its result replaces that
        // data through homeIndexSetView.
        homeIndexSetPreImp.homeIndexSetPre(mContext);

        // Must exist before any MarketDetailEvent reaches the handler, which calls marketDetailPre
        // on it.
        marketDetailPreImp = new MarketDetailPreImp(mContext, this);
    }

    /**
     * Attaches the banner adapter and click handling only when there is at least one swiper image.
     * Any exception from the banner setup is printed rather than thrown, so the rest of setMyData
     * still runs.
     */
    private void useBanner() {
        try {
            if (imageDataBeanList.size() > 0) {
                banner.setAdapter(new CustomImaAdapter(imageDataBeanList, mContext))
                        .setIndicator(new CircleIndicator(mContext))
                        .start();
                banner.setOnBannerListener(new OnBannerListener() {
                    @Override
                    public void OnBannerClick(Object data, int position) {
                        // The click position indexes imageDataBeanList, which holds the same
                        // entries the banner adapter was given.
                        Tools.goCustomBannerActivity(imageDataBeanList.get(position), mContext);
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Ends the refresh animation and clears the loading indicator for every response. A null bean
     * leaves the previous content on screen.
     */
    @Override
    public void homeIndexSetView(HomeIndexBean homeIndexBean) {
        refreshLayout.finishRefresh();
        if (homeIndexBean != null) {
            this.homeIndexBean = homeIndexBean;
            setMyData();
        }
        ((MyBaseActivity) mContext).loaded("1");
    }

    /**
     * Sizes and lays out the icon grid. More than five icons get 190dp, for two rows, and up to
     * five get 95dp. With the built-in five icons, this gives a 95dp, five-column grid.
     */
    private void useIcons() {
        if (iconList.size() > 5) {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, Tools.dip2px(mContext, 190));
            rv_icons.setLayoutParams(params);
        } else {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, Tools.dip2px(mContext, 95));
            rv_icons.setLayoutParams(params);
        }
        // Column count per icon count: 4 and 8 icons give 4 columns, and 5 and 10 give 5 columns.
        // Any other count leaves rv_icons with whatever layout manager it already has.
        switch (iconList.size()) {
            case 4:
                GridLayoutManager gridLayoutManager1 = new GridLayoutManager(mContext, 4);
                rv_icons.setLayoutManager(gridLayoutManager1);
                break;
            case 5:
            case 10:
                GridLayoutManager gridLayoutManager2 = new GridLayoutManager(mContext, 5);
                rv_icons.setLayoutManager(gridLayoutManager2);
                break;
            case 8:
                GridLayoutManager gridLayoutManager3 = new GridLayoutManager(mContext, 4);
                rv_icons.setLayoutManager(gridLayoutManager3);
                break;
        }
        rv_icons.setAdapter(iconsAdapter);
        iconsAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position indexes iconList, the same list that iconsAdapter displays.
                Tools.goCustomIconsActivity(iconList.get(position), mContext);
            }
        });
    }

    /**
     * Re-requests the home data, and homeIndexSetView then ends the refresh and redraws.
     */
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        homeIndexSetPreImp.homeIndexSetPre(mContext);
    }

    /**
     * Rebuilds everything on screen from homeIndexBean. Each section entry is wrapped in a
     * HomeCommonBean, swiper entries go to the banner, and icon entries go to the grid.
     */
    private void setMyData() {
        // Clearing first means a repeated call replaces the previous data rather than appending to
        // it.
        homeCommonBeanList.clear();
        imageDataBeanList.clear();
        iconList.clear();
        if (homeIndexBean.getList() != null && homeIndexBean.getList().size() > 0) {
            for (int i = 0; i < homeIndexBean.getList().size(); i++) {
                HomeCommonBean homeCommonBean = new HomeCommonBean();
                homeCommonBean.setHomeIndexBean(homeIndexBean.getList().get(i));
                homeCommonBeanList.add(homeCommonBean);
            }
        }
        if (homeIndexBean.getSwiper() != null && homeIndexBean.getSwiper().getList() != null && homeIndexBean.getSwiper().getList().size() > 0) {
            imageDataBeanList.addAll(homeIndexBean.getSwiper().getList());
        }
        // Removing the header and footer before adding them keeps repeated calls from stacking
        // extra copies of headView and footerView.
        customHomeAdapter.removeAllHeaderView();
        customHomeAdapter.removeAllFooterView();
        customHomeAdapter.addHeaderView(headView);
        customHomeAdapter.addFooterView(footerView);
        // Runs even when there are no swiper images, in which case it does nothing.
        useBanner();
        if (homeIndexBean.getIcons() != null && homeIndexBean.getIcons().getList() != null && homeIndexBean.getIcons().getList().size() > 0) {
            iconList.addAll(homeIndexBean.getIcons().getList());
            useIcons();
        }
        // Ties the banner to this fragment's lifecycle, and notifyDataSetChanged then redraws the
        // rows from the refilled homeCommonBeanList.
        banner.addBannerLifecycleObserver(this);
        customHomeAdapter.notifyDataSetChanged();
    }

    private MarketDetailPreImp marketDetailPreImp;
    /**
     * Set by the event handler before the detail request, and read again in marketDetailView to
     * pass to SalesDetailsActivity.
     */
    private String marketId = "";

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

    }

    //订阅消息方法一 EventBus
    public void onEventMainThread(MarketDetailEvent event) {
        // The id is stored before the message is posted, so the handler sends this id with the
        // request.
        if (event != null) {
            marketId = event.getId();
            handler.sendEmptyMessage(1000);
        }
    }

    /**
     * Clears the loading indicator keyed "1000" that the handler showed. A sale item opens
     * SalesDetailsActivity with the stored id, and anything else opens the mini program at the
     * bean's wx_mini_url.
     */
    @Override
    public void marketDetailView(MarketDetailBean marketDetailBean) {
        ((MyBaseActivity) mContext).loaded("1000");
        if (marketDetailBean != null) {
            if (marketDetailBean.isIs_sale()) {
                Intent intent = new Intent(mContext, SalesDetailsActivity.class);
                intent.putExtra("id", marketId);
                startActivity(intent);
            } else {
                ShareUtils.openMiniProgram(mContext, marketDetailBean.getWx_mini_url());
            }
        }
    }

    /**
     * Message 1000 shows the "1000" loading indicator and requests details for the current
     * marketId. Other message codes are ignored.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1000:
                    ((MyBaseActivity) mContext).loading("1000", "");
                    marketDetailPreImp.marketDetailPre(mContext, marketId);
                    break;
            }
        }
    };
}

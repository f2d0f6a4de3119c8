/*
 * Shows a pull-to-refresh home page built from a HomeIndexBean: a list of sections in one
 * RecyclerView, with a header that holds a swiper banner and an icon grid. doBusiness builds the
 * views, adapters and presenter, and parses the bundled JSON into homeIndexBean. When
 * onFragmentVisibleChange reports the fragment visible, setMyData draws that bean and the
 * presenter is asked for fresh data. Each result reaches homeIndexSetView, which keeps a non-null
 * bean, redraws through setMyData, ends the refresh and clears the activity's loading state half a
 * second later. The adapters hold the list fields themselves, so setMyData refills those lists in
 * place.
 */
package com.torritix.upgraded.ui.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.torritix.upgraded.R;
import com.torritix.upgraded.adapter.CustomHomeAdapter;
import com.torritix.upgraded.adapter.CustomImaAdapter;
import com.torritix.upgraded.adapter.IconsAdapter;
import com.torritix.upgraded.base.MyBaseActivity;
import com.torritix.upgraded.base.MyBaseFragment;
import com.torritix.upgraded.base.net.utils.GsonUtils;
import com.torritix.upgraded.bean.HomeCommonBean;
import com.torritix.upgraded.bean.HomeIndexBean;
import com.torritix.upgraded.contract.HomeIndexSetContract;
import com.torritix.upgraded.presenter.HomeIndexSetPreImp;
import com.torritix.upgraded.ui.view.TitleView;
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

/**
 * The fragment is its own refresh listener and presenter view; the item-click callback it
 * implements has an empty body.
 */
public class HomeCoursesNextFragment extends MyBaseFragment implements OnRefreshListener, HomeIndexSetContract.HomeIndexSetView, BaseQuickAdapter.OnItemClickListener {


    @BindView(R.id.rv_home_custom)
    RecyclerView rvHomeCustom;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tv_title)
    TitleView tvTitle;
    @BindView(R.id.fl_title)
    FrameLayout flTitle;
    /**
     * The banner and rv_icons belong to headView, not to the fragment layout, so doBusiness finds
     * them through headView.
     */
    private Banner banner;
    private RecyclerView rv_icons;
    private CustomHomeAdapter customHomeAdapter;
    /**
     * Each entry wraps one element of homeIndexBean's list, in the same order; CustomHomeAdapter
     * shows this same list object.
     */
    private List<HomeCommonBean> homeCommonBeanList;
    private View headView, footerView;
    private List<HomeIndexBean.SwiperBean.ListBean> imageDataBeanList;
    private HomeIndexSetPreImp homeIndexSetPreImp;
    private Handler handler = new Handler();
    private List<HomeIndexBean.IconsBean.ListBeanX> iconList;
    private IconsAdapter iconsAdapter;

    /**
     * Holds the bean parsed from HomeData after doBusiness; only a non-null presenter result
     * replaces it.
     */
    private HomeIndexBean homeIndexBean;

    // Bundled home data shown until the network response arrives
    private String HomeData = "{\"code\":200,\"message\":\"\u64cd\u4f5c\u6210\u529f\",\"data\":{\"list\":[{\"columns\":2,\"height\":170,\"index\":2,\"type\":\"video\",\"id\":2,\"list\":[{\"defaultImage\":\"\",\"image\":\"\",\"label\":\"\",\"id\":\"66\",\"cate_id\":\"6\",\"view\":\"456\",\"title\":\"\",\"img_path\":\"\",\"app_img_path\":\"\",\"speaker\":\"\u7cbe\u82f1\u8001\u5e08\",\"duration\":\"00:48:06\",\"intro\":\"\",\"is_top\":\"2\",\"state\":\"2\",\"is_amount\":\"2\",\"cate_name\":\"\",\"course_name\":\"\"},{\"defaultImage\":\"\",\"image\":\"\",\"label\":\"\",\"id\":\"58\",\"cate_id\":\"11\",\"view\":\"71\",\"title\":\"\",\"img_path\":\"\",\"app_img_path\":\"\",\"speaker\":\"\",\"duration\":\"00:45:28\",\"intro\":\"\",\"is_top\":\"2\",\"state\":\"2\",\"is_amount\":\"2\",\"cate_name\":\"\",\"course_name\":\"\"}]},{\"backgroundColor\":\"\",\"height\":20,\"index\":3,\"type\":\"space\",\"id\":6},{\"height\":80,\"index\":4,\"type\":\"picture\",\"id\":3,\"list\":[{\"image\":\"\",\"url\":\"\"}]},{\"columns\":1,\"height\":130,\"index\":7,\"type\":\"video\",\"id\":5,\"list\":[{\"defaultImage\":\"\",\"image\":\"\",\"label\":\"\",\"id\":\"75\",\"cate_id\":\"6\",\"view\":\"207\",\"title\":\"\",\"img_path\":\"\",\"app_img_path\":\"\",\"speaker\":\"\u7cbe\u82f1\u8001\u5e08\",\"duration\":\"01:06:51\",\"intro\":\"\",\"is_top\":\"2\",\"state\":\"2\",\"is_amount\":\"1\",\"cate_name\":\"\",\"course_name\":\"\"},{\"defaultImage\":\"\",\"image\":\"\",\"label\":\"\",\"id\":\"65\",\"cate_id\":\"11\",\"view\":\"66\",\"title\":\"\",\"img_path\":\"\",\"app_img_path\":\"\",\"speaker\":\"\u7cbe\u82f1\u8001\u5e08\",\"duration\":\"01:11:20\",\"intro\":\"\",\"is_top\":\"2\",\"state\":\"2\",\"is_amount\":\"1\",\"cate_name\":\"\",\"course_name\":\"\"},{\"defaultImage\":\"\",\"image\":\"\",\"label\":\"\",\"id\":\"59\",\"cate_id\":\"6\",\"view\":\"57\",\"title\":\"\",\"img_path\":\"\",\"app_img_path\":\"/uploads/images/20200930/FSfEH9x7NptCmah.jpg\",\"speaker\":\"\u7cbe\u82f1\u8001\u5e08\",\"duration\":\"01:03:08\",\"intro\":\"\",\"is_top\":\"1\",\"state\":\"0\",\"is_amount\":\"2\",\"cate_name\":\"\",\"course_name\":\"\"}]},{\"columns\":1,\"height\":130,\"index\":7,\"type\":\"live\",\"id\":4,\"list\":[{\"id\":\"8\",\"name\":\"\",\"img_path\":\"\",\"between\":\"2020-10-29 ~ 2020-10-31\",\"teacher_ids\":\"26\",\"course_id\":\"1\",\"is_live\":1,\"cate_status\":3,\"teacher_name\":[\"\u7cbe\u82f1\u8001\u5e08\"],\"teacher_img\":[\"https://media.example/uploads/images/20200710/Fs8a7m9IgAhiFMG.jpg\"],\"course_name\":\"\u8bed\u6587\"}]}],\"swiper\":{\"height\":180,\"index\":0,\"type\":\"swiper\",\"id\":0,\"list\":[{\"image\":\"\",\"url\":\"\"},{\"image\":\"\",\"url\":\"\"}]},\"icons\":{\"height\":90,\"index\":1,\"type\":\"icons\",\"columns\":4,\"id\":1,\"list\":[{\"image\":\"\",\"url\":\"\u7cbe\u82f1\u7b80\u4ecb\",\"label\":\"\u7cbe\u82f1\u7b80\u4ecb\"},{\"image\":\"\",\"url\":\"\u6559\u5b66\u73af\u5883\",\"label\":\"\u6559\u5b66\u73af\u5883\"},{\"image\":\"\",\"url\":\"\u7cbe\u82f1\u5e08\u8d44\",\"label\":\"\u7cbe\u82f1\u5e08\u8d44\"},{\"image\":\"\",\"url\":\"\u7cbe\u82f1\u8d44\u8baf\",\"label\":\"\u7cbe\u82f1\u8d44\u8baf\"},{\"image\":\"\",\"url\":\"\u62a5\u8003\u8d44\u8baf\",\"label\":\"\u62a5\u8003\u8d44\u8baf\"}]},\"is_show\":1}}";

    /**
     * 返回一个HomeCoursesNextFragment的实例，并带上参数param1
     * 通过(String param1, String param2)指定参数
     * 同时设置Fragment的一些初始类参数到Argument中去
     *
     * @return A new instance of fragment HomeCoursesNextFragment.
     */

    public static HomeCoursesNextFragment newInstance(String param1, String param2) {
        // The two strings go into the arguments under param1 and param2; initParams here has an
        // empty body, so this class reads neither.
        HomeCoursesNextFragment fragment = new HomeCoursesNextFragment();
        Bundle args = new Bundle();
        args.putString("param1", param1);
        args.putString("param2", param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void doBusiness() {
        flTitle.setVisibility(View.GONE);
        homeCommonBeanList = new ArrayList<>();
        imageDataBeanList = new ArrayList<>();
        iconList = new ArrayList<>();
        // The adapter is given the empty iconList, and items added to that list later are what it
        // shows.
        iconsAdapter = new IconsAdapter(mContext, iconList);
        // Header and footer are inflated with no parent; setMyData attaches them to
        // customHomeAdapter.
        headView = View.inflate(mContext, R.layout.item_custom_home_banner, null);
        footerView = View.inflate(mContext, R.layout.home_footer_view, null);
        banner = headView.findViewById(R.id.banner);
        // The height keeps the banner at a 343:160 ratio of the screen width less 30dp;
        // multiplying before dividing keeps integer precision. For example, if dip2px gives 90,
        // 480 and 1029 on a 1080 px wide screen, the height is (990 × 480) / 1029 = 461 px.
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ((Tools.getScreenWidth_phone(mContext) - Tools.dip2px(mContext, 30)) * Tools.dip2px(mContext, 160)) / Tools.dip2px(mContext, 343));
        banner.setLayoutParams(lp);
        rv_icons = headView.findViewById(R.id.rv_icons);
        refreshLayout.setEnableRefresh(true);
        // With load-more off, only a pull-down reaches onRefresh, even though a footer is set.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setRefreshHeader(new ClassicsHeader(mContext));
        refreshLayout.setRefreshFooter(new ClassicsFooter(mContext));
        refreshLayout.setOnRefreshListener(this);
        /**
         * 首页自定义组件
         * */
        customHomeAdapter = new CustomHomeAdapter(homeCommonBeanList, mContext);
        rvHomeCustom.setLayoutManager(new LinearLayoutManager(mContext));
        rvHomeCustom.setAdapter(customHomeAdapter);

        // The presenter is given this fragment as its view.
        homeIndexSetPreImp = new HomeIndexSetPreImp(mContext, this);
        // Only the data member of the bundled JSON is parsed. setMyData uses homeIndexBean, banner
        // and both adapters, so it needs this method to have run first.
        String jsonStr = GsonUtils.getJsonStr(HomeData, "data");
        homeIndexBean = GsonUtils.getJsonBean(jsonStr, HomeIndexBean.class);
    }

    /**
     * 使用banner
     */
    private void useBanner() {
        // With no swiper images, the banner is neither given an adapter nor started.
        if (imageDataBeanList.size() > 0) {
            banner
                    .setAdapter(new CustomImaAdapter(imageDataBeanList, mContext))
                    .setIndicator(new CircleIndicator(mContext))
                    .start();
            // The click listener is set, but its body is empty.
            banner.setOnBannerListener(new OnBannerListener() {
                @Override
                public void OnBannerClick(Object data, int position) {
                    //点击事件
                }

            });
        }
    }


    @Override
    public void onStop() {
        super.onStop();
        // banner stays null until doBusiness runs, so these checks cover a fragment stopped or
        // destroyed before that.
        if (null != banner) banner.stop();

    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        if (null != banner) banner.destroy();
    }


    @Override
    public int bindLayout() {
        return R.layout.fragment_custom_home;
    }

    @Override
    public void initParams(Bundle params) {

    }


    @Override
    public void widgetClick(View v) {
    }

    @Override
    public View bindView() {
        return null;
    }

    @Override
    public void initView(View view) {

    }

    @Override
    public void homeIndexSetView(HomeIndexBean homeIndexBean) {
        // The refresh ends even for a null result, so the spinner stops either way.
        refreshLayout.finishRefresh();
        // A null result leaves the previous data on screen.
        if (null != homeIndexBean) {
            this.homeIndexBean = homeIndexBean;
            setMyData();
        }
        // After 500 ms, loaded("1") matches the loading("1", "") call made in
        // onFragmentVisibleChange.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                ((MyBaseActivity) mContext).loaded("1");
            }
        }, 500);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

    }

    /**
     * 显示图标
     */
    private void useIcons() {
        // More than five icons get 190dp, two rows of 95dp. The bundled data has five icons, so it
        // gets 95dp here and five columns below.
        if (iconList.size() > 5) {
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, Tools.dip2px(mContext, 190));
            rv_icons.setLayoutParams(lp);
        } else {
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, Tools.dip2px(mContext, 95));
            rv_icons.setLayoutParams(lp);
        }
        GridLayoutManager gm;
        // Only counts of 4, 8, 5 or 10 set a grid; for any other count this method sets no layout
        // manager.
        switch (iconList.size()) {
            case 4:
            case 8:
                gm = new GridLayoutManager(mContext, 4);
                rv_icons.setLayoutManager(gm);
                break;
            case 5:
            case 10:
                gm = new GridLayoutManager(mContext, 5);
                rv_icons.setLayoutManager(gm);
                break;
        }
        rv_icons.setAdapter(iconsAdapter);
        iconsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes iconList, the same list the adapter shows.
                Tools.goCustomIconsActivity(iconList.get(position), mContext);
            }
        });
    }


    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // The pull only starts a request; homeIndexSetView ends the refresh.
        homeIndexSetPreImp.homeIndexSetPre(mContext);

    }

    private void setMyData() {
        // These lists are the ones the adapters show, so they are cleared and refilled rather than
        // replaced.
        homeCommonBeanList.clear();
        imageDataBeanList.clear();
        iconList.clear();
        /**
         * 判定列表
         * */
        if ((homeIndexBean.getList() != null) && (homeIndexBean.getList().size() > 0)) {

            for (int i = 0; i < homeIndexBean.getList().size(); i++) {
                HomeCommonBean homeCommonBean = new HomeCommonBean();
                homeCommonBean.setHomeIndexBean(homeIndexBean.getList().get(i));
                homeCommonBeanList.add(homeCommonBean);
            }
        }
        // A missing or empty swiper leaves imageDataBeanList empty, and useBanner then does
        // nothing.
        if ((homeIndexBean.getSwiper() != null) && (homeIndexBean.getSwiper().getList() != null) && (homeIndexBean.getSwiper().getList().size() > 0)) {
            imageDataBeanList.addAll(homeIndexBean.getSwiper().getList());

        }
        // Header and footer are removed before being added again, because setMyData runs on the
        // first show and on each response. Without the removal they would be attached again every
        // time.
        customHomeAdapter.removeAllHeaderView();
        customHomeAdapter.removeAllFooterView();
        customHomeAdapter.addHeaderView(headView);
        customHomeAdapter.addFooterView(footerView);
        // useBanner runs after imageDataBeanList is filled, because it reads that list.
        useBanner();
        // Icons are added before useIcons, because the row height and column count depend on
        // iconList's size.
        if ((homeIndexBean.getIcons() != null) && (homeIndexBean.getIcons().getList().size() > 0)) {
            iconList.addAll(homeIndexBean.getIcons().getList());
            useIcons();
        }
        banner.addBannerLifecycleObserver(this);
        // One notify after the header, footer and list are set redraws the whole RecyclerView.
        customHomeAdapter.notifyDataSetChanged();
    }

    /**
     * The first time the fragment shows, cached or bundled data is drawn at once, and then a
     * fresh network request is made.
     */
    @Override
    protected void onFragmentVisibleChange(boolean visible) {
        // Only becoming visible acts; a false value does nothing.
        if (visible) {
            ((MyBaseActivity) mContext).loading("1", "");
            // The current bean is drawn before the request, so content shows while the network
            // call runs.
            setMyData();
            homeIndexSetPreImp.homeIndexSetPre(mContext);
        }
    }

}

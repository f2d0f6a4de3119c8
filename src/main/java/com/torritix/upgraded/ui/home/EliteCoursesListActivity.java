/*
 * Shows a pull-to-refresh list of course entries requested through HomeNavigationPreImp with the
 * key "5". Tapping an entry opens its title and mobile content in CommonWebView. doBusiness
 * creates both presenters, shows the loading indicator and sends the first request, then sets up
 * the adapter, the empty view and the refresh layout. Replies arrive in homeNavigationListView,
 * which refills homeNavigationListBeanList; the adapter was built around that list and onItemClick
 * reads from it. A pull-down repeats the same request.
 */
package com.torritix.upgraded.ui.home;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.torritix.upgraded.R;
import com.torritix.upgraded.adapter.EliteCoursesListAdapter;
import com.torritix.upgraded.base.MyBaseActivity;
import com.torritix.upgraded.bean.ConsultingDetailBean;
import com.torritix.upgraded.bean.HomeNavigationBean;
import com.torritix.upgraded.bean.HomeNavigationListBean;
import com.torritix.upgraded.contract.ConsultingDetailContract;
import com.torritix.upgraded.contract.HomeNavigationContract;
import com.torritix.upgraded.presenter.ConsultingDetailPreImp;
import com.torritix.upgraded.presenter.HomeNavigationPreImp;
import com.torritix.upgraded.ui.user.CommonWebView;
import com.torritix.upgraded.ui.view.TitleView;
import com.gyf.barlibrary.ImmersionBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class EliteCoursesListActivity extends MyBaseActivity
        implements OnRefreshListener, OnLoadMoreListener, HomeNavigationContract.HomeNavigationView,
        BaseQuickAdapter.OnItemClickListener, ConsultingDetailContract.ConsultingDetailView {
    @BindView(R.id.tv_title)
    TitleView tvTitle;
    @BindView(R.id.rv_paid_courses)
    RecyclerView rvPaidCourses;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    private HomeNavigationPreImp homeNavigationPreImp;
    private EliteCoursesListAdapter eliteCoursesListAdapter;
    private ConsultingDetailPreImp consultingDetailPreImp;
    /**
     * Created in doBusiness and passed to the adapter constructor. Later replies refill this same
     * object in place, and item clicks look up entries in it by position.
     */
    private List<HomeNavigationListBean> homeNavigationListBeanList;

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
        return R.layout.activity_elite_courses_list;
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
        tvTitle.setTitle("精英课程");
        tvTitle.setBackArrow();

        homeNavigationPreImp = new HomeNavigationPreImp(mContext, this);
        consultingDetailPreImp = new ConsultingDetailPreImp(mContext, this);

        // Shows the loading indicator under key "1"; both navigation callbacks close it with
        // loaded("1").
        loading("1", "");
        // onRefresh sends the same key "5", so a pull-down reloads the same data.
        homeNavigationPreImp.homeNavigationPre(mContext, "5");

        homeNavigationListBeanList = new ArrayList<>();
        eliteCoursesListAdapter = new EliteCoursesListAdapter(mContext, homeNavigationListBeanList);
        rvPaidCourses.setLayoutManager(new LinearLayoutManager(mContext));
        rvPaidCourses.setAdapter(eliteCoursesListAdapter);

        // Inflated with a null parent, so it gets no layout params from a container. The adapter
        // shows it while the list is empty, including before the first reply arrives.
        View inflate = getLayoutInflater().inflate(R.layout.item_empty_layout, null);
        ImageView iconImageView = inflate.findViewById(R.id.icon);
        iconImageView.setImageResource(R.mipmap.empty_message);
        TextView noMessageTextView = inflate.findViewById(R.id.no_msg);
        noMessageTextView.setText("暂无内容");
        eliteCoursesListAdapter.setEmptyView(inflate);
        eliteCoursesListAdapter.setOnItemClickListener(this);

        refreshLayout.setEnableRefresh(true);//启用刷新
        // With load-more off, onLoadMore is never triggered even though a listener is registered
        // below. Each reply replaces the list instead of extending it.
        refreshLayout.setEnableLoadMore(false); //禁止加载更多
        refreshLayout.setRefreshHeader(new ClassicsHeader(mContext));
        refreshLayout.setRefreshFooter(new ClassicsFooter(mContext));
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
    }

    @Override
    public void widgetClick(View v) {

    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Sends the detail request for the tapped id, then opens the page right away without
        // waiting for a reply. The page text comes from the list entry, not from that request.
        consultingDetailPreImp.consultingDetailPre(mContext, homeNavigationListBeanList.get(position).getId(), 1);
        Intent intent = new Intent(mContext, CommonWebView.class);
        intent.putExtra("title", homeNavigationListBeanList.get(position).getTitle());
        intent.putExtra("content", homeNavigationListBeanList.get(position).getContent_wap());
        startActivity(intent);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {

    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Repeats the initial request; homeNavigationListView stops the refresh animation.
        homeNavigationPreImp.homeNavigationPre(mContext, "5");
    }

    @Override
    public void homeNavigationView(HomeNavigationBean homeNavigationBean) {
        // Only closes the loading indicator; the rows on screen come from homeNavigationListView
        // alone.
        loaded("1");
    }

    @Override
    public void homeNavigationListView(List<HomeNavigationListBean> data) {
        loaded("1");
        // Both finish calls run even when data is null, so the header and footer stop spinning in
        // that case too.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        if (data != null) {
            // A null reply keeps the previous rows. Clearing and refilling keeps the same list
            // object that the adapter was given. For example, 7 old rows and a 3-item reply leave
            // 3 rows.
            homeNavigationListBeanList.clear();
            homeNavigationListBeanList.addAll(data);
            eliteCoursesListAdapter.notifyDataSetChanged();
        }
    }


    @Override
    public void consultingDetailView(ConsultingDetailBean consultingDetailBean) {

    }
}

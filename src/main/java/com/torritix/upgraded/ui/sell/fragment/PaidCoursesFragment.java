/*
 * Shows a list of paid courses in a RecyclerView wrapped in a pull-to-refresh layout, with an
 * empty-state view and item taps that open the course detail screen. doBusiness builds ten blank
 * PaidCoursesBean entries and hands them to the adapter. It also wires this fragment in as the
 * refresh, load-more and item-click listener. The RecyclerView and refresh layout fields are
 * filled by PaidCoursesFragment_ViewBinding, so doBusiness depends on that binding having run
 * first.
 */
package com.torritix.upgraded.ui.sell.fragment;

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
import com.torritix.upgraded.adapter.PaidCoursesAdapter;
import com.torritix.upgraded.base.MyBaseFragment;
import com.torritix.upgraded.bean.PaidCoursesBean;
import com.torritix.upgraded.ui.sell.SellingCoursesDetailActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class PaidCoursesFragment extends MyBaseFragment implements OnRefreshListener, OnLoadMoreListener, BaseQuickAdapter.OnItemClickListener{

    /**
     * Passed to the adapter in doBusiness; holds ten default beans once that method has run.
     */
    private List<PaidCoursesBean> paidCoursesBeanList;
    @BindView(R.id.rv_paid_courses)
    RecyclerView rvPaidCourses;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    private PaidCoursesAdapter paidCoursesAdapter;
    public PaidCoursesFragment(){

    }
    public static PaidCoursesFragment newInstance(String param1, String param2) {
        PaidCoursesFragment fragment = new PaidCoursesFragment();
        Bundle args = new Bundle();
        args.putString("param1", param1);
        args.putString("param2", param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int bindLayout() {
        return R.layout.fragment_paid_courses;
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
        // Fills the list with ten default-constructed beans, so the list never starts empty and
        // the empty view set below is not shown at first.
        paidCoursesBeanList = new ArrayList<>();
        for (int i=0;i<10;i++){
            PaidCoursesBean paidCoursesBean = new PaidCoursesBean();
            paidCoursesBeanList.add(paidCoursesBean);
        }
        paidCoursesAdapter = new PaidCoursesAdapter(mContext, paidCoursesBeanList);
        rvPaidCourses.setLayoutManager(new LinearLayoutManager(mContext));
        rvPaidCourses.setAdapter(paidCoursesAdapter);
        // Inflates the empty-state layout with no parent, sets its icon and no-content text, and
        // registers it as the adapter's empty view.
        View headerView = getLayoutInflater().inflate(R.layout.item_empty_layout, null);
        ((ImageView)headerView.findViewById(R.id.icon)).setImageResource(R.mipmap.empty_message);
        ((TextView)headerView.findViewById(R.id.no_msg)).setText("暂无内容");
        paidCoursesAdapter.setEmptyView(headerView);
        paidCoursesAdapter.setOnItemClickListener(this);
        // Pull-to-refresh is on and load-more is off, so onRefresh can fire from a pull while
        // onLoadMore stays idle unless load-more is enabled later.
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setRefreshHeader(new ClassicsHeader(mContext));
        refreshLayout.setRefreshFooter(new ClassicsFooter(mContext));
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
    }

    @Override
    public void widgetClick(View v) {

    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // Ends the refresh right away without reloading data, so the header collapses and the list
        // keeps its ten items.
        refreshlayout.finishRefresh();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshlayout) {

    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Opens the detail screen for any position; no position or item data is put in the Intent.
        startActivity(new Intent(mContext, SellingCoursesDetailActivity.class));
    }
}

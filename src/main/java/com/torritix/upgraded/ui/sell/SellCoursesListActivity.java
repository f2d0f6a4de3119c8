/*
 * Shows a pull-to-refresh list of courses, titled with the name passed in the launch bundle;
 * tapping any row opens SellingCoursesDetailActivity. initParams reads the name, then doBusiness
 * sets the title, fills the list with ten blank SellCoursesListBean placeholders, attaches
 * SellCoursesListAdapter with an empty-state view and wires the refresh layout to this activity. A
 * refresh finishes at once and loading more is disabled.
 */
package com.torritix.upgraded.ui.sell;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.torritix.upgraded.R;
import com.torritix.upgraded.adapter.SellCoursesListAdapter;
import com.torritix.upgraded.base.MyBaseActivity;
import com.torritix.upgraded.bean.SellCoursesListBean;
import com.torritix.upgraded.ui.view.TitleView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class SellCoursesListActivity extends MyBaseActivity implements OnRefreshListener, OnLoadMoreListener, BaseQuickAdapter.OnItemClickListener {

    @BindView(R.id.tv_title)
    TitleView tvTitle;

    @BindView(R.id.rv_paid_courses)
    RecyclerView rvPaidCourses;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    private SellCoursesListAdapter sellCoursesListAdapter;
    private List<SellCoursesListBean> sellCoursesListBeanList;

    /**
     * Title text from the "name" bundle key; stays null when no bundle is given or the key is
     * absent.
     */
    private String name;

    @Override
    public void initParams(Bundle params) {
        if (params!=null){
            name=params.getString("name");
        }
    }

    @Override
    public View bindView() {
        return null;
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_sell_courses_list;
    }

    @Override
    protected int getLayoutId() {
        return 0;
    }

    @Override
    public void doBusiness() {
        // Shows whatever initParams stored, so the title depends on the caller's bundle.
        tvTitle.setTitle(name);
        tvTitle.setBackArrow();

        sellCoursesListBeanList=new ArrayList<>();
        // Ten default-constructed beans give ten rows, so the empty view only appears once the
        // list becomes empty.
        for (int i=0;i<10;i++){
            SellCoursesListBean smallClassBean=new SellCoursesListBean();
            sellCoursesListBeanList.add(smallClassBean);
        }
        sellCoursesListAdapter=new SellCoursesListAdapter(mContext,sellCoursesListBeanList);
        rvPaidCourses.setLayoutManager(new LinearLayoutManager(mContext));
        rvPaidCourses.setAdapter(sellCoursesListAdapter);

        View v = getLayoutInflater().inflate(R.layout.item_empty_layout, null);
        ImageView emptyImage = (ImageView) v.findViewById(R.id.icon);
        emptyImage.setImageResource(R.mipmap.empty_message);
        TextView emptyText = (TextView) v.findViewById(R.id.no_msg);
        emptyText.setText("暂无内容");
        // Set after the adapter is attached; BaseQuickAdapter shows it in place of rows whenever
        // the data list is empty.
        sellCoursesListAdapter.setEmptyView(v);
        sellCoursesListAdapter.setOnItemClickListener(this);

        refreshLayout.setEnableRefresh(true);
        // Only pull-down refresh is active; onLoadMore is registered but not reached while
        // load-more is off.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setRefreshHeader(new ClassicsHeader(mContext));
        refreshLayout.setRefreshFooter(new ClassicsFooter(mContext));
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Finishes immediately, so the header closes and the list is unchanged.
        refreshLayout.finishRefresh();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

    }

    @Override
    public void widgetClick(View v) {

    }

    /**
     * Every row opens the same detail screen; position is not used and no extras are passed.
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        //购买课程
        startActivity(new Intent(mContext,SellingCoursesDetailActivity.class));
    }
}

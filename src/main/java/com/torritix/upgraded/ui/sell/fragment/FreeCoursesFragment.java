/*
 * Shows the free-course list. doBusiness fills the adapter with ten FreeCoursesBean rows, sets an
 * empty view, and wires pull-to-refresh with load-more off. Refresh and item taps come back to
 * this fragment, which is registered as listener for both.
 */
package com.torritix.upgraded.ui.sell.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.torritix.upgraded.R;
import com.torritix.upgraded.adapter.FreeCoursesAdapter;
import com.torritix.upgraded.base.MyBaseFragment;
import com.torritix.upgraded.bean.FreeCoursesBean;
import com.torritix.upgraded.ui.sell.SellingCoursesDetailActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Free courses page of my courses. Like the paid page it has no API yet and shows ten blank
 * FreeCoursesBean rows; tapping a row opens SellingCoursesDetailActivity.
 */
public class FreeCoursesFragment extends MyBaseFragment implements OnRefreshListener, BaseQuickAdapter.OnItemClickListener {

    private RecyclerView rvFreeCourses;
    private SmartRefreshLayout refreshLayout;

    private List<FreeCoursesBean> freeCoursesBeanList;
    private FreeCoursesAdapter freeCoursesAdapter;

    /**
     * Packs the two strings into the arguments bundle under "param1" and "param2".
     */
    public static FreeCoursesFragment newInstance(String param1, String param2) {
        FreeCoursesFragment fragment = new FreeCoursesFragment();
        Bundle args = new Bundle();
        args.putString("param1", param1);
        args.putString("param2", param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int bindLayout() {
        return R.layout.fragment_free_courses;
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
        // Both views come from fragment_free_courses; doBusiness uses them without null checks.
        rvFreeCourses = (RecyclerView) view.findViewById(R.id.rv_free_courses);
        refreshLayout = (SmartRefreshLayout) view.findViewById(R.id.refreshLayout);
    }

    @Override
    public void doBusiness() {
        // A fresh list on every doBusiness call replaces any earlier rows.
        freeCoursesBeanList = new ArrayList<>();
        // Ten default-constructed beans, so the list is never empty and the empty view below stays
        // hidden.
        for (int i = 0; i < 10; i++) {
            freeCoursesBeanList.add(new FreeCoursesBean());
        }
        freeCoursesAdapter = new FreeCoursesAdapter(mContext, freeCoursesBeanList);
        rvFreeCourses.setLayoutManager(new LinearLayoutManager(mContext));
        rvFreeCourses.setAdapter(freeCoursesAdapter);
        // Inflated without a parent, so the root's layout_* attributes are not applied here.
        View emptyView = getLayoutInflater().inflate(R.layout.item_empty_layout, null);
        ((ImageView) emptyView.findViewById(R.id.icon)).setImageResource(R.mipmap.empty_message);
        ((TextView) emptyView.findViewById(R.id.no_msg)).setText("暂无内容");
        freeCoursesAdapter.setEmptyView(emptyView);
        freeCoursesAdapter.setOnItemClickListener(this);
        // Refresh is on and load-more off, so of the header and footer set below only the header
        // is ever pulled.
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setRefreshHeader(new ClassicsHeader(mContext));
        refreshLayout.setRefreshFooter(new ClassicsFooter(mContext));
        refreshLayout.setOnRefreshListener(this);
    }

    @Override
    public void widgetClick(View v) {

    }

    /**
     * Called when the header is pulled down.
     */
    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // Nothing is fetched yet; the header is closed at once.
        refreshlayout.finishRefresh();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Every position opens the same detail screen with no extras; position and adapter are not
        // read.
        startActivity(new Intent(mContext, SellingCoursesDetailActivity.class));
    }
}

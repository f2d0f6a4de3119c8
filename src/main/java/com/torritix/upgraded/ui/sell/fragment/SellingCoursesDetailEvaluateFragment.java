/*
 * Shows a course's evaluation list in a RecyclerView inside a refresh layout, filled with ten
 * placeholder beans whose names are empty strings. doBusiness builds that list and attaches the
 * adapter with an empty-state view. It then disables pull-to-refresh and load-more and registers
 * this fragment for refresh, load-more and item clicks. Paging does not fetch data here:
 * onLoadMore bumps a page counter and posts it as a LoadEvent on the default EventBus.
 */
package com.torritix.upgraded.ui.sell.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.torritix.upgraded.R;
import com.torritix.upgraded.adapter.SellingCoursesDetailEvaluateAdapter;
import com.torritix.upgraded.base.MyBaseFragment;
import com.torritix.upgraded.bean.SellingCoursesDetailEvaluateBean;
import com.torritix.upgraded.event.LoadEvent;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

public class SellingCoursesDetailEvaluateFragment extends MyBaseFragment implements OnRefreshListener, OnLoadMoreListener, BaseQuickAdapter.OnItemClickListener {

    private List<SellingCoursesDetailEvaluateBean> sellingCoursesDetailEvaluateBeanList;

    @BindView(R.id.rv_recyclerView)
    RecyclerView rv_recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    private SellingCoursesDetailEvaluateAdapter sellingCoursesDetailEvaluateAdapter;
    /**
     * Starts at 0; each onLoadMore raises it before posting, so the first LoadEvent carries page
     * 1.
     */
    private int page;

    public SellingCoursesDetailEvaluateFragment(){

    }
    public static SellingCoursesDetailEvaluateFragment newInstance(String param1, String param2) {
        SellingCoursesDetailEvaluateFragment fragment = new SellingCoursesDetailEvaluateFragment();
        Bundle args = new Bundle();
        args.putString("param1", param1);
        args.putString("param2", param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int bindLayout() {
        return R.layout.fragment_selling_courses_detail_evaluate;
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
        sellingCoursesDetailEvaluateBeanList = new ArrayList<>();
        // Ten beans with empty names, so the list is never empty at start and the empty view stays
        // hidden while these rows exist.
        for (int i=0;i<10;i++){
            SellingCoursesDetailEvaluateBean sellingCoursesDetailEvaluateBean = new SellingCoursesDetailEvaluateBean();
            sellingCoursesDetailEvaluateBean.setName("");
            sellingCoursesDetailEvaluateBeanList.add(sellingCoursesDetailEvaluateBean);
        }
        sellingCoursesDetailEvaluateAdapter = new SellingCoursesDetailEvaluateAdapter(mContext, sellingCoursesDetailEvaluateBeanList);
        rv_recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        rv_recyclerView.setAdapter(sellingCoursesDetailEvaluateAdapter);
        // The empty-state view is inflated without a parent and given its icon and no-content text
        // before being attached to the adapter.
        View headerView = getLayoutInflater().inflate(R.layout.item_empty_layout, null);
        ((ImageView)headerView.findViewById(R.id.icon)).setImageResource(R.mipmap.empty_message);
        ((TextView)headerView.findViewById(R.id.no_msg)).setText("暂无内容");
        sellingCoursesDetailEvaluateAdapter.setEmptyView(headerView);
        sellingCoursesDetailEvaluateAdapter.setOnItemClickListener(this);
        // With both flags false, the refresh and load-more listeners registered below stay
        // inactive unless one of the gestures is enabled later.
        refreshLayout.setEnableRefresh(false);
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
        // Ends the refresh at once without reloading data; it acts on the bound refreshLayout
        // field.
        refreshLayout.finishRefresh();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshlayout) {
        // Raises the page before posting, so successive calls send pages 1, 2, 3; the layout's
        // load-more state is not finished here.
        page++;
        EventBus.getDefault().post(new LoadEvent(page));
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

    }
}

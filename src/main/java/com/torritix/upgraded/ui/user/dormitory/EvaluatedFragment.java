/*
 * Shows a pull-to-refresh list of dormitory repair records that DormRepairRecordPreImp fetches
 * with the fixed argument "2", and opens a detail screen when a row is tapped. doBusiness creates
 * the shared list, the presenter and the adapter. The presenter answers through
 * dormRepairRecordView, which refills that list and tells the adapter to redraw. The same fetch
 * runs again on pull-down and when a SubmitEvaluationEvent is delivered. Every callback below uses
 * objects created in doBusiness, so it must run before any of them.
 */
package com.torritix.upgraded.ui.user.dormitory;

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
import com.torritix.upgraded.adapter.EvaluatedAdapter;
import com.torritix.upgraded.base.MyBaseFragment;
import com.torritix.upgraded.bean.DormRepairRecordBean;
import com.torritix.upgraded.contract.DormRepairRecordContract;
import com.torritix.upgraded.event.SubmitEvaluationEvent;
import com.torritix.upgraded.presenter.DormRepairRecordPreImp;
import com.torritix.upgraded.ui.user.DormitoryRepairDetailActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class EvaluatedFragment extends MyBaseFragment implements OnRefreshListener, OnLoadMoreListener, BaseQuickAdapter.OnItemClickListener, DormRepairRecordContract.DormRepairRecordView {

    @BindView(R.id.rvRecyclerView)
    RecyclerView rvRecyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Built over dormRepairRecordBeanList itself, so it reads the same list instance that
     * dormRepairRecordView refills.
     */
    private EvaluatedAdapter evaluatedAdapter;
    private DormRepairRecordPreImp dormRepairRecordPreImp;
    /**
     * Shared with the adapter. It is cleared and refilled in place, never reassigned, because the
     * adapter keeps the reference it was given when it was built.
     */
    private List<DormRepairRecordBean> dormRepairRecordBeanList;

    /**
     * Stores the two strings in the fragment's arguments under the keys "params" and "params1".
     */
    public static EvaluatedFragment newInstance(String param1, String param2) {

        EvaluatedFragment fragment = new EvaluatedFragment();
        Bundle args = new Bundle();
        args.putString("params", param1);
        args.putString("params1", param2);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public int bindLayout() {
        return R.layout.fragment_evaluated;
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
    public void doBusiness() {
        // The list must exist before the adapter is built on it and before any presenter callback
        // clears it.
        dormRepairRecordBeanList = new ArrayList<>();
        dormRepairRecordPreImp = new DormRepairRecordPreImp(mContext, this);
        dormRepairRecordPreImp.dormRepairRecordPre(mContext, "2");
        refreshLayout.setEnableRefresh(true);
        // Only pull-down refresh is enabled; load-more is switched off.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setRefreshHeader(new ClassicsHeader(mContext));
        refreshLayout.setRefreshFooter(new ClassicsFooter(mContext));
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
        refreshLayout.setEnableLoadMoreWhenContentNotFull(true);
        evaluatedAdapter = new EvaluatedAdapter(mContext, dormRepairRecordBeanList);
        // The adapter shows this view in place of rows whenever the list is empty, for example
        // after a response with zero records.
        View emptyView = getLayoutInflater().inflate(R.layout.item_empty_layout, null);
        ImageView icon = emptyView.findViewById(R.id.icon);
        icon.setImageResource(R.mipmap.empty_message);
        TextView noMsg = emptyView.findViewById(R.id.no_msg);
        noMsg.setText("暂无内容");
        evaluatedAdapter.setEmptyView(emptyView);
        rvRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        rvRecyclerView.setAdapter(evaluatedAdapter);
        evaluatedAdapter.setOnItemClickListener(this);
    }

    @Override
    public void widgetClick(View v) {

    }

    /**
     * Opens the detail screen for the tapped record with status extra "3". The position indexes
     * dormRepairRecordBeanList, which matches the rows because the adapter shows that same list.
     * Tapping the third row gives position 2, so the id of element 2 is sent.
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Intent intent = new Intent(mContext, DormitoryRepairDetailActivity.class);
        intent.putExtra("status", "3");
        intent.putExtra("id", dormRepairRecordBeanList.get(position).getId());
        startActivity(intent);
    }

    /**
     * Requests the same "2" record set again. dormRepairRecordView then ends the spinner through
     * finishRefresh.
     */
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        dormRepairRecordPreImp.dormRepairRecordPre(mContext, "2");
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {

    }

    /**
     * Presenter callback with the fetched records. The spinner is stopped first, so it ends even
     * when the result is null. A null result leaves the previous rows in place. An empty list
     * clears them and brings up the empty view.
     */
    @Override
    public void dormRepairRecordView(List<DormRepairRecordBean> dormRepairRecordBeanList) {
        refreshLayout.finishRefresh();
        if (dormRepairRecordBeanList != null) {
            this.dormRepairRecordBeanList.clear();
            this.dormRepairRecordBeanList.addAll(dormRepairRecordBeanList);
            evaluatedAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Reloads with the same "2" argument whenever a SubmitEvaluationEvent is passed to this
     * method.
     */
    public void onEventMainThread(SubmitEvaluationEvent event) {
        dormRepairRecordPreImp.dormRepairRecordPre(mContext, "2");
    }
}

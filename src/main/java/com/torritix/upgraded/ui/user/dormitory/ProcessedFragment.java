/*
 * Displays dormitory repair records that DormRepairRecordPreImp fetches with the fixed argument
 * "4", and opens their details on tap. doBusiness creates the list, the presenter and the adapter
 * that reads the same list. dormRepairRecordView refills that list in place and refreshes the
 * adapter. The same "4" request is issued on pull-down, on SubmitEvaluationEvent and on
 * DormRepairFinishSuccessEvent, so all three paths show the same record set. All callbacks depend
 * on doBusiness having run.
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
import com.torritix.upgraded.adapter.ProcessedAdapter;
import com.torritix.upgraded.base.MyBaseFragment;
import com.torritix.upgraded.bean.DormRepairRecordBean;
import com.torritix.upgraded.contract.DormRepairRecordContract;
import com.torritix.upgraded.event.DormRepairFinishSuccessEvent;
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

public class ProcessedFragment extends MyBaseFragment implements OnRefreshListener, OnLoadMoreListener, BaseQuickAdapter.OnItemClickListener, DormRepairRecordContract.DormRepairRecordView {

    @BindView(R.id.rvRecyclerView)
    RecyclerView rvRecyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Holds the same list object as dormRepairRecordBeanList, so clearing and refilling that list
     * changes what it shows.
     */
    private ProcessedAdapter processedAdapter;
    private DormRepairRecordPreImp dormRepairRecordPreImp;
    /**
     * Refilled in place by dormRepairRecordView. Reassigning it would leave the adapter and
     * onItemClick reading different lists.
     */
    private List<DormRepairRecordBean> dormRepairRecordBeanList;

    /**
     * Saves the two strings as arguments under the keys "params" and "params1".
     */
    public static ProcessedFragment newInstance(String param1, String param2) {

        ProcessedFragment fragment = new ProcessedFragment();
        Bundle args = new Bundle();
        args.putString("params", param1);
        args.putString("params1", param2);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public int bindLayout() {
        return R.layout.fragment_processed;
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
        // Must exist before the adapter below takes a reference to it.
        dormRepairRecordBeanList = new ArrayList<>();
        dormRepairRecordPreImp = new DormRepairRecordPreImp(mContext, this);
        dormRepairRecordPreImp.dormRepairRecordPre(mContext, "4");
        refreshLayout.setEnableRefresh(true);
        // Refresh by pulling down is allowed; load-more is disabled.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setRefreshHeader(new ClassicsHeader(mContext));
        refreshLayout.setRefreshFooter(new ClassicsFooter(mContext));
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
        refreshLayout.setEnableLoadMoreWhenContentNotFull(true);
        processedAdapter = new ProcessedAdapter(mContext, dormRepairRecordBeanList);
        // Shown instead of rows while the adapter's list is empty.
        View emptyView = getLayoutInflater().inflate(R.layout.item_empty_layout, null);
        ImageView icon = emptyView.findViewById(R.id.icon);
        icon.setImageResource(R.mipmap.empty_message);
        TextView noMsg = emptyView.findViewById(R.id.no_msg);
        noMsg.setText("暂无内容");
        processedAdapter.setEmptyView(emptyView);
        rvRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        rvRecyclerView.setAdapter(processedAdapter);
        processedAdapter.setOnItemClickListener(this);
    }

    @Override
    public void widgetClick(View v) {

    }

    /**
     * Starts the detail screen with status extra "2" and the id of the tapped record. This works
     * because the adapter's rows and dormRepairRecordBeanList are the same list, so position 0 is
     * the first record shown.
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Intent intent = new Intent(mContext, DormitoryRepairDetailActivity.class);
        intent.putExtra("status", "2");
        intent.putExtra("id", dormRepairRecordBeanList.get(position).getId());
        startActivity(intent);
    }

    /**
     * Re-issues the "4" request. The spinner is closed when the result arrives in
     * dormRepairRecordView.
     */
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        dormRepairRecordPreImp.dormRepairRecordPre(mContext, "4");
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {

    }

    /**
     * finishRefresh runs before the null check, so the spinner stops on every response. A null
     * list keeps the current rows, while a non-null one, even an empty one, replaces them
     * entirely.
     */
    @Override
    public void dormRepairRecordView(List<DormRepairRecordBean> dormRepairRecordBeanList) {
        refreshLayout.finishRefresh();
        if (dormRepairRecordBeanList != null) {
            this.dormRepairRecordBeanList.clear();
            this.dormRepairRecordBeanList.addAll(dormRepairRecordBeanList);
            processedAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Reloads the "4" record set when a SubmitEvaluationEvent is passed in.
     */
    public void onEventMainThread(SubmitEvaluationEvent event) {
        dormRepairRecordPreImp.dormRepairRecordPre(mContext, "4");
    }

    /**
     * Handles DormRepairFinishSuccessEvent by running the same "4" reload.
     */
    public void onEventMainThread(DormRepairFinishSuccessEvent event) {
        dormRepairRecordPreImp.dormRepairRecordPre(mContext, "4");
    }
}

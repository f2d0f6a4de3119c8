/*
 * Shows one filtered list of dormitory repair records in a pull-to-refresh RecyclerView and opens
 * a detail screen for a tapped record. doBusiness creates the list, presenter, adapter and refresh
 * layout, and sends the first request. The presenter answers through dormRepairRecordView, which
 * replaces the list contents and redraws. Pull-down refresh and both event handlers repeat that
 * same request, so every change to the data arrives through that one callback. The list object is
 * shared with the adapter, so a click position indexes straight into it.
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

public class UnProcessedFragment extends MyBaseFragment implements OnRefreshListener, OnLoadMoreListener,
        BaseQuickAdapter.OnItemClickListener, DormRepairRecordContract.DormRepairRecordView {

    @BindView(R.id.rv_recyclerView)
    RecyclerView rvRecyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    private DormRepairRecordPreImp dormRepairRecordPreImp;
    private ProcessedAdapter processedAdapter;
    /**
     * Backing list handed to the adapter by reference. The callback only clears and refills it, so
     * it must not be replaced by a new list once the adapter exists, or the adapter would keep
     * showing the old one.
     */
    private List<DormRepairRecordBean> dormRepairRecordBeanList;

    private static final String ARG_PARAM1 = "params";
    private static final String ARG_PARAM2 = "params1";

    public UnProcessedFragment() {
    }

    public static UnProcessedFragment newInstance(String param1, String param2) {
        UnProcessedFragment fragment = new UnProcessedFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void doBusiness() {
        dormRepairRecordBeanList = new ArrayList<>();
        dormRepairRecordPreImp = new DormRepairRecordPreImp(mContext, this);
        // Every request in this class passes the same "3" argument, so refreshes and events always
        // reload the same filtered list.
        dormRepairRecordPreImp.dormRepairRecordPre(mContext, "3");
        refreshLayout.setEnableRefresh(true);
        // Only pull-down refresh is active. With load-more off, results always replace the whole
        // list rather than being appended.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setRefreshHeader(new ClassicsHeader(mContext));
        refreshLayout.setRefreshFooter(new ClassicsFooter(mContext));
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
        refreshLayout.setEnableLoadMoreWhenContentNotFull(true);

        processedAdapter = new ProcessedAdapter(mContext, dormRepairRecordBeanList);

        View emptyView = getLayoutInflater().inflate(R.layout.item_empty_layout, null);
        ImageView emptyImg = (ImageView) emptyView.findViewById(R.id.icon);
        emptyImg.setImageResource(R.mipmap.empty_message);
        TextView txt = (TextView) emptyView.findViewById(R.id.no_msg);
        txt.setText("暂无内容");
        // The adapter shows this placeholder instead of rows whenever the list is empty, including
        // after a refresh that returns zero records.
        processedAdapter.setEmptyView(emptyView);

        rvRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        rvRecyclerView.setAdapter(processedAdapter);

        processedAdapter.setOnItemClickListener(this);
    }

    @Override
    public View bindView() {
        return null;
    }

    @Override
    public void initParams(Bundle params) {
    }

    @Override
    public int bindLayout() {
        return R.layout.fragment_processed;
    }

    @Override
    public void initView(View view) {
    }

    @Override
    public void widgetClick(View v) {
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Intent intent = new Intent(mContext, DormitoryRepairDetailActivity.class);
        intent.putExtra("status", "2");
        // position comes from the adapter built over this same list, so it picks out the record
        // that was tapped.
        intent.putExtra("id", dormRepairRecordBeanList.get(position).getId());
        startActivity(intent);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        dormRepairRecordPreImp.dormRepairRecordPre(mContext, "3");
    }

    @Override
    public void dormRepairRecordView(List<DormRepairRecordBean> dormRepairRecordBeans) {
        // Called before the null check so the refresh header closes even when no list comes back.
        refreshLayout.finishRefresh();
        // A null result keeps the records already shown. An empty list clears them and reveals the
        // empty view.
        if (dormRepairRecordBeans != null) {
            dormRepairRecordBeanList.clear();
            dormRepairRecordBeanList.addAll(dormRepairRecordBeans);
            processedAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Reloads the list after an evaluation is submitted, using the same request as a manual
     * refresh.
     */
    public void onEventMainThread(SubmitEvaluationEvent event) {
        dormRepairRecordPreImp.dormRepairRecordPre(mContext, "3");
    }

    /**
     * Reloads the list after a repair is finished, again through the same request.
     */
    public void onEventMainThread(DormRepairFinishSuccessEvent event) {
        dormRepairRecordPreImp.dormRepairRecordPre(mContext, "3");
    }

}

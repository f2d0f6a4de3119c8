/*
 * Lists dormitory repair records that DormRepairRecordPreImp fetches with the fixed argument "1",
 * inside a pull-to-refresh container. doBusiness sets up the backing list, the presenter, the
 * refresh layout and the adapter. Results come back through dormRepairRecordView, which replaces
 * the list contents in place and redraws. The fetch is repeated on pull-down and when a
 * SubmitSuccessEvent reaches onEventMainThread. No other state is shared, but every callback needs
 * doBusiness to have run first.
 */
package com.torritix.upgraded.ui.user.dormitory;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.torritix.upgraded.R;
import com.torritix.upgraded.adapter.PendingProcessingAdapter;
import com.torritix.upgraded.base.MyBaseFragment;
import com.torritix.upgraded.bean.DormRepairRecordBean;
import com.torritix.upgraded.contract.DormRepairRecordContract;
import com.torritix.upgraded.event.SubmitSuccessEvent;
import com.torritix.upgraded.presenter.DormRepairRecordPreImp;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class PendingProcessingFragment extends MyBaseFragment implements OnRefreshListener, OnLoadMoreListener, BaseQuickAdapter.OnItemClickListener,DormRepairRecordContract.DormRepairRecordView{

    @BindView(R.id.rvRecyclerView)
    RecyclerView rvRecyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Reads dormRepairRecordBeanList by reference, so it sees each refill without being rebuilt.
     */
    private PendingProcessingAdapter pendingProcessingAdapter;
    private DormRepairRecordPreImp dormRepairRecordPreImp;
    /**
     * The one list instance behind the adapter. It is only changed through clear and addAll, so
     * the adapter's reference stays valid.
     */
    private List<DormRepairRecordBean> dormRepairRecordBeanList;

    /**
     * Places both strings in the argument bundle under "params" and "params1".
     */
    public static PendingProcessingFragment newInstance(String param1, String param2) {

        PendingProcessingFragment fragment = new PendingProcessingFragment();
        Bundle args = new Bundle();
        args.putString("params", param1);
        args.putString("params1", param2);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public int bindLayout() {
        return R.layout.fragment_pending_processing;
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
        // Created before the adapter so the adapter is bound to this exact instance.
        dormRepairRecordBeanList=new ArrayList<>();
        dormRepairRecordPreImp=new DormRepairRecordPreImp(mContext,this);
        dormRepairRecordPreImp.dormRepairRecordPre(mContext,"1");
        refreshLayout.setEnableRefresh(true);
        // Pull-down refresh is on and load-more is off for this list.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setRefreshHeader(new ClassicsHeader(mContext));
        refreshLayout.setRefreshFooter(new ClassicsFooter(mContext));
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
        refreshLayout.setEnableLoadMoreWhenContentNotFull(true);
        pendingProcessingAdapter=new PendingProcessingAdapter(mContext,dormRepairRecordBeanList);
        // Displayed by the adapter instead of rows when the list holds no records.
        View emptyView = getLayoutInflater().inflate(R.layout.item_empty_layout, null);
        ImageView icon=emptyView.findViewById(R.id.icon);
        icon.setImageResource(R.mipmap.empty_message);
        TextView noMsg=emptyView.findViewById(R.id.no_msg);
        noMsg.setText("暂无内容");
        pendingProcessingAdapter.setEmptyView(emptyView);
        rvRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        rvRecyclerView.setAdapter(pendingProcessingAdapter);
        pendingProcessingAdapter.setOnItemClickListener(this);
    }

    @Override
    public void widgetClick(View v) {

    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

    }

    /**
     * Repeats the initial "1" request. The spinner stops when dormRepairRecordView calls
     * finishRefresh.
     */
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        dormRepairRecordPreImp.dormRepairRecordPre(mContext,"1");
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {

    }

    /**
     * Ends the refresh spinner on every callback, including a null one. Only a non-null result
     * replaces the rows. For example, an incoming list of three records leaves exactly those
     * three, while an empty list leaves none and shows the empty view.
     */
    @Override
    public void dormRepairRecordView(List<DormRepairRecordBean> dormRepairRecordBeanList) {
        refreshLayout.finishRefresh();
        if (dormRepairRecordBeanList != null) {
            this.dormRepairRecordBeanList.clear();
            this.dormRepairRecordBeanList.addAll(dormRepairRecordBeanList);
            pendingProcessingAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Fetches the "1" record set again, so the list matches the server after the event.
     */
    public void onEventMainThread(SubmitSuccessEvent event) {//提交成功刷新数据
        dormRepairRecordPreImp.dormRepairRecordPre(mContext,"1");
    }
}

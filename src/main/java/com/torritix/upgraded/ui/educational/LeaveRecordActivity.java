/*
 * Lists the user's leave records in a RecyclerView, loaded once through PersonalLeavePreImp when
 * doBusiness runs. The presenter answers through personalLeaveRecordView, which refills the shared
 * list and notifies the adapter. Tapping a row opens LeaveDetailActivity with that record. The
 * ask-for-leave button opens MyLeaveHomeActivity and closes this screen. Pull-to-refresh only ends
 * its animation and does not request the data again.
 */
package com.torritix.upgraded.ui.educational;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.torritix.upgraded.R;
import com.torritix.upgraded.adapter.LeaveRecordAdapter;
import com.torritix.upgraded.base.MyBaseActivity;
import com.torritix.upgraded.bean.LeaveListBean;
import com.torritix.upgraded.contract.PersonalLeaveContract;
import com.torritix.upgraded.presenter.PersonalLeavePreImp;
import com.torritix.upgraded.ui.user.MyLeaveHomeActivity;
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

/**
 * 请假记录
 *
 */
public class LeaveRecordActivity extends MyBaseActivity implements OnRefreshListener, OnLoadMoreListener,
        BaseQuickAdapter.OnItemClickListener,
        PersonalLeaveContract.PersonalLeaveView {

    @BindView(R.id.tv_title)
    TitleView tvTitle;
    @BindView(R.id.rv_recyclerView)
    RecyclerView rvRecyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tv_ask_for_leave)
    TextView tv_ask_for_leave;

    /**
     * Created in doBusiness with this activity as its view, so the presenter's results come back
     * to personalLeaveRecordView.
     */
    private PersonalLeavePreImp personalLeavePreImp;

    /**
     * Created in doBusiness and handed to the adapter. personalLeaveRecordView refills this same
     * instance, and onItemClick reads from it by adapter position.
     */
    private List<LeaveListBean> leaveRecordBeanList;
    private LeaveRecordAdapter leaveRecordAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //修改bar栏颜色
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .transparentStatusBar()
                .fitsSystemWindows(false)
                .init();
    }

    /**
     * 初始化全局参数
     *
     * @param bundle
     */
    @Override
    public void initParams(Bundle bundle) {

    }

    /**
     * Reached from the listener set by the binding class; only tv_ask_for_leave is handled.
     * Opening the leave form also calls finish, so this list leaves the back stack.
     */
    @Override
    @OnClick(R.id.tv_ask_for_leave)
    public void widgetClick(View v) {
        switch (v.getId()) {
            case R.id.tv_ask_for_leave:
                startActivity(new Intent(mContext, MyLeaveHomeActivity.class));
                finish();
                break;

            default:
                break;
        }
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_leave_record;
    }

    @Override
    protected int getLayoutId() {
        return 0;
    }

    @Override
    public View bindView() {
        return null;
    }

    @Override
    public void doBusiness() {
        tvTitle.setTitle("请假记录");
        tvTitle.setBackArrow();

        leaveRecordBeanList = new ArrayList<>();
        leaveRecordAdapter = new LeaveRecordAdapter(mContext, leaveRecordBeanList);
        rvRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        rvRecyclerView.setAdapter(leaveRecordAdapter);
        // Shown by the adapter when it has no rows, with its own icon and the 暂无内容 text.
        View emptyView = getLayoutInflater().inflate(R.layout.item_empty_layout, null);
        ImageView icon = emptyView.findViewById(R.id.icon);
        icon.setImageResource(R.mipmap.empty_message);
        TextView noMsg = emptyView.findViewById(R.id.no_msg);
        noMsg.setText("暂无内容");
        leaveRecordAdapter.setEmptyView(emptyView);
        leaveRecordAdapter.setOnItemClickListener(this);

        // Load-more is switched off, yet a footer and a listener are still registered for it.
        refreshLayout.setEnableRefresh(true);//是否启用下拉刷新功能
        refreshLayout.setEnableLoadMore(false);//是否启用上拉加载功能
        refreshLayout.setRefreshHeader(new ClassicsHeader(mContext));//设置指定的Refresh-Header
        refreshLayout.setRefreshFooter(new ClassicsFooter(mContext));//设置指定的RefreshFooter
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);


        // The presenter must exist before the request. The "1" given to loading is the same key
        // later passed to loaded when the records arrive.
        personalLeavePreImp = new PersonalLeavePreImp(mContext, this);

        loading("1", "");
        personalLeavePreImp.personalLeaveRecordPre(mContext);

    }

    @Override
    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        // The record goes in as a Serializable extra under leaveListBean, the key
        // LeaveDetailActivity reads in initParams.
        Intent intent = new Intent(mContext, LeaveDetailActivity.class);
        intent.putExtra("leaveListBean", leaveRecordBeanList.get(position));
        startActivity(intent);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Both handlers only stop their animations; no data is fetched.
        refreshLayout.finishLoadMore();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        refreshLayout.finishRefresh();
    }

    /**
     * 请假记录
     *
     * @param list
     */
    @Override
    public void personalLeaveRecordView(List<LeaveListBean> list) {
        // loaded runs even when list is null, and then the old rows stay. A non-null empty list
        // clears the rows, which leaves the adapter with no items.
        loaded("1");
        if (list != null) {
            this.leaveRecordBeanList.clear();
            this.leaveRecordBeanList.addAll(list);
            this.leaveRecordAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 请假
     *
     * @param json
     */
    @Override
    public void personalAddLeaveView(String json) {

    }
}

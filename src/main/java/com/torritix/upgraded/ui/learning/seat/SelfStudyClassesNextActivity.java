/*
 * Lists campuses and opens ChooseSeatActivity for the tapped one. doBusiness finds the views,
 * builds the adapter over campusListBeanList and asks StudyCenterCampusListPreImp for the list
 * behind a loading indicator. The presenter answers through studyCenterCampusListView, which
 * replaces the list's contents. Pull-to-refresh repeats the same request, and load-more stays off
 * because the whole list comes in one response.
 */
package com.torritix.upgraded.ui.learning.seat;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.torritix.upgraded.R;
import com.torritix.upgraded.adapter.SelfStudyClassesNextAdapter;
import com.torritix.upgraded.base.MyBaseActivity;
import com.torritix.upgraded.bean.CampusListBean;
import com.torritix.upgraded.contract.StudyCenterCampusListContract;
import com.torritix.upgraded.presenter.StudyCenterCampusListPreImp;
import com.torritix.upgraded.ui.view.TitleView;
import com.gyf.barlibrary.ImmersionBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

//自习安排: campuses with a self-study room; a campus opens ChooseSeatActivity with its campus_id
public class SelfStudyClassesNextActivity extends MyBaseActivity implements StudyCenterCampusListContract.StudyCenterCampusListView,
        BaseQuickAdapter.OnItemClickListener, OnRefreshListener {

    private TitleView tvTitle;
    private SmartRefreshLayout refreshLayout;
    private RecyclerView rvRecyclerView;

    private List<CampusListBean> campusListBeanList;
    private SelfStudyClassesNextAdapter selfStudyClassesNextAdapter;
    private StudyCenterCampusListPreImp studyCenterCampusListPreImp;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Transparent status bar with dark icons, and the content is not fitted below it, so the
        // layout draws under the bar.
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .transparentStatusBar()
                .fitsSystemWindows(false)
                .init();
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_self_study_classes_next;
    }

    /**
     * Returns null here and 0 from getLayoutId; the layout for this screen is the one named by
     * bindLayout.
     */
    @Override
    public View bindView() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return 0;
    }

    /**
     * Nothing is read from the intent, because the request needs only the context.
     */
    @Override
    public void initParams(Bundle params) {
    }

    @Override
    public void doBusiness() {
        tvTitle = (TitleView) findViewById(R.id.tv_title);
        refreshLayout = (SmartRefreshLayout) findViewById(R.id.refreshLayout);
        rvRecyclerView = (RecyclerView) findViewById(R.id.rv_recyclerView);
        tvTitle.setTitle("自习安排");
        tvTitle.setBackArrow();

        campusListBeanList = new ArrayList<>();
        // The adapter shares campusListBeanList, so rows change only through that list followed by
        // notifyDataSetChanged.
        selfStudyClassesNextAdapter = new SelfStudyClassesNextAdapter(mContext, campusListBeanList);
        rvRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        rvRecyclerView.setAdapter(selfStudyClassesNextAdapter);
        View emptyView = getLayoutInflater().inflate(R.layout.item_empty_layout, null);
        ImageView icon = emptyView.findViewById(R.id.icon);
        icon.setImageResource(R.mipmap.empty_message);
        TextView noMsg = emptyView.findViewById(R.id.no_msg);
        noMsg.setText("暂无数据");
        selfStudyClassesNextAdapter.setEmptyView(emptyView);
        selfStudyClassesNextAdapter.setOnItemClickListener(this);

        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setRefreshHeader(new ClassicsHeader(mContext));
        refreshLayout.setOnRefreshListener(this);

        studyCenterCampusListPreImp = new StudyCenterCampusListPreImp(mContext, this);
        // Opened with key "1" and closed by loaded("1") in studyCenterCampusListView.
        loading("1", "");
        studyCenterCampusListPreImp.studyCenterCampusListPre(mContext);
    }

    @Override
    public void widgetClick(View v) {
    }

    @Override
    public void studyCenterCampusListView(List<CampusListBean> list) {
        loaded("1");
        refreshLayout.finishRefresh();
        // A null list leaves the rows shown before; an empty list clears them, and the empty view
        // appears.
        if (list != null) {
            campusListBeanList.clear();
            campusListBeanList.addAll(list);
            selfStudyClassesNextAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Intent intent = new Intent(mContext, ChooseSeatActivity.class);
        // position indexes campusListBeanList, the same list the adapter shows, so the tapped row
        // and the campus match.
        intent.putExtra("campus_id", campusListBeanList.get(position).getCampus_id());
        startActivity(intent);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Refresh does not open the loading indicator; the header's spinner is stopped by
        // finishRefresh in studyCenterCampusListView.
        studyCenterCampusListPreImp.studyCenterCampusListPre(mContext);
    }
}

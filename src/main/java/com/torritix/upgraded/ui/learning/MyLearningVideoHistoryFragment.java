/*
 * Lists one course's watch history as a paged list with pull-to-refresh and load-more, and opens a
 * tapped entry in LearningVideoActivity. The course id comes from the arguments set in
 * newInstance. doBusiness builds the list, adapter, empty view and presenter. Requests go out when
 * the tab becomes visible, on refresh and on load-more. page is the shared state: refresh sets it
 * to 1, load-more increments it, and studyHistoryView replaces the list on page 1 or appends on
 * later pages. A null result on a later page steps page back. Each request asks for 10 items.
 */
package com.torritix.upgraded.ui.learning;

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
import com.torritix.upgraded.adapter.LearningVideoHistoryAdapter;
import com.torritix.upgraded.base.MyBaseActivity;
import com.torritix.upgraded.base.MyBaseFragment;
import com.torritix.upgraded.bean.LearningVideoHistoryBean;
import com.torritix.upgraded.contract.StudyHistoryContract;
import com.torritix.upgraded.presenter.StudyHistoryPreImp;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class MyLearningVideoHistoryFragment extends MyBaseFragment implements OnRefreshListener, OnLoadMoreListener, StudyHistoryContract.StudyHistoryView {

    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rv_recycler_view)
    RecyclerView rvRecyclerView;

    private List<LearningVideoHistoryBean> learningVideoHistoryBeans;
    private LearningVideoHistoryAdapter learningVideoHistoryAdapter;
    /**
     * One-based page number sent with each request.
     */
    private int page = 1;

    private String id;
    private StudyHistoryPreImp studyHistoryPreImp;

    /**
     * Stores the course id under "id" in the arguments; initParams reads it back from the same
     * key.
     */
    public static MyLearningVideoHistoryFragment newInstance(String id) {

        MyLearningVideoHistoryFragment fragment = new MyLearningVideoHistoryFragment();
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public int bindLayout() {
        return R.layout.fragment_my_learning_video_history;
    }

    @Override
    public View bindView() {
        return null;
    }

    @Override
    public void initParams(Bundle params) {
        if (params != null) {
            id = params.getString("id");
        }
    }

    @Override
    public void initView(View view) {

    }

    @Override
    public void doBusiness() {
        // This same list instance is handed to the adapter below, and studyHistoryView changes it
        // in place so the adapter sees new data. Reassigning it would leave the adapter on the old
        // list.
        learningVideoHistoryBeans = new ArrayList<>();
        refreshLayout.setEnableRefresh(true);//是否启用下拉刷新功能
        refreshLayout.setEnableLoadMore(true);//是否启用上拉加载功能

        refreshLayout.setRefreshHeader(new ClassicsHeader(mContext));
        refreshLayout.setRefreshFooter(new ClassicsFooter(mContext));

        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
        learningVideoHistoryAdapter = new LearningVideoHistoryAdapter(mContext, learningVideoHistoryBeans);
        rvRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // Inflated without a parent and shown by the adapter whenever the list is empty.
        View emptyLayout = getLayoutInflater().inflate(R.layout.item_empty_layout, null);
        ImageView iconEmpty = emptyLayout.findViewById(R.id.icon);
        iconEmpty.setImageResource(R.mipmap.empty_message);
        TextView noMsg = emptyLayout.findViewById(R.id.no_msg);
        noMsg.setText("暂无数据");
        learningVideoHistoryAdapter.setEmptyView(emptyLayout);
        rvRecyclerView.setAdapter(learningVideoHistoryAdapter);
        // Must exist before onFragmentVisibleChange, onRefresh or onLoadMore send a request,
        // because all three use it.
        studyHistoryPreImp = new StudyHistoryPreImp(mContext, this);
        learningVideoHistoryAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(mContext, LearningVideoActivity.class);
                // position indexes learningVideoHistoryBeans directly, which holds because the
                // adapter wraps this same list.
                intent.putExtra("class_id", learningVideoHistoryBeans.get(position).getClass_id());
                intent.putExtra("menu_id", "1");
                intent.putExtra("media_id", learningVideoHistoryBeans.get(position).getMedia_id());
                intent.putExtra("cate_id", learningVideoHistoryBeans.get(position).getCate_id());
                intent.putExtra("videoTitle", learningVideoHistoryBeans.get(position).getVideo_title());
                intent.putExtra("app_img_path", learningVideoHistoryBeans.get(position).getApp_img_path());
                startActivity(intent);
            }
        });
    }

    @Override
    public void widgetClick(View v) {

    }

    /**
     * The first time the tab shows, the current page (page 1) is requested.
     */
    @Override
    protected void onFragmentVisibleChange(boolean isVisible) {
        if (isVisible) {
            ((MyBaseActivity) mContext).loading("1", "");
            // Sends the current page value rather than resetting it to 1.
            studyHistoryPreImp.studyHistoryPre(mContext, id, page, 10);
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Incremented before the request; studyHistoryView undoes this if the result is null.
        page++;
        studyHistoryPreImp.studyHistoryPre(mContext, id, page, 10);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        page = 1;
        studyHistoryPreImp.studyHistoryPre(mContext, id, page, 10);
    }

    @Override
    public void studyHistoryView(List<LearningVideoHistoryBean> learningVideoHistoryBeans) {
        ((MyBaseActivity) mContext).loaded("1");
        // Both are finished whichever gesture started the request.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        if (learningVideoHistoryBeans != null) {
            // Page 1 replaces the whole list and re-enables load-more.
            if (page == 1) {
                this.learningVideoHistoryBeans.clear();
                this.learningVideoHistoryBeans.addAll(learningVideoHistoryBeans);
                refreshLayout.setEnableLoadMore(true);
            } else {
                // A full page of 10 means more may exist. A shorter page, for example 7 items,
                // turns load-more off.
                if (learningVideoHistoryBeans.size() == 10) {
                    refreshLayout.setEnableLoadMore(true);
                } else {
                    refreshLayout.setEnableLoadMore(false);
                }
                this.learningVideoHistoryBeans.addAll(learningVideoHistoryBeans);
            }
            learningVideoHistoryAdapter.notifyDataSetChanged();
        } else if (page > 1) {
            page--;
        }
    }
}

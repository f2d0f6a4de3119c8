/*
 * Shows one list of LearningCenterNextBean items for the menu_id passed to newInstance. doBusiness
 * builds the empty list, the adapter and the presenter. Whenever the fragment turns visible, it
 * shows a loading indicator and asks the presenter for the items. The presenter's answer arrives
 * in learningCenterNextView, which either replaces the list or installs an empty view.
 * Pull-to-refresh and load-more are switched off in doBusiness.
 */
package com.torritix.upgraded.ui.learning;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.torritix.upgraded.R;
import com.torritix.upgraded.adapter.LearningCenterNextAdapter;
import com.torritix.upgraded.base.MyBaseActivity;
import com.torritix.upgraded.base.MyBaseFragment;
import com.torritix.upgraded.bean.LearningCenterNextBean;
import com.torritix.upgraded.contract.LearningCenterNextContract;
import com.torritix.upgraded.presenter.LearningCenterNextPreImp;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the items for one menu_id, loading them the first time the fragment shows.
 */
public class MyLearningCenterNextFragment extends MyBaseFragment implements OnRefreshListener, OnLoadMoreListener,
        BaseQuickAdapter.OnItemClickListener, LearningCenterNextContract.LearningCenterNextView {

    @BindView(R.id.rv_recyclerView)
    RecyclerView rvRecyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Read from the arguments in initParams and sent with every load request.
     */
    private String menu_id;
    /**
     * Backing list shared with the adapter; it is cleared and refilled in place so the adapter
     * keeps seeing the same instance.
     */
    private List<LearningCenterNextBean> learningCenterNextBeanList;
    private LearningCenterNextAdapter learningCenterNextAdapter;
    private LearningCenterNextPreImp learningCenterNextPreImp;

    /**
     * The key "menu_id" must match the one initParams reads, or menu_id stays null.
     */
    public static MyLearningCenterNextFragment newInstance(String menu_id) {
        MyLearningCenterNextFragment myLearningCenterNextFragment = new MyLearningCenterNextFragment();
        Bundle bundle = new Bundle();
        bundle.putString("menu_id", menu_id);
        myLearningCenterNextFragment.setArguments(bundle);
        return myLearningCenterNextFragment;
    }


    @Override
    public void initParams(Bundle bundle) {
        // A fragment created without arguments keeps menu_id null.
        if (bundle != null) {
            menu_id = bundle.getString("menu_id");
        }
    }

    @Override
    public int bindLayout() {
        return R.layout.fragment_general_list;
    }

    @Override
    public View bindView() {
        return null;
    }

    @Override
    public void initView(View view) {

    }

    @Override
    public void doBusiness() {
        learningCenterNextBeanList = new ArrayList<>();
        // Both gestures are disabled, so the listeners registered below are not triggered until
        // the gestures are enabled again.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setRefreshHeader(new ClassicsHeader(mContext));
        refreshLayout.setRefreshFooter(new ClassicsFooter(mContext));
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);

        learningCenterNextAdapter = new LearningCenterNextAdapter(mContext, learningCenterNextBeanList);
        rvRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        rvRecyclerView.setAdapter(learningCenterNextAdapter);
        learningCenterNextAdapter.setOnItemClickListener(this);
        // Data is loaded once the fragment becomes visible.
        learningCenterNextPreImp = new LearningCenterNextPreImp(mContext, this);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

    }

    @Override
    public void widgetClick(View v) {

    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        ((MyBaseActivity) mContext).loading("3", "");
        // Same request as the visibility path; the result again lands in learningCenterNextView,
        // which ends the refresh.
        learningCenterNextPreImp.learningCenterNextPre(mContext, menu_id);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // No paging: load-more is ended immediately without requesting anything.
        refreshLayout.finishLoadMore();
    }

    @Override
    protected void onFragmentVisibleChange(boolean isVisible) {
        // Loads on the first show; switching back to this tab keeps the list (refresh reloads it).
        if (isVisible) {
            ((MyBaseActivity) mContext).loading("3", "");
            // Depends on doBusiness having created the presenter before the first visible
            // callback. Each call with isVisible true issues a new request.
            learningCenterNextPreImp.learningCenterNextPre(mContext, menu_id);
        }
    }

    @Override
    public void learningCenterNextView(List<LearningCenterNextBean> learningCenterNextBeans) {
        // finishRefresh is called even when loading came from visibility rather than a pull, and
        // "3" matches the key used by loading.
        refreshLayout.finishRefresh();
        ((MyBaseActivity) mContext).loaded("3");
        // A null or empty result does not touch the list; it only sets the adapter's empty view,
        // built here with a placeholder icon and a "no data" message.
        if (learningCenterNextBeans != null && learningCenterNextBeans.size() > 0) {
            learningCenterNextBeanList.clear();
            learningCenterNextBeanList.addAll(learningCenterNextBeans);
            learningCenterNextAdapter.notifyDataSetChanged();
        } else {
            View view = getLayoutInflater().inflate(R.layout.item_empty_layout, null);
            ImageView icon = view.findViewById(R.id.icon);
            icon.setImageResource(R.mipmap.empty_message);
            TextView no_msg = view.findViewById(R.id.no_msg);
            no_msg.setText("暂无数据");
            learningCenterNextAdapter.setEmptyView(view);
        }
    }

}

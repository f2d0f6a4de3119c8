/*
 * Shows a paged, pull-to-refresh list of research class items for one course type and opens a
 * details screen on tap. When the fragment becomes visible it opens a loading indicator tagged
 * with the type and requests the current page. postgraduateCourseView receives each page: page 1
 * replaces the list and later pages are appended. Load-more is enabled only when a full page of 10
 * comes back. The page counter is shared by refresh, load-more and the result callback, so a
 * failed load-more moves it back.
 */
package com.torritix.upgraded.ui.fragment;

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
import com.torritix.upgraded.adapter.PostgraduateCourseAdapter;
import com.torritix.upgraded.base.MyBaseActivity;
import com.torritix.upgraded.base.MyBaseFragment;
import com.torritix.upgraded.bean.ResearchClassBean;
import com.torritix.upgraded.contract.PostgraduateCourseContract;
import com.torritix.upgraded.presenter.PostgraduateCoursePreImp;
import com.torritix.upgraded.ui.home.SalesDetailsActivity;
import com.torritix.upgraded.utils.Tools;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class PostgraduateCourseFragment extends MyBaseFragment implements PostgraduateCourseContract.PostgraduateCourseView, BaseQuickAdapter.OnItemClickListener, OnRefreshListener, OnLoadMoreListener {
    @BindView(R.id.rv_recyclerView)
    RecyclerView rvRecyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    private PostgraduateCoursePreImp postgraduateCoursePreImp;
    private PostgraduateCourseAdapter postgraduateCourseAdapter;
    private List<ResearchClassBean> mResearchClassBeanList;
    /**
     * One-based number of the page last requested. onRefresh resets it, onLoadMore advances it,
     * and a failed later page steps it back.
     */
    private int page = 1;
    /**
     * Also turned into the loading tag string, so loading and loaded calls pair up per course
     * type.
     */
    private int type; // 研究生课程类型

    /**
     * The type goes into the arguments and is read back in initParams. If there is no bundle it
     * keeps its default of 0.
     */
    public static PostgraduateCourseFragment newInstance(int type) {
        PostgraduateCourseFragment fragment = new PostgraduateCourseFragment();
        Bundle args = new Bundle();
        args.putInt("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initParams(Bundle bundle) {
        if (bundle != null) {
            type = bundle.getInt("type");
        }
    }

    @Override
    public int bindLayout() {
        return R.layout.fragment_postgraduate_course;
    }

    @Override
    public View bindView() {
        return null;
    }

    @Override
    protected void onFragmentVisibleChange(boolean isVisible) {
        if (isVisible) {
            ((MyBaseActivity) mContext).loading("" + type, "");
            // Requests whatever page is current when the fragment becomes visible. The 8 is passed
            // through unchanged, as in every request here.
            postgraduateCoursePreImp.postgraduateCoursePre(mContext, 8, page, type);
        }
    }

    @Override
    public void doBusiness() {
        postgraduateCoursePreImp = new PostgraduateCoursePreImp(mContext, this);
        mResearchClassBeanList = new ArrayList<>();
        postgraduateCourseAdapter = new PostgraduateCourseAdapter(mContext, mResearchClassBeanList);
        rvRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        rvRecyclerView.setAdapter(postgraduateCourseAdapter);
        View nullView = getLayoutInflater().inflate(R.layout.item_empty_layout, null);
        // Removes the empty layout's own background so the list container shows behind it.
        nullView.setBackground(null);
        ImageView iv = nullView.findViewById(R.id.icon);
        iv.setImageResource(R.mipmap.waiting_for_class);
        TextView tvNo = nullView.findViewById(R.id.no_msg);
        tvNo.setText("暂无数据");
        postgraduateCourseAdapter.setEmptyView(nullView);
        postgraduateCourseAdapter.setOnItemClickListener(this);
        refreshLayout.setEnableRefresh(true);
        // Load-more starts off and is turned on only after a full page arrives.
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
    public void postgraduateCourseView(List<ResearchClassBean> researchClassBeanList) {
        ((MyBaseActivity) mContext).loaded("" + type);
        // The refresh and load-more indicators are finished whatever the result, so they stop
        // spinning.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        if (researchClassBeanList != null) {
            // Only page 1 clears the list, so a refresh replaces the old items and load-more adds
            // to them.
            if (page == 1) {
                mResearchClassBeanList.clear();
            }
            // A full page of exactly 10 is taken to mean more may exist. For example, 10 items
            // enable load-more, while 7 disable it and end paging.
            if (researchClassBeanList.size() == 10) {
                refreshLayout.setEnableLoadMore(true);
            } else {
                refreshLayout.setEnableLoadMore(false);
            }
            mResearchClassBeanList.addAll(researchClassBeanList);
            postgraduateCourseAdapter.notifyDataSetChanged();
        } else if (page > 1) {
            page--;
        }

    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // An is_sale value of 0 shows a hint toast. Any other value opens the details screen.
        if (mResearchClassBeanList.get(position).getIs_sale() == 0) {
            Tools.showToast(mContext, "请联系市场老师解锁更多功能～");
        } else {
            Intent intent = new Intent(mContext, SalesDetailsActivity.class);
            // The id is passed as a string. The second extra is stored as a char '1', not a
            // String, so it has to be read as a char.
            intent.putExtra("id", mResearchClassBeanList.get(position).getId() + "");
            intent.putExtra("ResearchClassListActivity", '1');
            startActivity(intent);
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The page moves forward before the request, and a failed load rolls it back.
        page++;
        postgraduateCoursePreImp.postgraduateCoursePre(mContext, 8, page, type);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Resetting to 1 makes the response clear the list instead of appending to it.
        page = 1;
        postgraduateCoursePreImp.postgraduateCoursePre(mContext, 8, page, type);
    }
}

/*
 * Shows one course's handout list, fetched whole in a single request and refreshed by pulling
 * down, with no paging. newInstance stores the course id under "id", and initParams reads it back.
 * When the tab becomes visible, it shows the host's loading indicator and requests the list from
 * GetStudyResourcePreImp. getStudyResourceView replaces the list contents. The host must be a
 * MyHandoutActivity, because both the request and the response paths cast mContext to it.
 */
package com.torritix.upgraded.ui.learning.handout;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.torritix.upgraded.R;
import com.torritix.upgraded.adapter.MyHandoutAdapter;
import com.torritix.upgraded.base.MyBaseFragment;
import com.torritix.upgraded.bean.StudyResourceBean;
import com.torritix.upgraded.contract.GetStudyResourceContract;
import com.torritix.upgraded.presenter.GetStudyResourcePreImp;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class MyHandoutFragment extends MyBaseFragment implements OnRefreshListener, OnLoadMoreListener, GetStudyResourceContract.GetStudyResourceView {
    /**
     * Course id from the arguments. It stays null if no arguments were given.
     */
    private String id;
    @BindView(R.id.rv_recycler_view)
    RecyclerView rvRecyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * The list handed to the adapter. It is refilled in place so the adapter keeps the same
     * instance.
     */
    private List<StudyResourceBean> myHandoutBeanList;
    private MyHandoutAdapter myHandoutAdapter;
    private GetStudyResourcePreImp getStudyResourcePreImp;

    /**
     * The course id goes into the arguments under "id", which initParams reads back.
     */
    public static MyHandoutFragment newInstance(String subject_id) {
        Bundle args = new Bundle();
        MyHandoutFragment fragment = new MyHandoutFragment();
        args.putString("id", subject_id);
        fragment.setArguments(args);
        return fragment;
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
        myHandoutBeanList = new ArrayList<>();
        refreshLayout.setEnableRefresh(true);
        // Load-more stays off because each request returns the whole list.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setRefreshHeader(new ClassicsHeader(mContext));
        refreshLayout.setRefreshFooter(new ClassicsFooter(mContext));
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
        myHandoutAdapter = new MyHandoutAdapter(mContext, myHandoutBeanList);
        // The adapter shows this view whenever the list is empty.
        View emptyView = getLayoutInflater().inflate(R.layout.item_empty_layout, null);
        ImageView imageView = emptyView.findViewById(R.id.icon);
        imageView.setImageResource(R.mipmap.empty_message);
        TextView textView = emptyView.findViewById(R.id.no_msg);
        textView.setText("暂无数据");
        myHandoutAdapter.setEmptyView(emptyView);
        rvRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        rvRecyclerView.setAdapter(myHandoutAdapter);
        getStudyResourcePreImp = new GetStudyResourcePreImp(mContext, this);
    }

    @Override
    public int bindLayout() {
        return R.layout.fragment_my_handout;
    }

    @Override
    public View bindView() {
        return null;
    }

    @Override
    public void widgetClick(View view) {

    }

    /**
     * Fetches the list the first time the tab shows.
     */
    @Override
    protected void onFragmentVisibleChange(boolean isVisible) {
        if (isVisible) {
            // Throws if the fragment is hosted by any activity other than MyHandoutActivity.
            MyHandoutActivity myHandoutActivity = (MyHandoutActivity) mContext;
            myHandoutActivity.loading("1","");
            getStudyResourcePreImp.getStudyResourcePre(mContext, id);
        }
    }

    /**
     * There is nothing to do here, because load-more is disabled in doBusiness.
     */
    @Override
    public void onLoadMore(RefreshLayout refreshlayout) {
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // Without an id no request is sent, and the refresh is finished at once so the header does
        // not stay open.
        if (id != null) {
            getStudyResourcePreImp.getStudyResourcePre(mContext, id);
        } else {
            refreshlayout.finishRefresh();
        }
    }

    @Override
    public void getStudyResourceView(List<StudyResourceBean> studyResourceBeans) {
        MyHandoutActivity myHandoutActivity = (MyHandoutActivity) mContext;
        // Also runs for pull-to-refresh responses, which did not show the indicator.
        myHandoutActivity.loaded("1");
        refreshLayout.finishRefresh();
        // A null result leaves the current list on screen; the refresh has already been finished
        // above.
        if (studyResourceBeans != null) {
            // An empty result clears the list, so the adapter shows the empty view.
            myHandoutBeanList.clear();
            myHandoutBeanList.addAll(studyResourceBeans);
            myHandoutAdapter.notifyDataSetChanged();
        }
    }
}

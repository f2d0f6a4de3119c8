/*
 * Shows one tab's handout list for a class and label, with pull-to-refresh and paged load-more.
 * newInstance stores class_id and label_id as arguments, and initParams reads them back.
 * doBusiness wires the refresh layout, adapter, empty view and presenter, and
 * onFragmentVisibleChange sends the first request. Refresh, load-more and the visibility request
 * all call getResourceListPre with the shared page counter. getResourceListView reads that same
 * counter to decide between replacing and appending. Tapping an item opens a PDF handout in
 * HandoutDetailActivity according to the item's flags. The host must be a MyBaseActivity.
 */
package com.torritix.upgraded.ui.learning.handout;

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
import com.torritix.upgraded.adapter.HandoutClassListAdapter;
import com.torritix.upgraded.base.MyBaseActivity;
import com.torritix.upgraded.base.MyBaseFragment;
import com.torritix.upgraded.bean.HandoutClassListBean;
import com.torritix.upgraded.contract.GetResourceListContract;
import com.torritix.upgraded.presenter.GetResourceListPreImp;
import com.torritix.upgraded.ui.learning.HandoutDetailActivity;
import com.torritix.upgraded.utils.Tools;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class HandoutClassListFragment extends MyBaseFragment implements OnRefreshListener, OnLoadMoreListener, GetResourceListContract.GetResourceListView, BaseQuickAdapter.OnItemClickListener {
    private String class_id;
    private String label_id;
    /**
     * 1-based number of the last requested page. Responses are read against its value when they
     * arrive, so it is shared state between the request and result paths.
     */
    private int page = 1;
    @BindView(R.id.rv_recycler_view)
    RecyclerView rvRecyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * The list the adapter was built with. It is only changed in place (clear/addAll), so the
     * adapter keeps seeing the same instance.
     */
    private List<HandoutClassListBean> handoutClassListBeanList;
    private HandoutClassListAdapter handoutClassListAdapter;
    private GetResourceListPreImp getResourceListPreImp;

    /**
     * Puts the ids in the arguments bundle, which Android restores when it recreates the fragment.
     */
    public static HandoutClassListFragment newInstance(String class_id, String label_id) {
        Bundle args = new Bundle();
        HandoutClassListFragment fragment = new HandoutClassListFragment();
        args.putString("class_id", class_id);
        args.putString("label_id", label_id);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initParams(Bundle params) {
        if (params != null) {
            class_id = params.getString("class_id");
            label_id = params.getString("label_id");
        }
    }

    @Override
    public void initView(View view) {
    }

    @Override
    public void doBusiness() {
        // Created before the adapter, because the adapter is given this reference.
        handoutClassListBeanList = new ArrayList<>();
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setRefreshHeader(new ClassicsHeader(mContext));
        refreshLayout.setRefreshFooter(new ClassicsFooter(mContext));
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
        // Allows load-more to trigger even when the first page does not fill the screen.
        refreshLayout.setEnableLoadMoreWhenContentNotFull(true);
        handoutClassListAdapter = new HandoutClassListAdapter(mContext, handoutClassListBeanList);
        rvRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // The adapter shows this view whenever the list is empty.
        View emptyView = getLayoutInflater().inflate(R.layout.item_empty_layout, null);
        ImageView imageView = emptyView.findViewById(R.id.icon);
        imageView.setImageResource(R.mipmap.empty_message);
        TextView textView = emptyView.findViewById(R.id.no_msg);
        textView.setText("暂无数据");
        handoutClassListAdapter.setEmptyView(emptyView);
        rvRecyclerView.setAdapter(handoutClassListAdapter);
        handoutClassListAdapter.setOnItemClickListener(this);
        getResourceListPreImp = new GetResourceListPreImp(mContext, this);
    }

    @Override
    public int bindLayout() {
        return R.layout.fragment_handout_class_list;
    }

    @Override
    public View bindView() {
        return null;
    }

    @Override
    public void widgetClick(View view) {

    }

    @Override
    protected void onFragmentVisibleChange(boolean isVisible) {
        // The first time the tab shows it fetches the current page (page 1).
        if (isVisible) {
            // Assumes the host is a MyBaseActivity; any other host makes this cast throw.
            MyBaseActivity myBaseActivity = (MyBaseActivity) mContext;
            myBaseActivity.loading("1", "");
            // Requests whatever page currently holds for this class and label.
            getResourceListPreImp.getResourceListPre(mContext, class_id, label_id, page);
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshlayout) {
        // page is incremented before the request; a failed request rolls it back.
        page++;
        // Example: after pages 1 and 2, this requests page 3.
        getResourceListPreImp.getResourceListPre(mContext, class_id, label_id, page);
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // Resetting to 1 makes the response replace the list instead of appending to it.
        page = 1;
        getResourceListPreImp.getResourceListPre(mContext, class_id, label_id, page);
    }

    @Override
    public void getResourceListView(List<HandoutClassListBean> handoutClassListBeans) {
        // Called for refresh and load-more responses too, even though only the visibility request
        // showed the indicator.
        MyBaseActivity myBaseActivity = (MyBaseActivity) mContext;
        myBaseActivity.loaded("1");
        // Both animations are finished whichever one was running, including when the result is
        // null.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        if (handoutClassListBeans != null) {
            // A first-page result replaces everything and always re-enables load-more, even with
            // fewer than 10 items.
            if (page == 1) {
                handoutClassListBeanList.clear();
                handoutClassListBeanList.addAll(handoutClassListBeans);
                refreshLayout.setEnableLoadMore(true);
            } else {
                // A later page of exactly 10 items keeps load-more on; for example, 7 items on
                // page 3 turn it off.
                if(handoutClassListBeans.size()==10){
                    refreshLayout.setEnableLoadMore(true);
                }else {
                    refreshLayout.setEnableLoadMore(false);
                }
                handoutClassListBeanList.addAll(handoutClassListBeans);
            }
            handoutClassListAdapter.notifyDataSetChanged();
        } else if (page > 1) {
            page--;
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Items whose is_latent is "0" only show a toast asking the user to contact the campus
        // contact to unlock the content.
        if ("0".equals(handoutClassListBeanList.get(position).getIs_latent())) {
            Tools.showToast(mContext, "请联系市场校区负责人解锁更多功能~");
        } else {
            // getPath() must be non-null here. The check is case-sensitive, so a path ending in
            // "PDF" falls to the unsupported-file toast.
            if (handoutClassListBeanList.get(position).getPath().endsWith("pdf")) {
                if ("1".equals(handoutClassListBeanList.get(position).getIs_download())) {
                    Intent intent = new Intent(mContext, HandoutDetailActivity.class);
                    intent.putExtra("path", handoutClassListBeanList.get(position).getPath());
                    // A record of "1" sends view_locally="1"; any other value sends the item id as
                    // source_id instead.
                    if ("1".equals(handoutClassListBeanList.get(position).getRecord())) {
                        intent.putExtra("view_locally", "1");
                    } else {
                        intent.putExtra("source_id", handoutClassListBeanList.get(position).getId());
                    }
                    startActivity(intent);
                } else {
                    // When is_download is not "1", shows a view-only toast but still opens the
                    // detail screen, with only the path.
                    Tools.showToast(mContext, "该讲义只能查看,不能下载");
                    Intent intent = new Intent(mContext, HandoutDetailActivity.class);
                    intent.putExtra("path", handoutClassListBeanList.get(position).getPath());
                    startActivity(intent);
                }
            } else {
                // Non-PDF paths open nothing and only show a toast.
                Tools.showToast(mContext, "暂时只支持PDF相关文件预览和下载");
            }
        }
    }
}

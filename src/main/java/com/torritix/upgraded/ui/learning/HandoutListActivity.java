/*
 * Shows a paged, pull-to-refresh list of handouts for the class, menu, category and course ids in
 * the launch bundle, and opens PDF entries in HandoutDetailActivity. doBusiness builds the adapter
 * over menuCommonBeanList and asks MenuJumpPreImp for page 1. The presenter answers through
 * menuJumpView, which either replaces or appends rows. Refresh, load-more and a DownSuccessEvent
 * all call menuJumpPre again using the shared page counter. menuJumpView reads that counter to
 * choose between replacing and appending, so it must already hold the requested page number when
 * the reply arrives.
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
import com.torritix.upgraded.adapter.HandoutListAdapter;
import com.torritix.upgraded.base.MyBaseActivity;
import com.torritix.upgraded.bean.MenuCommonBean;
import com.torritix.upgraded.contract.MenuJumpContract;
import com.torritix.upgraded.event.DownSuccessEvent;
import com.torritix.upgraded.presenter.MenuJumpPreImp;
import com.torritix.upgraded.ui.view.TitleView;
import com.torritix.upgraded.utils.Tools;
import com.gyf.barlibrary.ImmersionBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class HandoutListActivity extends MyBaseActivity
        implements BaseQuickAdapter.OnItemClickListener,
        OnRefreshListener,
        OnLoadMoreListener, MenuJumpContract.MenuJumpView {

    @BindView(R.id.tv_title)
    TitleView tvTitle;
    @BindView(R.id.rv_recyclerView)
    RecyclerView rvRecyclerView;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;

    private HandoutListAdapter handoutListAdapter;

    /**
     * The adapter is given this same list, so rows change by editing it and then calling
     * notifyDataSetChanged, not by swapping in a new list.
     */
    private List<MenuCommonBean> menuCommonBeanList;
    /**
     * One-based page counter shared by every request path; menuJumpView treats 1 as a fresh load
     * that clears the list.
     */
    private int page = 1;

    private String class_id;
    private String menu_id;
    private int total;
    private String cate_id;
    private String course_id;

    private MenuJumpPreImp menuJumpPreImp;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Makes the status bar transparent with dark icons and does not fit the window to system
        // insets.
        ImmersionBar.with(this).statusBarDarkFont(true).transparentStatusBar().fitsSystemWindows(false).init();
    }

    @Override
    protected int getLayoutId() {
        return 0;
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_handout_list;
    }

    @Override
    public void initParams(Bundle bundle) {
        // A missing key leaves an id null (getString) or total at 0 (getInt); the ids are passed
        // unchecked to every menuJumpPre call.
        if (null != bundle) {
            class_id = bundle.getString("class_id");
            menu_id = bundle.getString("menu_id");
            total = bundle.getInt("total");
            cate_id = bundle.getString("cate_id");
            course_id = bundle.getString("course_id");
        }
    }

    @Override
    public View bindView() {
        return null;
    }

    @Override
    public void doBusiness() {
        tvTitle.setTitle("讲义");
        tvTitle.setBackArrow();

        menuJumpPreImp = new MenuJumpPreImp(mContext, this);

        menuCommonBeanList = new ArrayList<>();

        /** 刷新 加载更多 **/
        refreshLayout.setEnableRefresh(true);
        // Load-more starts off and is only switched on by menuJumpView once a full page of 10
        // arrives.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setRefreshHeader(new ClassicsHeader(mContext));
        refreshLayout.setRefreshFooter(new ClassicsFooter(mContext));
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
        // Lets the footer trigger onLoadMore even when the rows do not fill the screen, provided
        // load-more is enabled.
        refreshLayout.setEnableLoadMoreWhenContentNotFull(true);

        handoutListAdapter = new HandoutListAdapter(mContext, menuCommonBeanList);

        // Inflated without a parent; the adapter shows it instead of rows while menuCommonBeanList
        // is empty.
        View view = getLayoutInflater().inflate(R.layout.item_empty_layout, null);
        ImageView icon = view.findViewById(R.id.icon);
        icon.setImageResource(R.mipmap.empty_message);
        TextView no_msg = view.findViewById(R.id.no_msg);
        no_msg.setText("暂无数据");
        handoutListAdapter.setEmptyView(view);

        rvRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        rvRecyclerView.setAdapter(handoutListAdapter);
        handoutListAdapter.setOnItemClickListener(this);

        // Shows the loading indicator; menuJumpView dismisses it with the matching loaded("1")
        // call.
        loading("1", "");
        menuJumpPreImp.menuJumpPre(mContext, class_id,
                menu_id, page, cate_id, course_id);
    }

    @Override
    public void widgetClick(View v) {

    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Rows whose is_latent is "0" are locked: only a toast is shown and nothing opens.
        if ("0".equals(menuCommonBeanList.get(position).getIs_latent())) {
            Tools.showToast(mContext, "请联系市场校区负责人解锁更多功能~");
        } else {
            // Only paths ending in "pdf" open, and getPath must be non-null here. Downloadable
            // entries pass the path plus view_locally="1" when record is "1", or the row's id as
            // source_id otherwise.
            if (menuCommonBeanList.get(position).getPath().endsWith("pdf")) {
                if ("1".equals(menuCommonBeanList.get(position).getIs_download())) {
                    Intent intent = new Intent(mContext, HandoutDetailActivity.class);
                    intent.putExtra("path", menuCommonBeanList.get(position).getPath());
                    if ("1".equals(menuCommonBeanList.get(position).getRecord())) {
                        intent.putExtra("view_locally", "1");
                    } else {
                        intent.putExtra("source_id", menuCommonBeanList.get(position).getId());
                    }
                    startActivity(intent);
                } else {
                    // View-only entries still open, but with just the path and no local or source
                    // flag.
                    Tools.showToast(mContext, "该讲义只能查看,不能下载");
                    Intent intent = new Intent(mContext, HandoutDetailActivity.class);
                    intent.putExtra("path", menuCommonBeanList.get(position).getPath());
                    startActivity(intent);
                }
            } else {
                Tools.showToast(mContext, "暂时只支持PDF相关文件预览和下载");
            }

        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The page number advances before the response arrives. It is rolled back if no list
        // comes back.
        page = page + 1;
        menuJumpPreImp.menuJumpPre(mContext, class_id,
                menu_id, page, cate_id, course_id);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Resetting to 1 makes menuJumpView clear the old rows before adding the reply.
        page = 1;
        menuJumpPreImp.menuJumpPre(mContext, class_id,
                menu_id, page, cate_id, course_id);
    }

    @Override
    public void menuJumpView(List<MenuCommonBean> list) {
        // Both the refresh and load-more indicators are finished on every reply, whichever one
        // started the request.
        loaded("1");
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();

        if (null != list) {
            if (page == 1) {
                menuCommonBeanList.clear();
            }
            // Only a page of exactly 10 rows keeps load-more available: 10 rows enables it, while
            // 7 or 0 rows disables it.
            if (list.size() == 10) {
                refreshLayout.setEnableLoadMore(true);
            } else {
                refreshLayout.setEnableLoadMore(false);
            }
            menuCommonBeanList.addAll(list);

            handoutListAdapter.notifyDataSetChanged();
        } else if (page > 1) {
            page = page - 1;
        }
    }

    /**
     * When a DownSuccessEvent is delivered, resets to page 1 so the reply replaces the whole list,
     * including each row's is_download and record flags.
     */
    public void onEventMainThread(DownSuccessEvent downSuccessEvent) {
        page = 1;
        menuJumpPreImp.menuJumpPre(mContext, class_id,
                menu_id, page, cate_id, course_id);
    }
}

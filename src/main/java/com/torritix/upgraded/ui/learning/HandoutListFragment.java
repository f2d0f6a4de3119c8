/*
 * Fragment form of the handout list, with the same paging, pull-to-refresh and PDF-opening rules,
 * but it holds the class and menu ids as ints and does its setup when the page becomes visible.
 * newInstance packs the values into the arguments bundle, and initParams reads the same keys back.
 * onFragmentVisibleChange builds the presenter, list and adapter and requests the first page.
 * After that, menuJumpView, onLoadMore, onRefresh and the DownSuccessEvent handler share the page
 * counter. The host context must be a MyBaseActivity, since the loading indicator is driven
 * through a cast to it.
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
import com.torritix.upgraded.base.MyBaseFragment;
import com.torritix.upgraded.bean.MenuCommonBean;
import com.torritix.upgraded.contract.MenuJumpContract;
import com.torritix.upgraded.event.DownSuccessEvent;
import com.torritix.upgraded.presenter.MenuJumpPreImp;
import com.torritix.upgraded.utils.Tools;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class HandoutListFragment extends MyBaseFragment
        implements BaseQuickAdapter.OnItemClickListener,
        OnRefreshListener,
        OnLoadMoreListener, MenuJumpContract.MenuJumpView {

    @BindView(R.id.rv_recyclerView)
    RecyclerView rvRecyclerView;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;

    private HandoutListAdapter handoutListAdapter;

    private List<MenuCommonBean> menuCommonBeanList;
    private int page = 1;

    /**
     * Held as ints and turned into strings with + "" for each menuJumpPre call; a missing key
     * reads as 0.
     */
    private int class_id;
    private int menu_id;
    private int total;
    private String cate_id;
    private String course_id;

    private MenuJumpPreImp menuJumpPreImp;

    @Override
    public int bindLayout() {
        return R.layout.fragment_handout_list;
    }

    @Override
    public View bindView() {
        return null;
    }

    @Override
    public void initParams(Bundle bundle) {
        if (null != bundle) {
            class_id = bundle.getInt("class_id");
            menu_id = bundle.getInt("menu_id");
            total = bundle.getInt("total");
            cate_id = bundle.getString("cate_id");
            course_id = bundle.getString("course_id");
        }
    }

    /**
     * Stores every value under the keys initParams reads, so the two must be changed together if a
     * key is renamed.
     */
    public static HandoutListFragment newInstance(int class_id, int menu_id, int total, String cate_id, String course_id){
        HandoutListFragment fragment = new HandoutListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("class_id", class_id);
        bundle.putInt("menu_id", menu_id);
        bundle.putInt("total", total);
        bundle.putString("cate_id", cate_id);
        bundle.putString("course_id", course_id);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void onFragmentVisibleChange(boolean isVisible) {
        // All setup runs the first time the page shows: the list, adapter and presenter are
        // created here.
        if (isVisible) {
            ((MyBaseActivity)mContext).loading("1", "");

            // The presenter, list and adapter only exist after this block runs. The refresh
            // listeners are registered here too, so refresh and load-more cannot fire before it.
            menuJumpPreImp = new MenuJumpPreImp(mContext, this);

            menuCommonBeanList = new ArrayList<>();

            /** 刷新 加载更多 **/
            refreshLayout.setEnableRefresh(true);
            // Load-more stays off until menuJumpView receives a full page of 10.
            refreshLayout.setEnableLoadMore(false);
            refreshLayout.setRefreshHeader(new ClassicsHeader(mContext));
            refreshLayout.setRefreshFooter(new ClassicsFooter(mContext));
            refreshLayout.setOnRefreshListener(this);
            refreshLayout.setOnLoadMoreListener(this);
            refreshLayout.setEnableLoadMoreWhenContentNotFull(true);

            handoutListAdapter = new HandoutListAdapter(mContext, menuCommonBeanList);

            // Inflated with no parent and shown by the adapter while the list is empty.
            View view = getLayoutInflater().inflate(R.layout.item_empty_layout, null);
            ImageView icon = view.findViewById(R.id.icon);
            icon.setImageResource(R.mipmap.empty_message);
            TextView no_msg = view.findViewById(R.id.no_msg);
            no_msg.setText("暂无数据");
            handoutListAdapter.setEmptyView(view);

            rvRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
            rvRecyclerView.setAdapter(handoutListAdapter);
            handoutListAdapter.setOnItemClickListener(this);

            // When both ids are -1 no request is made: the loading indicator is dismissed directly
            // and the empty view stays.
            if (-1 == class_id && -1 == menu_id) {
                ((MyBaseActivity)mContext).loaded("1");
            } else {
                // Requests whatever page the counter holds; it starts at 1.
                menuJumpPreImp.menuJumpPre(mContext, class_id + "",
                        menu_id + "", page, cate_id, course_id);
            }
        }
    }

    @Override
    public void initView(View view) {

    }

    @Override
    public void doBusiness() {

    }

    @Override
    public void widgetClick(View v) {

    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // A locked row (is_latent "0") only shows a toast and opens nothing.
        if ("0".equals(menuCommonBeanList.get(position).getIs_latent())) {
            Tools.showToast(mContext, "请联系市场校区负责人解锁更多功能~");
        } else {
            // Non-PDF paths only show a toast. Downloadable PDFs pass view_locally="1" when record
            // is "1", or the row id as source_id otherwise; view-only PDFs pass just the path.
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
    public void menuJumpView(List<MenuCommonBean> list) {
        ((MyBaseActivity)mContext).loaded("1");
        // Both indicators are finished no matter which action started the request.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();

        if (null != list) {
            // Page 1 replaces the rows; later pages are appended.
            if (page == 1) {
                menuCommonBeanList.clear();
            }
            // Only exactly 10 rows keeps load-more available: 10 rows enables it, 4 disables it.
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

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The page number is incremented before the request and is undone on failure.
        page = page + 1;
        menuJumpPreImp.menuJumpPre(mContext, class_id + "",
                menu_id + "", page, cate_id, course_id);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Setting page to 1 is what makes menuJumpView clear the old rows.
        page = 1;
        menuJumpPreImp.menuJumpPre(mContext, class_id + "",
                menu_id + "", page, cate_id, course_id);
    }

    /**
     * On a DownSuccessEvent, reloads from page 1 so the reply replaces the list.
     */
    public void onEventMainThread(DownSuccessEvent downSuccessEvent) {
        page = 1;
        menuJumpPreImp.menuJumpPre(mContext, class_id + "",
                menu_id + "", page, cate_id, course_id);
    }
}

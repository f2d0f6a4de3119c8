/*
 * Shows a paged, pull-to-refresh list of live classes loaded through LiveListPreImp, and opens a
 * tapped class in NewLiveDetailsActivity once the user is logged in. The page field links the
 * three request paths: doBusiness and onRefresh send page 1, onLoadMore sends the next page, and
 * liveListView uses page to decide whether to replace or extend cateListBeanList. The size of each
 * reply turns load-more on or off, so load-more starts disabled and opens only after a full page
 * arrives.
 */
package com.torritix.upgraded.ui.home;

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
import com.torritix.upgraded.adapter.LiveListAdapter;
import com.torritix.upgraded.base.MyBaseActivity;
import com.torritix.upgraded.bean.HomeMainBean;
import com.torritix.upgraded.contract.LiveListContract;
import com.torritix.upgraded.presenter.LiveListPreImp;
import com.torritix.upgraded.ui.live.NewLiveDetailsActivity;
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

public class LiveListActivity extends MyBaseActivity implements LiveListContract.LiveListView, BaseQuickAdapter.OnItemClickListener, OnRefreshListener, OnLoadMoreListener {
    @BindView(R.id.tv_title)
    TitleView tvTitle;
    @BindView(R.id.rv_recyclerView)
    RecyclerView rvRecyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    private LiveListPreImp liveListPreImp;
    private List<HomeMainBean.LiveBean.CateListBean> cateListBeanList;
    private LiveListAdapter liveListAdapter;
    /**
     * The 1-based number of the page last requested. It stays raised only when that page's reply
     * carries data.
     */
    private int page = 1;

    @Override
    protected int getLayoutId() {
        return 0;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImmersionBar.with(this).statusBarDarkFont(true).transparentStatusBar().fitsSystemWindows(false).init();
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_live_list;
    }

    @Override
    public View bindView() {
        return null;
    }

    @Override
    public void initParams(Bundle params) {

    }

    @Override
    public void doBusiness() {
        tvTitle.setTitle("直播公开课");
        tvTitle.setBackArrow();

        liveListPreImp = new LiveListPreImp(mContext,this);
        cateListBeanList = new ArrayList<>();
        liveListAdapter = new LiveListAdapter(mContext, cateListBeanList);
        rvRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        rvRecyclerView.setAdapter(liveListAdapter);

        // Inflated with a null parent and its background cleared; the adapter shows it whenever
        // the list is empty.
        View inflate = getLayoutInflater().inflate(R.layout.item_empty_layout, null);
        inflate.setBackground(null);
        ImageView iconImageView = inflate.findViewById(R.id.icon);
        iconImageView.setImageResource(R.mipmap.waiting_for_class);
        TextView noMessageTextView = inflate.findViewById(R.id.no_msg);
        noMessageTextView.setText("请等待老师排班次...");
        liveListAdapter.setEmptyView(inflate);
        liveListAdapter.setOnItemClickListener(this);

        refreshLayout.setEnableRefresh(true);//启用刷新
        // Stays off until liveListView sees a full page, so a pull-up cannot request page 2 before
        // page 1 has arrived.
        refreshLayout.setEnableLoadMore(false); //禁止加载更多
        refreshLayout.setRefreshHeader(new ClassicsHeader(mContext));
        refreshLayout.setRefreshFooter(new ClassicsFooter(mContext));
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);

        loading("1","");
        liveListPreImp.liveListPre(mContext,page);
    }

    @Override
    public void widgetClick(View v) {

    }

    @Override
    public void liveListView(List<HomeMainBean.LiveBean.CateListBean> data) {
        loaded("1");
        // Both spinners stop even when data is null.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        if (data != null) {
            // A first-page reply replaces the list, and a load-more reply is appended after the
            // earlier items.
            if (page == 1) {
                cateListBeanList.clear();
            }
            cateListBeanList.addAll(data);
            // A reply of exactly 10 items counts as a full page that may have more after it. For
            // example, page 1 with 10 items enables load-more; page 2 with 4 items brings the list
            // to 14 rows and disables it.
            if (data.size() == 10) {
                refreshLayout.setEnableLoadMore(true);
            } else {
                refreshLayout.setEnableLoadMore(false);
            }
            liveListAdapter.notifyDataSetChanged();
        } else if (page > 1) {
            page --;
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Logged-out users go to the login screen instead. The detail screen receives the class id
        // and the type "1".
        if (Tools.getLoginStatus(mContext)){
            Intent intent = new Intent(mContext, NewLiveDetailsActivity.class);
            intent.putExtra("id", cateListBeanList.get(position).getId());
            intent.putExtra("type", "1");
            startActivity(intent);
        }else {
            Tools.goLoginActivity(mContext,"");
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The page is incremented before the request. A failed request rolls it back.
        page ++;
        liveListPreImp.liveListPre(mContext,page);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Resetting to 1 makes liveListView clear the list instead of appending, whatever page had
        // been reached.
        page = 1;
        liveListPreImp.liveListPre(mContext, page);
    }
}

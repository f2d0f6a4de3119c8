/*
 * Shows a paged, pull-to-refresh list of papers for one course and paper type, and opens a preview
 * for the tapped paper. doBusiness requests page 1 and sets up the adapter and refresh layout. The
 * presenter answers through paperListView, which replaces the list for page 1 and appends for
 * later pages. page is the shared cursor: refresh resets it, load-more advances it, and a failed
 * later page rolls it back. Load-more stays on only while replies come back full.
 */
package com.torritix.upgraded.ui.learning.question.activity;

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
import com.torritix.upgraded.adapter.PaperListAdapter;
import com.torritix.upgraded.base.MyBaseActivity;
import com.torritix.upgraded.bean.PaperListBean;
import com.torritix.upgraded.contract.PaperListContract;
import com.torritix.upgraded.presenter.PaperListPreImp;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class PaperListActivity extends MyBaseActivity implements OnRefreshListener, OnLoadMoreListener, PaperListContract.PaperListView, BaseQuickAdapter.OnItemClickListener {

    /**
     * This default is used when no params bundle arrives, and it is passed to the adapter, the
     * presenter and the preview screen.
     */
    private String type = "2";

    private String courseId;

    @BindView(R.id.rvRecyclerView)
    RecyclerView rvRecyclerView;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    private PaperListAdapter paperListAdapter;

    private List<PaperListBean.ListBean> listBeanList;

    private int page = 1;

    private PaperListPreImp paperListPreImp;

    @Override
    public int bindLayout() {
        return R.layout.fragment_paper_list;
    }

    @Override
    public View bindView() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return 0;
    }

    @Override
    public void widgetClick(View v) {

    }

    @Override
    public void initParams(Bundle params) {
        if (params != null) {
            // When a bundle is present, both values are read from it and replace the default type.
            type = params.getString("type");
            courseId = params.getString("courseId");
        }
    }

    @Override
    public void doBusiness() {
        // Shows a loading indicator under key "1", which paperListView clears on every reply.
        loading("1", "");
        paperListPreImp = new PaperListPreImp(mContext, this);
        paperListPreImp.paperListPre(mContext, courseId, type, page);

        listBeanList = new ArrayList<>();
        paperListAdapter = new PaperListAdapter(mContext, listBeanList, type);
        rvRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        rvRecyclerView.setAdapter(paperListAdapter);
        // This empty-state view, with an icon and a message, is shown by the adapter while
        // listBeanList has no items.
        View inflate = getLayoutInflater().inflate(R.layout.item_empty_layout, null);
        ImageView iv = inflate.findViewById(R.id.icon);
        iv.setImageResource(R.mipmap.empty_message);
        TextView no_msg = inflate.findViewById(R.id.no_msg);
        no_msg.setText("暂无内容");
        paperListAdapter.setEmptyView(inflate);
        paperListAdapter.setOnItemClickListener(this);

        refreshLayout.setEnableRefresh(true);
        // Load-more starts off and is switched on only after a reply fills a whole page.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setRefreshHeader(new ClassicsHeader(mContext));
        refreshLayout.setRefreshFooter(new ClassicsFooter(mContext));
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);

    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        page = 1;
        paperListPreImp.paperListPre(mContext, courseId, type, page);
    }

    @Override
    public void paperListView(PaperListBean paperListBean) {
        loaded("1");
        // Both finishes are called because the reply may answer either a refresh or a load-more.
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
        if (paperListBean != null && paperListBean.getList() != null) {
            // A full page of 10 means more may follow. For example, 10 items turn load-more on,
            // while 7 turn it off so scrolling stops after the last partial page.
            if (paperListBean.getList().size() == 10) {
                refreshLayout.setEnableLoadMore(true);
            } else {
                refreshLayout.setEnableLoadMore(false);
            }
            // Page 1 means a first load or a refresh, so old items are dropped before the new ones
            // are added.
            if (page == 1) {
                listBeanList.clear();
                listBeanList.addAll(paperListBean.getList());
            } else {
                listBeanList.addAll(paperListBean.getList());
            }
            paperListAdapter.notifyDataSetChanged();
        } else if (page > 1) {
            page = page - 1;
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Page advances before the reply; a failed load rolls it back.
        page = page + 1;
        paperListPreImp.paperListPre(mContext, courseId, type, page);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // position indexes listBeanList directly; the adapter was built over this list and is
        // refreshed from it after each change.
        startActivity(new Intent(mContext, ExamPreviewActivity.class)
                .putExtra("type", type)
                .putExtra("par_id", listBeanList.get(position).getId())
                .putExtra("node", "0")
                .putExtra("name", listBeanList.get(position).getName()));
    }
}

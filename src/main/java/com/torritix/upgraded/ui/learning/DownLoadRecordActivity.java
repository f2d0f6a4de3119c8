/*
 * Lists the saved handout records from DownloadRecordPreImp and lets the user open one or select
 * and delete several. Each record's status carries its UI state. setEdit, the list reply and taps
 * keep every record in line with isEdit. A delete sends the selected ids and remembers those
 * records in deletingList. Only when the server answers "1" are they removed from the list and
 * their saved files deleted. Pull-to-refresh reloads the whole list.
 */
package com.torritix.upgraded.ui.learning;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.torritix.upgraded.R;
import com.torritix.upgraded.adapter.DownLoadListAdapter;
import com.torritix.upgraded.base.MyBaseActivity;
import com.torritix.upgraded.bean.DownloadRecordBean;
import com.torritix.upgraded.contract.DownloadRecordContract;
import com.torritix.upgraded.presenter.DownloadRecordPreImp;
import com.torritix.upgraded.ui.view.TitleView;
import com.torritix.upgraded.utils.Tools;
import com.gyf.barlibrary.ImmersionBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 我的下载: the saved handouts. A tap opens the saved copy; "编辑" shows check boxes (status 1
 * unselected, 2 selected; 0 = not editing) and a bar to select all or delete the selected records.
 */
public class DownLoadRecordActivity extends MyBaseActivity implements DownloadRecordContract.DownloadRecordView,
        OnRefreshListener, BaseQuickAdapter.OnItemClickListener {

    private TitleView tvTitle;
    private SmartRefreshLayout refreshLayout;
    private RecyclerView rvRecyclerView;
    private LinearLayout llBottom;
    private TextView tvSelectAll;
    private TextView tvDelete;

    private DownloadRecordPreImp downloadRecordPreImp;
    private DownLoadListAdapter downLoadListAdapter;
    /**
     * This list is handed to the adapter, so it is only changed in place, followed by
     * notifyDataSetChanged.
     */
    private List<DownloadRecordBean> downloadRecordBeanList;
    /**
     * Holds the records sent in the last delete request until the reply comes, so the right
     * records are removed and their files deleted.
     */
    private List<DownloadRecordBean> deletingList = new ArrayList<>();
    private boolean isEdit = false;
    /**
     * Always 1: refresh resets it and nothing raises it.
     */
    private int page = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImmersionBar.with(this).statusBarDarkFont(true).transparentStatusBar().fitsSystemWindows(false).init();
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_download_record;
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
    public void initParams(Bundle params) {
    }

    @Override
    public void doBusiness() {
        tvTitle = findViewById(R.id.tv_title);
        refreshLayout = findViewById(R.id.refreshLayout);
        rvRecyclerView = findViewById(R.id.rv_recyclerView);
        llBottom = findViewById(R.id.ll_bottom);
        tvSelectAll = findViewById(R.id.tv_select_all);
        tvDelete = findViewById(R.id.tv_delete);
        // The activity is the listener for both views, and widgetClick below handles both ids.
        tvSelectAll.setOnClickListener(this);
        tvDelete.setOnClickListener(this);

        tvTitle.setTitle("我的下载");
        tvTitle.setBackArrow();
        tvTitle.setRightMeunItemTv("编辑");
        tvTitle.setRightTextClick(new TitleView.OnRightTextClickListener() {
            @Override
            public void onRightTextClick() {
                setEdit(!isEdit);
            }
        });
        llBottom.setVisibility(View.GONE);

        downloadRecordBeanList = new ArrayList<>();
        downLoadListAdapter = new DownLoadListAdapter(mContext, downloadRecordBeanList);
        rvRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        rvRecyclerView.setAdapter(downLoadListAdapter);
        // Inflated without a parent; the adapter shows it while the list is empty.
        View emptyView = getLayoutInflater().inflate(R.layout.item_empty_layout, null);
        ((ImageView) emptyView.findViewById(R.id.icon)).setImageResource(R.mipmap.empty_message);
        ((TextView) emptyView.findViewById(R.id.no_msg)).setText("暂无下载");
        downLoadListAdapter.setEmptyView(emptyView);
        downLoadListAdapter.setOnItemClickListener(this);

        refreshLayout.setEnableRefresh(true);
        // The record request has no paging.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setRefreshHeader(new ClassicsHeader(mContext));
        refreshLayout.setOnRefreshListener(this);

        downloadRecordPreImp = new DownloadRecordPreImp(mContext, this);
        loading("1", "");
        downloadRecordPreImp.downloadRecordPre(mContext, page);
    }

    @Override
    public void widgetClick(View v) {
        switch (v.getId()) {
            case R.id.tv_select_all: {
                // Select all works as a toggle: if every record is already 2, all become 1,
                // otherwise all become 2. An empty list counts as all selected and changes
                // nothing.
                boolean allSelected = true;
                for (DownloadRecordBean bean : downloadRecordBeanList) {
                    if (bean.getStatus() != 2) {
                        allSelected = false;
                        break;
                    }
                }
                for (DownloadRecordBean bean : downloadRecordBeanList) {
                    bean.setStatus(allSelected ? 1 : 2);
                }
                downLoadListAdapter.notifyDataSetChanged();
                break;
            }
            case R.id.tv_delete: {
                deletingList.clear();
                StringBuilder ids = new StringBuilder();
                // Ids are joined with commas in list order; selected records with ids 4 and 9 give
                // "4,9".
                for (DownloadRecordBean bean : downloadRecordBeanList) {
                    if (bean.getStatus() == 2) {
                        deletingList.add(bean);
                        if (ids.length() > 0) {
                            ids.append(",");
                        }
                        ids.append(bean.getId());
                    }
                }
                // When nothing is selected, a hint is shown and no request is sent. This includes
                // taps outside edit mode, where every status is 0.
                if (deletingList.size() == 0) {
                    Tools.showToast(mContext, "请选择要删除的文件");
                } else {
                    // Tagged "2" so that downloadDeleteView closes this spinner apart from the
                    // list load.
                    loading("2", "");
                    downloadRecordPreImp.downloadDeletePre(mContext, ids.toString());
                }
                break;
            }
            default:
                break;
        }
    }

    private void setEdit(boolean edit) {
        isEdit = edit;
        tvTitle.setRightMeunItemTv(edit ? "完成" : "编辑");
        llBottom.setVisibility(edit ? View.VISIBLE : View.GONE);
        for (DownloadRecordBean bean : downloadRecordBeanList) {
            // Entering edit mode clears every selection to 1; leaving it sets every record to 0.
            bean.setStatus(edit ? 1 : 0);
        }
        downLoadListAdapter.notifyDataSetChanged();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        DownloadRecordBean bean = downloadRecordBeanList.get(position);
        if (isEdit) {
            // Switches between 1 and 2. A status of 0 would also become 2, but in edit mode every
            // record already has 1 or 2.
            bean.setStatus(bean.getStatus() == 2 ? 1 : 2);
            downLoadListAdapter.notifyDataSetChanged();
        } else if (!TextUtils.isEmpty(bean.getPath())) {
            Intent intent = new Intent(mContext, HandoutDetailActivity.class);
            intent.putExtra("path", bean.getPath());
            intent.putExtra("title", bean.getTitle());
            intent.putExtra("view_locally", "1");
            startActivity(intent);
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Refresh shows no loading dialog; the refresh header shows progress, and finishRefresh in
        // the reply closes it.
        page = 1;
        downloadRecordPreImp.downloadRecordPre(mContext, page);
    }

    @Override
    public void downloadRecordView(List<DownloadRecordBean> bean) {
        loaded("1");
        refreshLayout.finishRefresh();
        // A null reply keeps the current list. A reply that arrives in edit mode resets every
        // record to 1, which drops any selections.
        if (bean != null) {
            downloadRecordBeanList.clear();
            downloadRecordBeanList.addAll(bean);
            for (DownloadRecordBean item : downloadRecordBeanList) {
                item.setStatus(isEdit ? 1 : 0);
            }
            downLoadListAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void downloadDeleteView(String string) {
        loaded("2");
        // Only "1" counts as success. Any other answer, null included, leaves the list and files
        // untouched, and deletingList stays until the next delete clears it.
        if ("1".equals(string)) {
            // The saved copies go too.
            for (DownloadRecordBean bean : deletingList) {
                if (!TextUtils.isEmpty(bean.getPath())) {
                    // The file comes from HandoutDetailActivity.getSavedFile for the record's
                    // path, the same path a tap passes to that activity.
                    File file = HandoutDetailActivity.getSavedFile(mContext, bean.getPath());
                    if (file.exists()) {
                        file.delete();
                    }
                }
            }
            // The beans are the same objects collected from this list, so removeAll takes out
            // exactly the selected records.
            downloadRecordBeanList.removeAll(deletingList);
            deletingList.clear();
            Tools.showToast(mContext, "删除成功");
            // Leaves edit mode and refreshes the adapter, which also shows the removed records
            // gone.
            setEdit(false);
        } else {
            Tools.showToast(mContext, "删除失败");
        }
    }
}

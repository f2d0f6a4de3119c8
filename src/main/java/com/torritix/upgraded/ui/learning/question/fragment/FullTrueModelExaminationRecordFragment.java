/*
 * Shows the user's exam records as a pull-to-refresh list in pages of 10 and opens
 * TestResultsActivity for marked records. doBusiness builds the adapter over listBeanList, sets up
 * the refresh layout and asks ExaminationRecordPreImp for page 1. Each reply arrives in
 * examinationRecordView, where page decides whether it replaces or extends the list. onRefresh and
 * onLoadMore reset or advance page before sending the next request, and onItemClick chooses
 * between the results screen and a hint dialog.
 */
package com.torritix.upgraded.ui.learning.question.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.torritix.upgraded.R;
import com.torritix.upgraded.adapter.ExaminationRecordAdapter;
import com.torritix.upgraded.base.MyBaseFragment;
import com.torritix.upgraded.bean.ExaminationRecordBean;
import com.torritix.upgraded.contract.ExaminationRecordContract;
import com.torritix.upgraded.presenter.ExaminationRecordPreImp;
import com.torritix.upgraded.ui.learning.question.activity.TestResultsActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class FullTrueModelExaminationRecordFragment extends MyBaseFragment implements ExaminationRecordContract.ExaminationRecordView, OnRefreshListener, OnLoadMoreListener, BaseQuickAdapter.OnItemClickListener {
    @BindView(R.id.rv_recyclerView)
    RecyclerView rvRecyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    private String courseId;
    private String type;
    private ExaminationRecordPreImp examinationRecordPreImp;
    private ExaminationRecordAdapter examinationRecordAdapter;
    private List<ExaminationRecordBean.ListBean> listBeanList;
    private int page = 1;

    public static FullTrueModelExaminationRecordFragment newInstance(String course, String type, int class_id) {
        FullTrueModelExaminationRecordFragment fragment = new FullTrueModelExaminationRecordFragment();
        Bundle args = new Bundle();
        args.putString("courseId", course);
        args.putString("type", type);
        args.putInt("class_id", class_id);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int bindLayout() {
        return R.layout.fragment_examination_record;
    }

    @Override
    public View bindView() {
        return null;
    }

    @Override
    public void initParams(Bundle params) {
        if (params != null) {
            type = params.getString("type");
            courseId = params.getString("courseId");
        }
    }

    @Override
    public void initView(View v) {

    }

    @Override
    public void widgetClick(View v) {

    }

    @Override
    public void doBusiness() {
        // type is forced to "3" regardless of the argument, before the first request uses it.
        type = "3";
        listBeanList = new ArrayList<>();
        examinationRecordAdapter = new ExaminationRecordAdapter(mContext, listBeanList);
        rvRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        rvRecyclerView.setAdapter(examinationRecordAdapter);
        View inflate = getLayoutInflater().inflate(R.layout.item_empty_layout, null);
        ((ImageView) inflate.findViewById(R.id.icon)).setImageResource(R.mipmap.empty_message);
        ((TextView) inflate.findViewById(R.id.no_msg)).setText("暂无内容");
        examinationRecordAdapter.setEmptyView(inflate);
        examinationRecordAdapter.setOnItemClickListener(this);
        refreshLayout.setEnableRefresh(true);
        // Load-more is enabled only after a reply fills a whole page.
        refreshLayout.setEnableLoadMore(false);

        refreshLayout.setRefreshHeader(new ClassicsHeader(mContext));
        refreshLayout.setRefreshFooter(new ClassicsFooter(mContext));
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
        // onRefresh and onLoadMore reuse this presenter, so both rely on doBusiness having run
        // first.
        examinationRecordPreImp = new ExaminationRecordPreImp(mContext, this);
        examinationRecordPreImp.examinationRecordPre(mContext, courseId, type, page);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // is_mark 1 opens TestResultsActivity with the record id; any other value only shows the
        // hint dialog.
        if (1 == listBeanList.get(position).getIs_mark()) {
            Intent intent = new Intent(mContext, TestResultsActivity.class);
            intent.putExtra("id", listBeanList.get(position).getId());
            startActivity(intent);
        } else {
            initHintDialog();
        }
    }

    @Override
    public void examinationRecordView(ExaminationRecordBean bean) {
        // Both header and footer are ended because the reply doesn't say which gesture started it.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        if (bean == null) {
            // A null reply undoes the load-more increment, e.g. page 2 returns to 1, so a retry
            // asks for the same page; on page 1 the list keeps its old rows.
            if (page > 1) {
                page -= 1;
            }
            return;
        }
        // Clearing only on page 1 makes refresh replace the rows, while later pages append.
        if (page == 1) {
            listBeanList.clear();
        }
        // Exactly 10 rows means another page may exist: 10 rows enable load-more, 4 rows disable
        // it.
        if (bean.getList().size() == 10) {
            refreshLayout.setEnableLoadMore(true);
        } else {
            refreshLayout.setEnableLoadMore(false);
        }
        listBeanList.addAll(bean.getList());
        examinationRecordAdapter.notifyDataSetChanged();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshlayout) {
        // Page is incremented before the request and rolled back when the request fails.
        page += 1;
        examinationRecordPreImp.examinationRecordPre(mContext, courseId, type, page);
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // Reset so the reply clears the list before adding rows.
        page = 1;
        examinationRecordPreImp.examinationRecordPre(mContext, courseId, type, page);
    }

    /**
     * 初始化对话框
     */
    private void initHintDialog() {
        // hint_dialog must contain tv_sure; clicking it only dismisses the dialog, and a touch
        // outside cancels it too.
        View inflate = View.inflate(mContext, R.layout.hint_dialog, null);
        TextView tvSure = (TextView) inflate.findViewById(R.id.tv_sure);
        final MaterialDialog materialDialog = new MaterialDialog.Builder(mContext)
                .customView(inflate, true)
                .canceledOnTouchOutside(true)
                .show();
        tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                materialDialog.dismiss();
            }
        });
    }

}

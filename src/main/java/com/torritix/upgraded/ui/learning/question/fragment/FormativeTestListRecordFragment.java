/*
 * Shows a paged, pull-to-refresh list of a course's formative test answer records and opens the
 * results screen for marked ones. initParams reads the course id and type from the arguments.
 * doBusiness sets up the list and requests page 1 from the presenter, and refresh and load-more
 * request again using a page counter field. The presenter reports back through
 * examinationRecordView, which merges each page into the list the adapter draws from. Tapping a
 * marked record opens TestResultsActivity, and any other record shows a hint dialog.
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

/**
 * 阶段测评答题记录
 */

public class FormativeTestListRecordFragment extends MyBaseFragment implements ExaminationRecordContract.ExaminationRecordView, OnRefreshListener, OnLoadMoreListener, BaseQuickAdapter.OnItemClickListener {
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rv_recyclerView)
    RecyclerView rvRecyclerView;
    private ExaminationRecordAdapter examinationRecordAdapter;
    private ExaminationRecordPreImp examinationRecordPreImp;
    /**
     * 1-based page counter; examinationRecordView reads it to decide between replacing and
     * appending.
     */
    private int page = 1;
    private String courseId;
    private String type;
    private int class_id = -1;
    /**
     * Backing list shared with the adapter and mutated in place.
     */
    private List<ExaminationRecordBean.ListBean> listBeanList;
    private int recordTotal = 0;

    public static FormativeTestListRecordFragment newInstance(String course_id, String type, int classId) {
        FormativeTestListRecordFragment fragment = new FormativeTestListRecordFragment();
        Bundle args = new Bundle();
        args.putString("courseId", course_id);
        args.putString("type", type);
        args.putInt("class_id", classId);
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
    public void initParams(Bundle bundle) {
        if (bundle != null) {
            type = bundle.getString("type");
            courseId = bundle.getString("courseId");
        }
    }

    @Override
    public void initView(View view) {

    }

    @Override
    public void doBusiness() {
        // Overrides the type read from the arguments, so every request uses "2".
        type = "2";
        listBeanList = new ArrayList<>();
        examinationRecordAdapter = new ExaminationRecordAdapter(mContext, listBeanList);
        rvRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        rvRecyclerView.setAdapter(examinationRecordAdapter);
        View emptyView = getLayoutInflater().inflate(R.layout.item_empty_layout, null);
        ((ImageView) emptyView.findViewById(R.id.icon)).setImageResource(R.mipmap.empty_message);
        ((TextView) emptyView.findViewById(R.id.no_msg)).setText("暂无内容");
        examinationRecordAdapter.setEmptyView(emptyView);
        examinationRecordAdapter.setOnItemClickListener(this);
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setRefreshHeader(new ClassicsHeader(mContext));
        refreshLayout.setRefreshFooter(new ClassicsFooter(mContext));
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
        // The presenter is created and page 1 requested only after the list, adapter and refresh
        // layout exist, since examinationRecordView uses all three.
        examinationRecordPreImp = new ExaminationRecordPreImp(mContext, this);
        examinationRecordPreImp.examinationRecordPre(mContext, courseId, type, page);
    }

    @Override
    public void widgetClick(View view) {

    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Only records with is_mark equal to 1 open the results screen with their id; any other
        // value shows the hint dialog instead.
        if (1 == listBeanList.get(position).getIs_mark()) {
            Intent intent = new Intent(mContext, TestResultsActivity.class);
            intent.putExtra("id", listBeanList.get(position).getId());
            startActivity(intent);
        } else {
            initHintDialog();
        }
    }

    @Override
    public void examinationRecordView(ExaminationRecordBean examinationRecordBean) {
        // Both indicators are stopped, whichever one started the request.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        // A null result leaves the list untouched and undoes a load-more step, e.g. a failed page
        // 2 sets page back to 1.
        if (examinationRecordBean == null) {
            if (page > 1) {
                page--;
            }
            return;
        }
        // Page 1 clears the old rows first, so a refresh replaces the list and later pages append.
        if (page == 1) {
            listBeanList.clear();
        }
        // A page of exactly 10 records is taken to mean more may follow; fewer turns load-more
        // off.
        if (examinationRecordBean.getList().size() == 10) {
            refreshLayout.setEnableLoadMore(true);
        } else {
            refreshLayout.setEnableLoadMore(false);
        }
        listBeanList.addAll(examinationRecordBean.getList());
        examinationRecordAdapter.notifyDataSetChanged();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshlayout) {
        // The page number is advanced before the request and is reverted on failure.
        page++;
        examinationRecordPreImp.examinationRecordPre(mContext, courseId, type, page);
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // Resetting to page 1 makes the result callback clear the list before adding rows.
        page = 1;
        examinationRecordPreImp.examinationRecordPre(mContext, courseId, type, page);
    }

    /**
     * The hint dialog closes either from its confirm text or from a touch outside it.
     */
    private void initHintDialog() {
        View view = View.inflate(mContext, R.layout.hint_dialog, null);
        TextView tvSure = view.findViewById(R.id.tv_sure);
        final MaterialDialog materialDialog = new MaterialDialog.Builder(mContext)
                .customView(view, true)
                .canceledOnTouchOutside(true).show();
        tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                materialDialog.dismiss();
            }
        });
    }
}

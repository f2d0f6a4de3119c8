/*
 * Lists exam records page by page. ExaminationRecordPreImp fetches a page, examinationRecordView
 * merges it into listBeanList, and the SmartRefreshLayout drives reloads and further pages through
 * onRefresh and onLoadMore. The shared page field decides whether a result replaces or extends the
 * list, and it is rolled back when a result is null. Tapping a marked record opens
 * TestResultsActivity with its id, while an unmarked one shows a hint dialog.
 */
package com.torritix.upgraded.ui.learning.question.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.torritix.upgraded.R;
import com.torritix.upgraded.adapter.ExaminationRecordAdapter;
import com.torritix.upgraded.base.MyBaseActivity;
import com.torritix.upgraded.base.net.utils.SharedPreferencesUtils;
import com.torritix.upgraded.bean.ExaminationRecordBean;
import com.torritix.upgraded.contract.ExaminationRecordContract;
import com.torritix.upgraded.presenter.ExaminationRecordPreImp;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * @desc 考试记录
 */
public class ExaminationRecordActivity extends MyBaseActivity implements ExaminationRecordContract.ExaminationRecordView, OnRefreshListener, OnLoadMoreListener, BaseQuickAdapter.OnItemClickListener {
    @BindView(R.id.rv_recyclerView)
    RecyclerView rvRecyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    private ExaminationRecordPreImp examinationRecordPreImp;

    private ExaminationRecordAdapter examinationRecordAdapter;
    /**
     * Backing list of the adapter. It is changed in place and the adapter is then notified, so
     * this instance must not be replaced.
     */
    private List<ExaminationRecordBean.ListBean> listBeanList;

    private String courseId;
    private String type;
    /**
     * One-based page number shared by the first load, refresh and load-more. examinationRecordView
     * reads it to choose between replacing and appending.
     */
    private int page = 1;

    @Override
    public void doBusiness() {
        listBeanList = new ArrayList<>();

        examinationRecordPreImp = new ExaminationRecordPreImp(mContext, this);

        examinationRecordAdapter = new ExaminationRecordAdapter(mContext, listBeanList);
        rvRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        rvRecyclerView.setAdapter(examinationRecordAdapter);
        final View inflate = getLayoutInflater().inflate(R.layout.item_empty_layout, null);
        final ImageView icon = inflate.findViewById(R.id.icon);
        icon.setImageResource(R.mipmap.empty_message);
        final TextView no_msg = inflate.findViewById(R.id.no_msg);
        no_msg.setText("暂无内容");
        examinationRecordAdapter.setEmptyView(inflate);
        examinationRecordAdapter.setOnItemClickListener(this);
        /**
         * 加载数据
         */
        refreshLayout.setEnableRefresh(true);//刷新
        // Load-more starts disabled and is turned on only after a full page arrives.
        refreshLayout.setEnableLoadMore(false);//不自动加载下一页
        refreshLayout.setRefreshHeader(new ClassicsHeader(mContext));
        refreshLayout.setRefreshFooter(new ClassicsFooter(mContext));
        refreshLayout.setOnRefreshListener(this);
        // This activity is both listeners, so pulling down calls onRefresh and pulling up calls
        // onLoadMore.
        refreshLayout.setOnLoadMoreListener(this);

        loading("1", "");
        // The first request uses the courseId extra, while refresh and load-more read the course
        // id stored under "CourseId" in shared preferences.
        examinationRecordPreImp.examinationRecordPre(mContext, courseId, type, page);
    }

    @Override
    public void initParams(Bundle bundle) {
        if (bundle != null) {
            type = bundle.getString("type");
            courseId = bundle.getString("courseId");
        }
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
    protected int getLayoutId() {
        return 0;
    }

    @Override
    public void widgetClick(View v) {

    }

    @Override
    public void examinationRecordView(ExaminationRecordBean examinationRecordBean) {
        loaded("1");
        // Both the refresh and load-more animations are stopped whichever one triggered the call,
        // including when the result is null.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        if (examinationRecordBean != null) {
            // Page 1 means a first load or a refresh, so the old records are dropped before the
            // new ones are added.
            if (page == 1) {
                listBeanList.clear();
            }

            // Only a full page of exactly 10 records leaves load-more available. For example, 10
            // records enable it and 7 disable it, so a short or empty page ends paging.
            if (examinationRecordBean.getList().size() == 10) {
                refreshLayout.setEnableLoadMore(true);
            } else {
                refreshLayout.setEnableLoadMore(false);
            }

            listBeanList.addAll(examinationRecordBean.getList());
            examinationRecordAdapter.notifyDataSetChanged();
        } else if (page > 1) {
            page--;
        }
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // page advances before the request, and a failed request rolls it back.
        page++;
        examinationRecordPreImp.examinationRecordPre(mContext, SharedPreferencesUtils.getValue(mContext, "CourseId"), type, page);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Resetting to the first page makes the result clear the list before refilling it.
        page = 1;
        examinationRecordPreImp.examinationRecordPre(mContext, SharedPreferencesUtils.getValue(mContext, "CourseId"), type, page);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Only an is_mark of exactly 1 opens the results screen, and every other value, including
        // 0, shows the dialog.
        if (1 == listBeanList.get(position).getIs_mark()) {
            //已批阅，进入测试结果详情界面
            Intent intent = new Intent(mContext, TestResultsActivity.class);
            // TestResultsActivity receives the record's id under the key "id".
            intent.putExtra("id", listBeanList.get(position).getId());
            startActivity(intent);
        } else {
            //未批阅
            initHintDialog();
        }
    }

    /**
     * 考试记录试卷未批阅弹窗
     */
    private void initHintDialog() {
        // The layout is inflated on every call, so each tap builds a new dialog.
        View dialog_tips = View.inflate(mContext, R.layout.hint_dialog, null);
        TextView tvSure = dialog_tips.findViewById(R.id.tv_sure);

        // The dialog can be dismissed by touching outside it or by tapping tvSure. The second
        // customView argument wraps the layout in a scroll view.
        MaterialDialog normalDialog =
                new MaterialDialog.Builder(mContext)
                        .customView(dialog_tips, true)
                        .canceledOnTouchOutside(true)
                        .show();
        tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // normalDialog is captured by the listener and is never reassigned, so the button
                // closes exactly the dialog built in this call.
                normalDialog.dismiss();
            }
        });
    }
}

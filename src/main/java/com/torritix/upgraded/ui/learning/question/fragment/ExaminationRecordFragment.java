/*
 * Shows a paged list of exam records in a RecyclerView inside a pull-to-refresh layout. class_id
 * picks one of two sources. When it is -1, a presenter is created with this fragment as its view,
 * and page results are handled in examinationRecordView. Otherwise page numbers are posted as
 * PaperListPageEvent on the EventBus, and records are handled as TestPaperRecordEvent in
 * onEventMainThread. Both paths share the page counter and listBeanList: each clears the list on
 * page 1, appends otherwise, and decides whether load-more stays enabled. Tapping a record opens
 * TestResultsActivity when it is marked, or shows a hint dialog.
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
import com.torritix.upgraded.event.PaperListPageEvent;
import com.torritix.upgraded.event.TestPaperRecordEvent;
import com.torritix.upgraded.presenter.ExaminationRecordPreImp;
import com.torritix.upgraded.ui.learning.question.activity.TestResultsActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * 考试记录页面
 */
public class ExaminationRecordFragment extends MyBaseFragment implements ExaminationRecordContract.ExaminationRecordView, OnRefreshListener, OnLoadMoreListener, BaseQuickAdapter.OnItemClickListener {

    /**
     * Packs the arguments that initParams reads back. A class_id of -1 selects the presenter path
     * in doBusiness; any other value selects the EventBus path.
     */
    public static ExaminationRecordFragment newInstance(String id, String type,int class_id) {
        ExaminationRecordFragment fragment = new ExaminationRecordFragment();
        Bundle bundle = new Bundle();
        bundle.putString("courseId", id);
        bundle.putString("type", type);
        bundle.putInt("class_id", class_id);

        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int bindLayout() {
        return R.layout.fragment_examination_record;
    }

    @BindView(R.id.rv_recyclerView)
    RecyclerView rvRecyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    private String courseId;
    private String type;
    /**
     * 1-based number of the last page requested, shared by both loading paths.
     */
    private int page = 1;
    /**
     * -1 means no class was given, which selects the presenter path.
     */
    private int class_id=-1;
    /**
     * Record total taken from a TestPaperRecordEvent; 0 means it is not known yet.
     */
    private int recordTotal=0;

    private ExaminationRecordAdapter examinationRecordAdapter;
    /**
     * The same list instance is handed to the adapter, so changing it and calling
     * notifyDataSetChanged updates the screen. Positions in onItemClick index into it.
     */
    private List<ExaminationRecordBean.ListBean> listBeanList;

    /**
     * Created only when class_id is -1. onLoadMore and onRefresh test class_id before using it,
     * since it stays null otherwise.
     */
    private ExaminationRecordPreImp examinationRecordPreImp;

    @Override
    public void initParams(Bundle bundle) {
        if (bundle!=null){
            type=bundle.getString("type");
            courseId=bundle.getString("courseId");
            // class_id keeps -1 when the key is absent, as with a bundle not built by newInstance.
            if (bundle.containsKey("class_id")){
                class_id=bundle.getInt("class_id");
            }
        }

    }

    @Override
    public View bindView() {
        return null;
    }

    @Override
    public void initView(View view) {

    }

    @Override
    public void doBusiness() {
        listBeanList = new ArrayList<>();
        examinationRecordAdapter = new ExaminationRecordAdapter(mContext, listBeanList);
        rvRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        rvRecyclerView.setAdapter(examinationRecordAdapter);
        // Inflated without a parent and given to the adapter, which shows it in place of rows
        // while the list is empty.
        View emptyView = getLayoutInflater().inflate(R.layout.item_empty_layout, null);
        ((ImageView) emptyView.findViewById(R.id.icon)).setImageResource(R.mipmap.empty_message);
        ((TextView) emptyView.findViewById(R.id.no_msg)).setText("暂无内容");
        examinationRecordAdapter.setEmptyView(emptyView);
        examinationRecordAdapter.setOnItemClickListener(this);

        refreshLayout.setEnableRefresh(true);
        // Load-more starts off and is switched on only when a result suggests more records exist.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setRefreshHeader(new ClassicsHeader(mContext));
        refreshLayout.setRefreshFooter(new ClassicsFooter(mContext));
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
        // Only the presenter path requests the first page here; on the other path no request is
        // made in this method.
        if (-1==class_id){
            examinationRecordPreImp = new ExaminationRecordPreImp(mContext, this);
            examinationRecordPreImp.examinationRecordPre(mContext, courseId, type, page);
        }
    }

    @Override
    public void widgetClick(View v) {

    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // An is_mark of 1 opens the result screen with that record's id; any other value shows the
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
        // Both indicators are stopped because this callback may answer either a refresh or a
        // load-more.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        if (bean != null) {
            if (page == 1) {
                listBeanList.clear();
            }
            // A page of exactly 10 records is taken to mean more may follow. For example, 10
            // records enable load-more and 7 disable it.
            if (bean.getList().size() == 10) {
                refreshLayout.setEnableLoadMore(true);
            }else {
                refreshLayout.setEnableLoadMore(false);
            }
            listBeanList.addAll(bean.getList());
            examinationRecordAdapter.notifyDataSetChanged();
        } else if (page > 1) {
            page--;
        }

    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The page counter moves forward before the request is sent; a failed presenter request
        // rolls it back.
        page++;
        if (-1==class_id){
            examinationRecordPreImp.examinationRecordPre(mContext, courseId, type, page);
        }else {
            // On this path no presenter exists, so the new page number is posted on the EventBus
            // instead.
            EventBus.getDefault().post(new PaperListPageEvent(page,0));
        }

    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Refresh restarts from page 1, so the result handlers replace the list instead of
        // appending.
        page=1;
        if (-1==class_id){
            examinationRecordPreImp.examinationRecordPre(mContext, courseId, type, page);
        }else {
            EventBus.getDefault().post(new PaperListPageEvent(page,0));
        }
    }


    private void initHintDialog() {
        //使用定制化布局
        View v = View.inflate(mContext, R.layout.hint_dialog, null);
        // The confirm button is found before the dialog is shown so its listener can dismiss it.
        // materialDialog is final so that listener can capture it.
        TextView tvSure = (TextView) v.findViewById(R.id.tv_sure);
        final MaterialDialog materialDialog = new MaterialDialog.Builder(mContext)
                .customView(v, true)
                .canceledOnTouchOutside(true)
                .show();
        //设置点击事件
        tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                materialDialog.dismiss();
            }
        });
    }
    /**
     * With greenrobot EventBus, the onEventMainThread name makes the bus deliver this on the main
     * thread, so views are touched directly. Only events whose isPaper is -1 or 0 are handled; all
     * others are ignored.
     */
    public void onEventMainThread(TestPaperRecordEvent event) {
        if (-1==event.getIsPaper()||event.getIsPaper()==0){
            refreshLayout.finishLoadMore();
            refreshLayout.finishRefresh();
            // The total is parsed only while still 0, so it is fixed by the first event that gives
            // a non-zero value. A non-numeric total throws NumberFormatException.
            if (recordTotal==0){
                recordTotal=Integer.parseInt(event.getMenuCommonBean().getRecordTotal());
            }
            // On page 1 the list is cleared and redrawn at once, so an empty or missing record
            // list still empties the screen.
            if (1==page){
                listBeanList.clear();
                examinationRecordAdapter.notifyDataSetChanged();
            }
                if (event.getMenuCommonBean().getRecordList() != null) {
                    if (event.getMenuCommonBean().getRecordList().size() > 0) {
                        for (int i = 0; i < event.getMenuCommonBean().getRecordList().size(); i++) {
                            // Each record is copied into the adapter's bean type. Only name,
                            // hours, score, is_mark and id are carried over.
                            ExaminationRecordBean.ListBean listBean = new ExaminationRecordBean.ListBean();
                            listBean.setName(event.getMenuCommonBean().getRecordList().get(i).getName());
                            listBean.setHours(event.getMenuCommonBean().getRecordList().get(i).getHours());
                            listBean.setScore(event.getMenuCommonBean().getRecordList().get(i).getScore());
                            listBean.setIs_mark(event.getMenuCommonBean().getRecordList().get(i).getIs_mark());
                            listBean.setId(event.getMenuCommonBean().getRecordList().get(i).getId());
                            listBeanList.add(listBean);
                        }
                        examinationRecordAdapter.notifyDataSetChanged();
                    }
                }

            // Load-more stays on while fewer rows are shown than the total. With a total of 25, 20
            // shown rows enable it and 25 disable it.
            if (listBeanList.size()<recordTotal){
                refreshLayout.setEnableLoadMore(true);
            }else {
                refreshLayout.setEnableLoadMore(false);

            }
        }
    }
}

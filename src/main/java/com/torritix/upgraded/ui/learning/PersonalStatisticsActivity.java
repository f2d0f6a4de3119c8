/*
 * Shows the user's clock-in records for one month in a pull-to-refresh list, along with the number
 * of days clocked in. doBusiness sets up the refresh layout, the adapter and its empty view,
 * builds the twelve month labels of the current year, and asks the presenter for the current
 * month. Picking a month in the slide dialog, or pulling down to refresh, asks again for the month
 * held in nowTime. The presenter answers through clockRecordsView, which refills the shared list
 * and redraws the adapter.
 */
package com.torritix.upgraded.ui.learning;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torritix.upgraded.R;
import com.torritix.upgraded.adapter.PersonalStatisticsAdapter;
import com.torritix.upgraded.base.MyBaseActivity;
import com.torritix.upgraded.bean.ClockRecordsBean;
import com.torritix.upgraded.contract.ClockRecordsContract;
import com.torritix.upgraded.presenter.ClockRecordsPreImp;
import com.torritix.upgraded.ui.view.TitleView;
import com.torritix.upgraded.ui.view.dialog.SlideDialog;
import com.torritix.upgraded.utils.TimeUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description : 个人统计
 */
public class PersonalStatisticsActivity extends MyBaseActivity implements OnRefreshListener, OnLoadMoreListener, ClockRecordsContract.ClockRecordsView {
    @BindView(R.id.tv_title)
    TitleView tvTitle;
    @BindView(R.id.tv_total_days)
    TextView tvTotalDays;
    @BindView(R.id.rv_recyclerView)
    RecyclerView rvRecyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tv_year_month)
    TextView tvYearMonth;
    private PersonalStatisticsAdapter personalStatisticsAdapter;
    /**
     * Grouped records, where each outer element is one list of records taken from getRecords; this
     * is the list handed to the adapter at setup.
     */
    private List<List<ClockRecordsBean.RecordsBean>> personalStatisticsBeanList;
    /**
     * Page number; onRefresh sets it to 1, and clockRecordsView clears the list only when it is 1.
     */
    private int page = 1;
    /**
     * Choices offered by the month dialog, one for each month of the current year.
     */
    private List<String> times;
    /**
     * Year-month currently shown and requested; onRefresh sends this value again, so a refresh
     * stays on the chosen month.
     */
    private String nowTime;
    private ClockRecordsPreImp clockRecordsPreImp;

    @Override
    public int bindLayout() {
        return R.layout.activity_personal_statistics;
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
    public void doBusiness() {
        tvTitle.setTitle("个人统计");
        tvTitle.setBackArrow();
        personalStatisticsBeanList = new ArrayList<>();
        refreshLayout.setEnableRefresh(true);
        // Only pull-down refresh is active; load-more is switched off even though a footer and
        // listener are set below.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setRefreshHeader(new ClassicsHeader(mContext));
        refreshLayout.setRefreshFooter(new ClassicsFooter(mContext));
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
        refreshLayout.setEnableLoadMoreWhenContentNotFull(true);
        personalStatisticsAdapter = new PersonalStatisticsAdapter(mContext, personalStatisticsBeanList);
        // Empty-state view with its own icon and message, handed to the adapter.
        View viewEmpty = getLayoutInflater().inflate(R.layout.item_empty_layout, null);
        ImageView imageView = viewEmpty.findViewById(R.id.icon);
        TextView noMsg = viewEmpty.findViewById(R.id.no_msg);
        imageView.setImageResource(R.mipmap.empty_message);
        noMsg.setText("暂无数据");
        personalStatisticsAdapter.setEmptyView(viewEmpty);
        rvRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        rvRecyclerView.setAdapter(personalStatisticsAdapter);
        clockRecordsPreImp = new ClockRecordsPreImp(mContext, this);
        times = new ArrayList<>();
        // Builds labels for months 1 to 12 and zero-pads single digits so every label has two
        // month digits: month 3 gives "<year>-03" and month 11 gives "<year>-11".
        for (int month = 1; month < 13; month++) {
            if (month < 10) {
                times.add(TimeUtils.stampToDateYear(System.currentTimeMillis()) + "-0" + month);
            } else {
                times.add(TimeUtils.stampToDateYear(System.currentTimeMillis()) + "-" + month);
            }
        }
        // nowTime must be set before any refresh can happen, because onRefresh sends it to the
        // presenter.
        nowTime = TimeUtils.stampToDateYearAndMonth(System.currentTimeMillis());
        tvYearMonth.setText(TimeUtils.stampToDateYearAndMonth(System.currentTimeMillis()));
        clockRecordsPreImp.clockRecordsPre(mContext, TimeUtils.stampToDateYearAndMonth(System.currentTimeMillis()));
    }

    @Override
    public void initParams(Bundle params) {
    }

    @OnClick({R.id.rl_year_month})
    @Override
    public void widgetClick(View v) {
        // A tap on the year-month row opens the month picker.
        switch (v.getId()) {
            case R.id.rl_year_month:
                addData();
                break;
        }
    }

    /**
     * Opens a month picker over times; on confirm, the chosen label becomes the shown month, the
     * value of nowTime and the month that is requested.
     */
    private void addData() {
        SlideDialog slideDialog = new SlideDialog(this, times, false, false);
        slideDialog.setOnSelectClickListener(new SlideDialog.OnSelectListener() {
            @Override
            public void onCancel() {
            }

            @Override
            public void onAgree(String data) {
                tvYearMonth.setText(data);
                nowTime = data;
                clockRecordsPreImp.clockRecordsPre(mContext, data);
            }
        });
        slideDialog.show();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        page = 1;
        clockRecordsPreImp.clockRecordsPre(mContext, nowTime);
    }

    @Override
    public void clockRecordsView(ClockRecordsBean clockRecordsBean) {
        // The refresh is ended before the null check, so the header stops even when no data
        // arrives.
        refreshLayout.finishRefresh();
        if (clockRecordsBean != null) {
            tvTotalDays.setText("本月坚持打卡" + clockRecordsBean.getTotal_days() + "天");
            // On page 1 the old rows are dropped first, so the response replaces the list instead
            // of being appended to it.
            if (page == 1) {
                personalStatisticsBeanList.clear();
            }
            personalStatisticsBeanList.addAll(clockRecordsBean.getRecords());
            personalStatisticsAdapter.notifyDataSetChanged();
        }
    }
}

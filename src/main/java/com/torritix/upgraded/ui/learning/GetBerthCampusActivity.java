/*
 * Lists the campuses that take berth bookings and opens the booking form for one that has not been
 * booked yet. doBusiness sets up the list, the empty view and pull-to-refresh, and then makes the
 * first request. Both that request and onRefresh go through GetBerthCampusPreImp, and each
 * response reaches getBerthCampusView. getBerthCampusView replaces the list contents in place.
 * onItemClick blocks campuses that are already booked, converts the lesson type id to an int, and
 * starts BookingDormitoryActivity with the campus details.
 */
package com.torritix.upgraded.ui.learning;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.torritix.upgraded.R;
import com.torritix.upgraded.adapter.GetBerthCampusAdapter;
import com.torritix.upgraded.base.MyBaseActivity;
import com.torritix.upgraded.bean.BerthCampusBean;
import com.torritix.upgraded.contract.GetBerthCampusContract;
import com.torritix.upgraded.presenter.GetBerthCampusPreImp;
import com.torritix.upgraded.ui.educational.BookingDormitoryActivity;
import com.torritix.upgraded.ui.view.TitleView;
import com.torritix.upgraded.utils.Tools;
import com.gyf.barlibrary.ImmersionBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 预定住宿: campuses that take berth bookings. Tapping a campus not booked yet opens
 * BookingDormitoryActivity with the campus' berth group, money and its title, lesson type and its name.
 */
public class GetBerthCampusActivity extends MyBaseActivity implements GetBerthCampusContract.GetBerthCampusView,
        BaseQuickAdapter.OnItemClickListener, OnRefreshListener {

    private TitleView tvTitle;
    private SmartRefreshLayout refreshLayout;
    private RecyclerView rvRecyclerView;

    /**
     * The same list object is given to the adapter and is only ever cleared and refilled, so the
     * adapter never loses its reference.
     */
    private List<BerthCampusBean> berthCampusBeanList;
    private GetBerthCampusAdapter getBerthCampusAdapter;
    private GetBerthCampusPreImp getBerthCampusPreImp;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .transparentStatusBar()
                .fitsSystemWindows(false)
                .init();
    }

    @Override
    public void initParams(Bundle bundle) {

    }

    @Override
    public int bindLayout() {
        return R.layout.activity_get_berth_campus;
    }

    @Override
    protected int getLayoutId() {
        return 0;
    }

    @Override
    public View bindView() {
        return null;
    }

    @Override
    public void doBusiness() {
        tvTitle = (TitleView) findViewById(R.id.tv_title);
        refreshLayout = (SmartRefreshLayout) findViewById(R.id.refreshLayout);
        rvRecyclerView = (RecyclerView) findViewById(R.id.rv_recyclerView);
        tvTitle.setTitle("预定住宿");
        tvTitle.setBackArrow();

        berthCampusBeanList = new ArrayList<>();
        getBerthCampusAdapter = new GetBerthCampusAdapter(mContext, berthCampusBeanList);
        rvRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        rvRecyclerView.setAdapter(getBerthCampusAdapter);
        View emptyView = getLayoutInflater().inflate(R.layout.item_empty_layout, null);
        ImageView icon = emptyView.findViewById(R.id.icon);
        icon.setImageResource(R.mipmap.empty_message);
        TextView noMsg = emptyView.findViewById(R.id.no_msg);
        noMsg.setText("暂无内容");
        getBerthCampusAdapter.setEmptyView(emptyView);
        getBerthCampusAdapter.setOnItemClickListener(this);

        // Pull-to-refresh is on and load-more is off, because each response carries the whole
        // list.
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setRefreshHeader(new ClassicsHeader(mContext));
        refreshLayout.setOnRefreshListener(this);

        getBerthCampusPreImp = new GetBerthCampusPreImp(mContext, this);
        // Key "1" is closed by loaded("1") in getBerthCampusView, which also ends the refresh
        // animation on every response.
        loading("1", "");
        getBerthCampusPreImp.getBerthCampusPre(mContext);
    }

    @Override
    public void widgetClick(View v) {

    }

    @Override
    public void getBerthCampusView(List<BerthCampusBean> list) {
        loaded("1");
        refreshLayout.finishRefresh();
        // A null list keeps the previous rows, while an empty list clears them and brings up the
        // empty view.
        if (list != null) {
            berthCampusBeanList.clear();
            berthCampusBeanList.addAll(list);
            getBerthCampusAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        BerthCampusBean bean = berthCampusBeanList.get(position);
        // Campuses that are already booked only show a toast and never open the booking form.
        if (bean.isIs_order()) {
            Tools.showToast(mContext, "已预定");
            return;
        }
        // The id comes as a string and falls back to 0 when it is null or not a number; for
        // example, "7" gives 7 and "abc" gives 0.
        int lessonTypeId = 0;
        try {
            lessonTypeId = Integer.parseInt(bean.getLesson_type_id());
        } catch (Exception e) {
            e.printStackTrace();
        }
        Intent intent = new Intent(mContext, BookingDormitoryActivity.class);
        // Passed as an int, unlike most of the other extras, which are taken directly from the
        // bean.
        intent.putExtra("lesson_type_id", lessonTypeId);
        intent.putExtra("moneyTitle", bean.getMoney_title());
        intent.putExtra("fee", bean.getBerth_money());
        intent.putExtra("name", bean.getLesson_type_name());
        intent.putExtra("campusName", bean.getTitle());
        intent.putExtra("berth_group_id", bean.getBerth_group_id());
        intent.putExtra("berth_campus_id", bean.getBerth_campus_id());
        startActivity(intent);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Reloads without the loading dialog; the refresh header stays visible until
        // getBerthCampusView calls finishRefresh.
        getBerthCampusPreImp.getBerthCampusPre(mContext);
    }
}

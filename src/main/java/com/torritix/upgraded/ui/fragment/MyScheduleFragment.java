/*
 * Shows the timetable for one lesson type one week at a time, with left and right buttons to step
 * between weeks. When the fragment becomes visible it requests the week list. getWeekListView
 * stores the weeks, takes the starting week from the server and requests that week's timetable.
 * getTimetableView then closes the loading indicator, swaps the adapter's data in place and
 * updates the week label. The index field and weekBeanList are shared by every callback and click,
 * so each timetable request and the label use the same week.
 */
package com.torritix.upgraded.ui.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torritix.upgraded.R;
import com.torritix.upgraded.adapter.MyScheduleAdapter;
import com.torritix.upgraded.base.MyBaseActivity;
import com.torritix.upgraded.base.MyBaseFragment;
import com.torritix.upgraded.bean.GetTimetableBean;
import com.torritix.upgraded.bean.WeekListBean;
import com.torritix.upgraded.contract.GetTimetableContract;
import com.torritix.upgraded.contract.GetWeekListContract;
import com.torritix.upgraded.presenter.GetTimetablePreImp;
import com.torritix.upgraded.presenter.GetWeekListPreImp;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements both presenter view contracts so each presenter can call its result back into this
 * fragment.
 */
public class MyScheduleFragment extends MyBaseFragment implements GetWeekListContract.GetWeekListView, GetTimetableContract.GetTimetableView {


    @BindView(R.id.tv_time_name)
    TextView tvTimeName;
    @BindView(R.id.rv_my_schedule)
    RecyclerView rvMySchedule;
    private MyScheduleAdapter myScheduleAdapter;
    private GetWeekListPreImp getWeekListPreImp;
    /**
     * Weeks from the server, in server order, addressed by index.
     */
    private List<WeekListBean.WeekBean> weekBeanList;
    private List<GetTimetableBean> getTimetableBeanList;
    private String lesson_type_id;
    private GetTimetablePreImp getTimetablePreImp;
    /**
     * Position in weekBeanList of the week on screen; the click handlers only move it within 0 to
     * size minus one.
     */
    private int index = 0;


    /**
     * Stores the id in the arguments so initParams can read it back after the fragment is
     * recreated.
     */
    public static MyScheduleFragment newInstance(String lesson_type_id) {
        MyScheduleFragment myScheduleFragment = new MyScheduleFragment();
        Bundle bundle = new Bundle();
        bundle.putString("lesson_type_id", lesson_type_id);
        myScheduleFragment.setArguments(bundle);
        return myScheduleFragment;
    }


    @Override
    public void initParams(Bundle bundle) {
        if (bundle != null) {
            // With no bundle, lesson_type_id stays null and is passed to both presenters as null.
            lesson_type_id = bundle.getString("lesson_type_id");
        }
    }


    @Override
    public int bindLayout() {
        return R.layout.fragment_my_schedule;
    }

    @Override
    public View bindView() {
        return null;
    }

    @Override
    protected void onFragmentVisibleChange(boolean b) {
        // The first time the fragment shows, the week list is requested, and the "3" loading tag
        // must match the loaded("3") calls that close it.
        if (b) {
            ((MyBaseActivity) mContext).loading("3", "");
            getWeekListPreImp.getWeekListPre(mContext, lesson_type_id);
        }
    }

    @Override
    public void doBusiness() {
        weekBeanList = new ArrayList<>();
        getTimetableBeanList = new ArrayList<>();
        // The adapter keeps this list instance, so the callbacks must change its contents rather
        // than assign a new list.
        myScheduleAdapter = new MyScheduleAdapter(mContext, getTimetableBeanList);
        rvMySchedule.setLayoutManager(new LinearLayoutManager(mContext));
        // The inflated empty view is what the adapter shows while the timetable list has no items.
        View nullView = this.getLayoutInflater().inflate(R.layout.item_empty_layout, null);
        ImageView iv = nullView.findViewById(R.id.icon);
        iv.setImageResource(R.mipmap.empty_message);
        TextView tvNo = nullView.findViewById(R.id.no_msg);
        tvNo.setText("暂无数据");
        myScheduleAdapter.setEmptyView(nullView);
        rvMySchedule.setAdapter(myScheduleAdapter);
        // Both presenters are created here, and the visible callback and clicks depend on them
        // already existing.
        getWeekListPreImp = new GetWeekListPreImp(mContext, this);
        getTimetablePreImp = new GetTimetablePreImp(mContext, this);
    }

    @Override
    public void getWeekListView(WeekListBean weekListBean) {
        if (weekListBean != null) {
            if (weekListBean.getWeek().size() > 0) {
                // Weeks are appended, never cleared; the list is loaded once, on the first show.
                weekBeanList.addAll(weekListBean.getWeek());
                // The server picks the opening week. For example, with five weeks and index 2, the
                // third week is shown and its start and end form the label "start-end".
                index = weekListBean.getIndex();
                tvTimeName.setText(String.format("%s-%s", weekListBean.getWeek().get(index).getStart(), weekListBean.getWeek().get(index).getEnd()));
                // The "3" loading tag opened on show stays open through this request until
                // getTimetableView closes it.
                getTimetablePreImp.getTimetablePre(mContext, lesson_type_id, weekBeanList.get(index).getStart(), weekBeanList.get(index).getEnd());
            } else {
                ((MyBaseActivity) mContext).loaded("3");
            }
        } else {
            ((MyBaseActivity) mContext).loaded("3");
        }
    }

    @Override
    public void getTimetableView(List<GetTimetableBean> getTimetableBean) {
        ((MyBaseActivity) mContext).loaded("3");
        if (getTimetableBean != null) {
            // Clearing first makes the list hold only the requested week, not an accumulation of
            // weeks.
            getTimetableBeanList.clear();
            getTimetableBeanList.addAll(getTimetableBean);
            // The label is set again here so that after a left or right click it names the week
            // whose data just arrived.
            tvTimeName.setText(String.format("%s-%s", weekBeanList.get(index).getStart(), weekBeanList.get(index).getEnd()));
            myScheduleAdapter.notifyDataSetChanged();
        }

    }

    @Override
    public void initView(View view) {

    }

    @OnClick({R.id.iv_left, R.id.iv_right})
    @Override
    public void widgetClick(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                // At the first week (index 0) the tap does nothing, and no loading indicator is
                // opened.
                if (index > 0) {
                    index--;
                    ((MyBaseActivity) mContext).loading("3", "");
                    getTimetablePreImp.getTimetablePre(mContext, lesson_type_id, weekBeanList.get(index).getStart(), weekBeanList.get(index).getEnd());
                }
                break;

            case R.id.iv_right:
                // With five weeks the last index is 4, and 4 < 4 is false, so tapping right on the
                // last week does nothing.
                if (index < weekBeanList.size() - 1) {
                    index++;
                    ((MyBaseActivity) mContext).loading("3", "");
                    getTimetablePreImp.getTimetablePre(mContext, lesson_type_id, weekBeanList.get(index).getStart(), weekBeanList.get(index).getEnd());
                }
                break;
        }
    }
}

/*
 * Shows the user's courses that are under review in a pull-to-refresh list. doBusiness must run
 * after the views are bound. It wires the adapter over checkBeanList, an empty view and the
 * refresh layout. A refresh posts RefreshMyCourseEvent on the default EventBus, and the
 * CoursePersonalEvent that answers it stops the spinner. That event's check groups are flattened
 * into one list of campus entries, and each entry carries its group's sub-lesson type name.
 */
package com.torritix.upgraded.ui.educational.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.torritix.upgraded.R;
import com.torritix.upgraded.adapter.MyCourseUnderReviewAdapter;
import com.torritix.upgraded.base.MyBaseFragment;
import com.torritix.upgraded.bean.CoursePersonalBean;
import com.torritix.upgraded.event.CoursePersonalEvent;
import com.torritix.upgraded.event.RefreshMyCourseEvent;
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
 * 审核中的课程
 */

public class MyCourseUnderReviewFragment extends MyBaseFragment implements
        BaseQuickAdapter.OnItemClickListener
        , OnRefreshListener, OnLoadMoreListener {

    @BindView(R.id.rv_recyclerView)
    RecyclerView rvRecyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * A flat list of campus entries from all check groups, not the groups themselves. It is
     * cleared and refilled in place on each load.
     */
    private List<CoursePersonalBean.CheckBean.CampusBeanX> checkBeanList;
    private MyCourseUnderReviewAdapter myCourseUnderReviewAdapter;
    public MyCourseUnderReviewFragment() {
        // Required empty public constructor
    }

    /**
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment MyCourseUnderReviewFragment.
     */
    public static MyCourseUnderReviewFragment newInstance(String param1, String param2) {
        // Packs both strings into the argument bundle under the keys param1 and param2.
        MyCourseUnderReviewFragment fragment = new MyCourseUnderReviewFragment();
        Bundle args = new Bundle();
        args.putString("param1", param1);
        args.putString("param2", param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int bindLayout() {
        return R.layout.fragment_my_course_under_review;
    }

    @Override
    public View bindView() {
        return null;
    }

    @Override
    public void initView(View view) {

    }

    @Override
    public void initParams(Bundle param1) {

    }

    @Override
    public void doBusiness() {
        checkBeanList = new ArrayList<>();
        myCourseUnderReviewAdapter = new MyCourseUnderReviewAdapter(mContext, checkBeanList);
        rvRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        rvRecyclerView.setAdapter(myCourseUnderReviewAdapter);
        // Shown while the list is empty: the empty_message icon, the text 暂无内容 (no content) and a
        // light grey background.
        View empty_layout = getLayoutInflater().inflate(R.layout.item_empty_layout, null);
        ImageView iconImageView = empty_layout.findViewById(R.id.icon);
        iconImageView.setImageResource(R.mipmap.empty_message);
        TextView noTextView = empty_layout.findViewById(R.id.no_msg);
        noTextView.setText("暂无内容");
        empty_layout.findViewById(R.id.root_view).setBackgroundColor(Color.parseColor("#F7F8F9"));
        myCourseUnderReviewAdapter.setEmptyView(empty_layout);
        myCourseUnderReviewAdapter.setOnItemClickListener(this);
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setRefreshHeader(new ClassicsHeader(mContext));
        refreshLayout.setRefreshFooter(new ClassicsFooter(mContext));
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
    }

    @Override
    public void widgetClick(View v) {

    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Load more is turned off in doBusiness. This only ends any load-more animation.
        refreshLayout.finishLoadMore();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // The spinner stays until a CoursePersonalEvent arrives and the handler below calls
        // finishRefresh.
        EventBus.getDefault().post(new RefreshMyCourseEvent());
    }

    /**
     * Delivered on the main thread by EventBus to a registered fragment. Exceptions, such as a
     * group whose campus list is null, are caught and printed.
     */
    public void onEventMainThread(CoursePersonalEvent event) {
        try {
            // Runs before any checks, so the spinner stops even when the event is null or has no
            // check data.
            refreshLayout.finishRefresh();
            if (event != null) {
                // A null check list keeps the current entries and only redraws.
                if (event.getCoursePersonalBean().getCheck() != null) {
                    checkBeanList.clear();
                    // Flattens groups in order. For example, group A with 2 campuses and group B
                    // with 1 campus give three entries: A's two, then B's.
                    for (int i = 0; i < event.getCoursePersonalBean().getCheck().size(); i++) {
                        for (int j = 0; j < event.getCoursePersonalBean().getCheck().get(i).getCampus().size(); j++) {
                            // Writes the group's name onto the event's own campus objects before
                            // adding them, so each row can show its group's type name.
                            event.getCoursePersonalBean().getCheck().get(i).getCampus().get(j).setSub_lesson_type_name(event.getCoursePersonalBean().getCheck().get(i).getSub_lesson_type_name());
                            checkBeanList.add(event.getCoursePersonalBean().getCheck().get(i).getCampus().get(j));
                        }
                    }
                    myCourseUnderReviewAdapter.notifyDataSetChanged();
                } else {
                    myCourseUnderReviewAdapter.notifyDataSetChanged();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}

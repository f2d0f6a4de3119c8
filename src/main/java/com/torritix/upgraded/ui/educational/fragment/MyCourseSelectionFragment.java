/*
 * Shows the user's selected courses in a pull-to-refresh list. doBusiness must run after the views
 * are bound, because it builds the adapter over successBeanList, adds an empty view and sets up
 * the refresh layout. A refresh posts RefreshMyCourseEvent on the default EventBus. A later
 * CoursePersonalEvent refills the list, gives every nested detail entry a running id and stops the
 * spinner. SelectedStatusEvent uses those ids to flip the fold flag of one entry.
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
import com.torritix.upgraded.adapter.MyCourseSelectedAdapter;
import com.torritix.upgraded.base.MyBaseFragment;
import com.torritix.upgraded.bean.CoursePersonalBean;
import com.torritix.upgraded.event.CoursePersonalEvent;
import com.torritix.upgraded.event.RefreshMyCourseEvent;
import com.torritix.upgraded.event.SelectedStatusEvent;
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
 * 已选课程
 */

public class MyCourseSelectionFragment extends MyBaseFragment implements
        BaseQuickAdapter.OnItemClickListener
        , OnRefreshListener, OnLoadMoreListener {


    @BindView(R.id.rv_recyclerView)
    RecyclerView rvRecyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    private MyCourseSelectedAdapter myCourseSelectedAdapter;
    private List<CoursePersonalBean.SuccessBean> successBeanList;
    /**
     * Running counter for detail ids. It is reset to 0 on each load, so ids start at 1.
     */
    private int position=0;

    public MyCourseSelectionFragment() {
        // Required empty public constructor
    }

    /**
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment MyCourseSelectionFragment.
     */
    public static MyCourseSelectionFragment newInstance(String param1, String param2) {
        // Packs both strings into the argument bundle under the keys param1 and param2.
        MyCourseSelectionFragment fragment = new MyCourseSelectionFragment();
        Bundle args = new Bundle();
        args.putString("param1", param1);
        args.putString("param2", param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int bindLayout() {
        return R.layout.fragment_my_course_selection;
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
        // The handlers below clear and refill this same list instance rather than replacing it,
        // and the adapter was given this instance.
        successBeanList = new ArrayList<>();
        myCourseSelectedAdapter = new MyCourseSelectedAdapter(mContext, successBeanList);
        rvRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        rvRecyclerView.setAdapter(myCourseSelectedAdapter);
        // Shown by the adapter while the list has no items: the empty_message icon, the text 暂无内容
        // (no content) and a light grey background.
        View empty_layout = getLayoutInflater().inflate(R.layout.item_empty_layout, null);
        ImageView iconImageView = empty_layout.findViewById(R.id.icon);
        iconImageView.setImageResource(R.mipmap.empty_message);
        TextView noTextView = empty_layout.findViewById(R.id.no_msg);
        noTextView.setText("暂无内容");
        empty_layout.findViewById(R.id.root_view).setBackgroundColor(Color.parseColor("#F7F8F9"));
        myCourseSelectedAdapter.setEmptyView(empty_layout);
        myCourseSelectedAdapter.setOnItemClickListener(this);
        refreshLayout.setEnableRefresh(true);
        // Load more is turned off, so only pull-to-refresh reaches a handler that does any work.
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
        // Only ends the load-more animation. No data is fetched.
        refreshLayout.finishLoadMore();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Does not stop the refresh itself. The spinner keeps running until a CoursePersonalEvent
        // reaches the handler below.
        EventBus.getDefault().post(new RefreshMyCourseEvent());
    }


    /**
     * EventBus calls this on the main thread for each CoursePersonalEvent once the fragment is
     * registered with the default bus. Any exception is caught and printed, so a partly updated
     * list can remain.
     */
    public void onEventMainThread(CoursePersonalEvent event) {
        try {
            // Runs first, so the spinner stops even for a null event or a null success list.
            refreshLayout.finishRefresh();
            if (event != null) {
                // When success is null, the current items are kept and only a redraw is requested.
                if (event.getCoursePersonalBean().getSuccess() != null) {
                    position=0;
                    successBeanList.clear();
                    successBeanList.addAll(event.getCoursePersonalBean().getSuccess());
                    // Walks course → campus → detail in order and numbers every detail. For
                    // example, two campuses holding 2 and 3 details get ids 1, 2 and 3, 4, 5, 6
                    // and 7 are not reached; they get 1–2 and 3–5.
                    for (int i =0;i<successBeanList.size();i++){
                        for (int j = 0;j<successBeanList.get(i).getCampus().size();j++){
                            for (int z = 0;z<successBeanList.get(i).getCampus().get(j).getDetail().size();z++){
                                position++;
                                successBeanList.get(i).getCampus().get(j).getDetail().get(z).setId(position);
                            }
                        }
                    }
                    myCourseSelectedAdapter.notifyDataSetChanged();
                } else {
                    myCourseSelectedAdapter.notifyDataSetChanged();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Flips the fold flag of each detail whose id equals the event's id. After a load, ids are
     * unique, so at most one entry changes. A value of 0 becomes 1, and any other value (1, 2, …)
     * becomes 0.
     */
    public void onEventMainThread(SelectedStatusEvent event) {
        try {
            for (int i =0;i<successBeanList.size();i++){
                for (int j = 0;j<successBeanList.get(i).getCampus().size();j++){
                    for (int z = 0;z<successBeanList.get(i).getCampus().get(j).getDetail().size();z++){
                        if (event.getId()==successBeanList.get(i).getCampus().get(j).getDetail().get(z).getId()){
                            if (successBeanList.get(i).getCampus().get(j).getDetail().get(z).getIsFold()==0){
                                successBeanList.get(i).getCampus().get(j).getDetail().get(z).setIsFold(1);
                            }else {
                                successBeanList.get(i).getCampus().get(j).getDetail().get(z).setIsFold(0);
                            }
                        }
                    }
                }
            }
            myCourseSelectedAdapter.notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}

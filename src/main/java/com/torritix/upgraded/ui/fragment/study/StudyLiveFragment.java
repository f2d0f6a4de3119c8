/*
 * Shows the live classes for the stored course id as a single list that is not paged. doBusiness
 * sets up the adapter, empty view and refresh layout, creates LiveClassListPreImp and sends a
 * request only when the stored token is non-empty. The presenter answers through
 * liveClassListView, which replaces all rows. Refresh and both event handlers read CourseId again
 * before each request, while load-more stays disabled and only ends its indicator. A row click
 * goes by is_live and cate_status to the live page, the replay page or a toast.
 */
package com.torritix.upgraded.ui.fragment.study;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.torritix.upgraded.R;
import com.torritix.upgraded.adapter.StudyLiveAdapter;
import com.torritix.upgraded.base.MyBaseFragment;
import com.torritix.upgraded.base.net.utils.SharedPreferencesUtils;
import com.torritix.upgraded.bean.GetLiveClassBean;
import com.torritix.upgraded.contract.LiveClassListContract;
import com.torritix.upgraded.event.HomeRefreshEvent;
import com.torritix.upgraded.event.SwitchCoursesEvent;
import com.torritix.upgraded.presenter.LiveClassListPreImp;
import com.torritix.upgraded.ui.live.LivingDetailsActivity;
import com.torritix.upgraded.ui.live.NewLiveDetailsActivity;
import com.torritix.upgraded.utils.Tools;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class StudyLiveFragment extends MyBaseFragment implements OnRefreshListener, OnLoadMoreListener, LiveClassListContract.LiveClassListView {


    @BindView(R.id.rv_live_recyclerView)
    RecyclerView rv_live_recyclerView;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;


    private StudyLiveAdapter studyLiveAdapter;
    /**
     * Rows shown by studyLiveAdapter; each result replaces the whole list.
     */
    private List<GetLiveClassBean.CateListBean> getLiveList;
    /**
     * The last CourseId read; it is read again before each request so a course switch takes
     * effect.
     */
    private String course_id = "";

    private LiveClassListPreImp liveClassListPreImp;



    public static StudyLiveFragment newInstance(String param1, String param2) {
        StudyLiveFragment fragment = new StudyLiveFragment();
        Bundle bundle = new Bundle();
        bundle.putString("param1", param1);
        bundle.putString("param2", param2);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View bindView() {
        return null;
    }

    @Override
    public int bindLayout() {
        return R.layout.fragment_study_live_layout;
    }

    @Override
    public void initParams(Bundle bundle) {

    }

    @Override
    public void initView(View view) {

    }

    @Override
    public void doBusiness() {

        try {


            getLiveList = new ArrayList<>();

            studyLiveAdapter = new StudyLiveAdapter(mContext, getLiveList);
            rv_live_recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
            rv_live_recyclerView.setAdapter(studyLiveAdapter);
            View view = getLayoutInflater().inflate(R.layout.item_empty_layout, null);
            ImageView icon = view.findViewById(R.id.icon);
            icon.setImageResource(R.mipmap.empty_message);
            TextView noMeg = view.findViewById(R.id.no_msg);
            noMeg.setText("暂无内容");
            studyLiveAdapter.setEmptyView(view);

            //============下拉刷新========

            refreshLayout.setEnableRefresh(true);
            // Load-more is never turned on in this class; onLoadMore only ends its indicator.
            refreshLayout.setEnableLoadMore(false);
            refreshLayout.setRefreshHeader(new ClassicsHeader(mContext));
            refreshLayout.setRefreshFooter(new ClassicsFooter(mContext));
            refreshLayout.setOnRefreshListener(this);
            refreshLayout.setOnLoadMoreListener(this);

            course_id = SharedPreferencesUtils.getValue(mContext, "CourseId");
            liveClassListPreImp = new LiveClassListPreImp(mContext, this);

            // With no token nothing is requested, so the empty view stays visible.
            if(!"".equals(SharedPreferencesUtils.getValue(mContext, "token"))) {

                liveClassListPreImp.liveClassListPre(mContext, course_id);

            }

            studyLiveAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // 1 直播中
                    if (1 == getLiveList.get(position).getIs_live()) {
                        Intent intent = new Intent(mContext, LivingDetailsActivity.class);
                        intent.putExtra("id", getLiveList.get(position).getId());
                        startActivity(intent);
                    } else {
                        // cate_status 1 and 2 only show a toast and 3 opens the replay page; any
                        // other value makes the click do nothing.
                        if (1 == getLiveList.get(position).getCate_status()) {
                            Tools.showToast(mContext, "正在更新中...");
                        } else {
                            // 状态：1:录制中 2：未开播 3：已录制
                            if (2 == getLiveList.get(position).getCate_status()) {

                                Tools.showToast(mContext, "正在等待开课...");

                            } else if (3 == getLiveList.get(position).getCate_status()) {
                                // 直播回看
                                Intent intent = new Intent(mContext, NewLiveDetailsActivity.class);
                                intent.putExtra("id", getLiveList.get(position).getId());
                                startActivity(intent);

                            }
                        }
                    }

                }
            });


        } catch (Exception e) {

            e.printStackTrace();

        }


    }

    @Override
    public void widgetClick(View view) {

    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {

        if(!"".equals(SharedPreferencesUtils.getValue(mContext, "token"))) {

            course_id = SharedPreferencesUtils.getValue(mContext, "CourseId");
            liveClassListPreImp.liveClassListPre(mContext, course_id);

        }else {

            // With no token the spinner is stopped and nothing is requested; the current rows are
            // kept.
            refreshLayout.finishRefresh();

        }

    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {

        // The indicator is ended at once, because this list has no further pages to fetch.
        refreshLayout.finishLoadMore();

    }

    @Override
    public void liveClassListView(GetLiveClassBean getLiveClassBean) {

        // Only the refresh indicator is finished, since load-more never starts a request here.
        if(refreshLayout!=null) {
            refreshLayout.finishRefresh();
        }


        if(getLiveClassBean!=null){

            getLiveList.clear();
            // addAll after clear makes each response replace the rows rather than extend them.
            getLiveList.addAll(getLiveClassBean.getCate_list());
            studyLiveAdapter.notifyDataSetChanged();

        }else {

            // A null result empties the list, which brings up the empty view.
            getLiveList.clear();
            studyLiveAdapter.notifyDataSetChanged();

        }

    }

    /**
     * After a course switch, CourseId is read again and the list reloaded; with no token the rows
     * are cleared instead.
     */
    public void onEventMainThread(SwitchCoursesEvent event){
        if(event!=null) {

            course_id = SharedPreferencesUtils.getValue(mContext, "CourseId");
            if(!"".equals(SharedPreferencesUtils.getValue(mContext, "token"))) {

                liveClassListPreImp.liveClassListPre(mContext, course_id);

            }else {

                getLiveList.clear();
                studyLiveAdapter.notifyDataSetChanged();

            }

        }

    }


    /**
     * Handles a home refresh with the same reload-or-clear logic as the course-switch handler.
     */
    public void onEventMainThread(HomeRefreshEvent event){
        if(event!=null) {

            course_id = SharedPreferencesUtils.getValue(mContext, "CourseId");
            if(!"".equals(SharedPreferencesUtils.getValue(mContext, "token"))) {

                liveClassListPreImp.liveClassListPre(mContext, course_id);

            }else {
                getLiveList.clear();
                studyLiveAdapter.notifyDataSetChanged();
            }

        }

    }

}

/*
 * Study tab for a prospective student, with three entry rows that lead to video, handout and live
 * lists, above a paged list of lesson periods. Every entry tap and every load is gated on login.
 * Loading starts when the fragment becomes visible and continues through pull-to-refresh,
 * load-more and the login and home-refresh events. All requests go through
 * LearningCenterPreImp.latentStudyLinePre with the shared page counter. latentStudyLineView merges
 * the results into lessonTypeBeanList, which the adapter shares, and renumbers the rows.
 */
package com.torritix.upgraded.ui.learning;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torritix.upgraded.R;
import com.torritix.upgraded.adapter.PotentialListAdapter;
import com.torritix.upgraded.base.MyBaseActivity;
import com.torritix.upgraded.base.MyBaseFragment;
import com.torritix.upgraded.bean.LatentStudyBean;
import com.torritix.upgraded.bean.MenuTopBean;
import com.torritix.upgraded.bean.StudyLineBean;
import com.torritix.upgraded.contract.LearningCenterContract;
import com.torritix.upgraded.event.HomeRefreshEvent;
import com.torritix.upgraded.event.LoginSuccessEvent;
import com.torritix.upgraded.presenter.LearningCenterPreImp;
import com.torritix.upgraded.utils.Tools;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Study tab of a not-yet-enrolled student (tab 1 of PotentialStudentActivity): trial video, handout
 * and live entries above the latent study line. Logged out, the entries open the login screen and
 * no list is loaded.
 */
public class PotentialStudentLearningFragment extends MyBaseFragment implements LearningCenterContract.LearningCenterView,
        OnRefreshListener, OnLoadMoreListener {

    private TextView tvLearnTitle;
    private LinearLayout llVideo;
    private LinearLayout llHandout;
    private LinearLayout llLive;
    private SmartRefreshLayout refreshLayout;
    private RecyclerView rvRecyclerView;

    private LearningCenterPreImp learningCenterPreImp;
    private PotentialListAdapter potentialListAdapter;
    private List<LatentStudyBean.LessonTypeBean> lessonTypeBeanList;
    /**
     * One-based page of the last request; latentStudyLineView clears the list when it is 1 and
     * appends otherwise.
     */
    private int page = 1;
    /**
     * Status filter of the study line request: "0" asks for every lesson period (the rows show
     * their own in-progress / not-started / finished state).
     */
    private String type = "0";
    /**
     * Set the first time the tab is shown and never cleared in this class, so events before the
     * first showing do not trigger a load.
     */
    private boolean isViewVisible = false;

    public static PotentialStudentLearningFragment newInstance(String param1, String param2) {
        PotentialStudentLearningFragment fragment = new PotentialStudentLearningFragment();
        Bundle args = new Bundle();
        args.putString("param1", param1);
        args.putString("param2", param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int bindLayout() {
        return R.layout.fragment_potential_student_learning;
    }

    @Override
    public void initView(View view) {
        tvLearnTitle = view.findViewById(R.id.tv_learn_title);
        llVideo = view.findViewById(R.id.ll_video);
        llHandout = view.findViewById(R.id.ll_handout);
        llLive = view.findViewById(R.id.ll_live);
        refreshLayout = view.findViewById(R.id.refreshLayout);
        rvRecyclerView = view.findViewById(R.id.rv_recycler_view);
    }

    @Override
    public void doBusiness() {
        tvLearnTitle.setText("学习");
        llVideo.setOnClickListener(this);
        llHandout.setOnClickListener(this);
        llLive.setOnClickListener(this);

        lessonTypeBeanList = new ArrayList<>();
        learningCenterPreImp = new LearningCenterPreImp(mContext, this);
        potentialListAdapter = new PotentialListAdapter(mContext, lessonTypeBeanList);
        rvRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        rvRecyclerView.setAdapter(potentialListAdapter);
        // The empty view appears when the adapter list is empty, including after logout.
        View view = getLayoutInflater().inflate(R.layout.item_empty_layout, null);
        view.setBackground(null);
        ((ImageView) view.findViewById(R.id.icon)).setImageResource(R.mipmap.waiting_for_class);
        ((TextView) view.findViewById(R.id.no_msg)).setText("请等待老师排班次...");
        potentialListAdapter.setEmptyView(view);

        // The footer and header must be attached before the listeners can show refresh and
        // load-more states.
        refreshLayout.setEnableRefresh(true);
        // Load-more is enabled only after a full page of 10 arrives.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setRefreshHeader(new ClassicsHeader(mContext));
        refreshLayout.setRefreshFooter(new ClassicsFooter(mContext));
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
    }

    @Override
    public void widgetClick(View v) {
        // Checked before the switch, so no entry opens while logged out; the login screen opens
        // instead.
        if (!Tools.getLoginStatus(mContext)) {
            Tools.goLoginActivity(mContext, "");
            return;
        }
        switch (v.getId()) {
            case R.id.ll_video: {
                // Videos: type 0, menu id 1.
                Intent intent = new Intent(mContext, GeneralListActivity.class);
                intent.putExtra("type", 0);
                intent.putExtra("id", 1);
                startActivity(intent);
                break;
            }
            case R.id.ll_handout: {
                // Handouts: type 1, menu id 4.
                Intent intent = new Intent(mContext, PotentialHandoutActivity.class);
                intent.putExtra("type", 1);
                intent.putExtra("id", 4);
                startActivity(intent);
                break;
            }
            case R.id.ll_live: {
                // Lives: menu id 5.
                Intent intent = new Intent(mContext, NowLiveListActivity.class);
                intent.putExtra("id", 5);
                startActivity(intent);
                break;
            }
            default:
                break;
        }
    }

    @Override
    protected void onFragmentVisibleChange(boolean isVisible) {
        // Every time the tab comes into view it reloads from page 1 with the loading overlay;
        // mContext must be a MyBaseActivity for the cast.
        if (isVisible) {
            isViewVisible = true;
            if (Tools.getLoginStatus(mContext)) {
                page = 1;
                ((MyBaseActivity) mContext).loading("1", "");
                learningCenterPreImp.latentStudyLinePre(mContext, page, type);
            }
        }
    }

    @Override
    public void latentStudyLineView(LatentStudyBean latentStudyBean) {
        // Both spinners are stopped whichever gesture started the request, and the loading overlay
        // is closed even when the request started without it.
        if (refreshLayout != null) {
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
        }
        ((MyBaseActivity) mContext).loaded("1");
        // A failed load-more steps the page back so the next attempt asks for the same page again;
        // for example, if page 3 fails, page returns to 2 and the next pull requests 3.
        if (latentStudyBean == null) {
            if (page > 1) {
                page--;
            }
            return;
        }
        if (page == 1) {
            lessonTypeBeanList.clear();
        }
        List<LatentStudyBean.LessonTypeBean> lessonTypes = latentStudyBean.getLesson_type();
        // Load-more stays on only when exactly 10 rows arrived; 7 rows or a null list turn it off.
        refreshLayout.setEnableLoadMore(lessonTypes != null && lessonTypes.size() == 10);
        if (lessonTypes != null) {
            lessonTypeBeanList.addAll(lessonTypes);
        }
        // Row numbers run over the whole accumulated list.
        for (int i = 0; i < lessonTypeBeanList.size(); i++) {
            lessonTypeBeanList.get(i).setPosition("" + (i + 1));
        }
        potentialListAdapter.notifyDataSetChanged();
    }

    @Override
    public void learningStudyLineView(StudyLineBean studyLineBean) {

    }

    @Override
    public void learningTopView(List<MenuTopBean> menuTopBeans) {

    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Logged out, the spinner is stopped at once and nothing is requested.
        if (!Tools.getLoginStatus(mContext)) {
            refreshLayout.finishRefresh();
            return;
        }
        page = 1;
        learningCenterPreImp.latentStudyLinePre(mContext, page, type);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // No login check here, because load-more is enabled only after a logged-in load returned a
        // full page.
        page++;
        learningCenterPreImp.latentStudyLinePre(mContext, page, type);
    }

    /**
     * Reloads after login; empties the list after logout.
     */
    public void onEventMainThread(LoginSuccessEvent loginSuccessEvent) {
        reload();
    }

    /**
     * Handled like login, through reload.
     */
    public void onEventMainThread(HomeRefreshEvent homeRefreshEvent) {
        reload();
    }

    /**
     * Skipped until the tab has been shown and doBusiness has created the presenter; unlike the
     * visibility reload, it shows no loading overlay.
     */
    private void reload() {
        if (!isViewVisible || learningCenterPreImp == null) {
            return;
        }
        if (Tools.getLoginStatus(mContext)) {
            page = 1;
            learningCenterPreImp.latentStudyLinePre(mContext, page, type);
        } else {
            // The list is cleared in place because the adapter holds the same list instance.
            lessonTypeBeanList.clear();
            potentialListAdapter.notifyDataSetChanged();
        }
    }
}

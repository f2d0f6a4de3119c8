/*
 * Shows a paged list of video courses for the course id kept in shared preferences, with
 * pull-to-refresh and load-more. doBusiness builds the list, adapter, empty view and refresh
 * layout, then asks for page 1 through getVideoList, which calls VideoListPreImp only while the
 * stored token is non-empty. The presenter answers through videoListView, which either replaces or
 * extends the rows and decides whether load-more stays on. The page field is shared by refresh,
 * load-more, both event handlers and that callback, so each caller sets it before getVideoList and
 * the callback reads it to tell a first page from a later one.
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
import com.torritix.upgraded.adapter.NewSwitchCoursesAdapter;
import com.torritix.upgraded.base.MyBaseFragment;
import com.torritix.upgraded.base.net.utils.SharedPreferencesUtils;
import com.torritix.upgraded.bean.VideoListBean;
import com.torritix.upgraded.contract.VideoListContract;
import com.torritix.upgraded.event.HomeRefreshEvent;
import com.torritix.upgraded.event.SwitchCoursesEvent;
import com.torritix.upgraded.presenter.VideoListPreImp;
import com.torritix.upgraded.ui.curriculum.DemandDetailsActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class StudyCurriculumFragment extends MyBaseFragment implements OnRefreshListener, OnLoadMoreListener, VideoListContract.VideoListView {


    @BindView(R.id.rv_study_recyclerView)
    RecyclerView rv_study_recyclerView;


    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;


    /**
     * Built over listsBeanList itself, so changing that list and then calling notifyDataSetChanged
     * is how the rows are updated.
     */
    private NewSwitchCoursesAdapter newSwitchCoursesAdapter;


    private VideoListPreImp videoListPreImp;
    /**
     * Rows shown by the adapter; cleared when page 1 arrives and appended to for every later page.
     */
    private List<VideoListBean.ListsBean> listsBeanList;
    /**
     * One-based page number sent with each request; load-more raises it, refresh and the events
     * reset it to 1, and a null later page steps it back.
     */
    private int page = 1;



    /**
     * param1 and param2 are stored in the arguments, but nothing in this class reads them.
     */
    public static StudyCurriculumFragment newInstance(String param1, String param2) {
        StudyCurriculumFragment fragment = new StudyCurriculumFragment();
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
        return R.layout.fragment_study_curriculum_layout;
    }

    @Override
    public void initParams(Bundle bundle) {


    }

    @Override
    public void initView(View view) {

    }

    @Override
    public void doBusiness() {

        try{


            // The presenter holds this fragment as its view, so its results come back through
            // videoListView.
            videoListPreImp = new VideoListPreImp(mContext,this);
            listsBeanList = new ArrayList<>();
            newSwitchCoursesAdapter = new NewSwitchCoursesAdapter(mContext,listsBeanList);
            rv_study_recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
            rv_study_recyclerView.setAdapter(newSwitchCoursesAdapter);
            // The adapter shows this view whenever listsBeanList is empty, for example before the
            // first response or when there is no token.
            View view = getLayoutInflater().inflate(R.layout.item_empty_layout,null);
            ImageView icon = view.findViewById(R.id.icon);
            icon.setImageResource(R.mipmap.empty_message);
            TextView noMeg = view.findViewById(R.id.no_msg);
            noMeg.setText("暂无内容");
            newSwitchCoursesAdapter.setEmptyView(view);



            //============下拉刷新========
            refreshLayout.setEnableRefresh(true);
            // Load-more starts off; videoListView turns it on only after a page of exactly 10
            // rows.
            refreshLayout.setEnableLoadMore(false);
            refreshLayout.setRefreshHeader(new ClassicsHeader(mContext));
            refreshLayout.setRefreshFooter(new ClassicsFooter(mContext));
            refreshLayout.setOnRefreshListener(this);
            refreshLayout.setOnLoadMoreListener(this);

            // The first request is for page 1; with no token the list is simply cleared and stays
            // empty.
            getVideoList();

            newSwitchCoursesAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                    Intent intent = new Intent(mContext, DemandDetailsActivity.class);
                    // No header view is ever added, so the adapter position is the same as the
                    // index into listsBeanList.
                    intent.putExtra("id",listsBeanList.get(position).getId());
                    intent.putExtra("isIntroduce",false);
                    startActivity(intent);

                }
            });




        }catch (Exception e){

            e.printStackTrace();

        }








    }

    @Override
    public void widgetClick(View view) {


    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {

        // With no stored token the spinner is stopped and nothing is requested; page and rows are
        // left unchanged.
        if("".equals(SharedPreferencesUtils.getValue(mContext,"token"))){

            if(refreshLayout!=null) {
                refreshLayout.finishRefresh();
            }

        }else {



            // Going back to page 1 makes videoListView clear the old rows before it adds the new
            // ones.
            page = 1;
            getVideoList();

        }

    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {

        if("".equals(SharedPreferencesUtils.getValue(mContext,"token"))){

            if(refreshLayout!=null) {
                refreshLayout.finishLoadMore();
            }

        }else {

            // page is raised before the request; if the response list is null, videoListView
            // lowers it again so the next load-more asks for the same page.
            page++;
            getVideoList();

        }

    }

    @Override
    public void videoListView(List<VideoListBean.ListsBean> videoListBeanList) {

        // Both indicators are stopped whichever one started the request, since this callback does
        // not know which it was.
        if(refreshLayout!=null) {
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();

        }

        // Any old footer is removed first, so after this callback there is at most one end-of-list
        // footer.
        newSwitchCoursesAdapter.removeAllFooterView();

        if(videoListBeanList!=null){

            if(page == 1){

                listsBeanList.clear();
                // A full first page of 10 is taken to mean more may follow. For example, 10 rows
                // turn load-more on; 7 rows add the footer (more than 5) and turn it off; 3 rows
                // turn it off without a footer.
                if(10 == videoListBeanList.size()){
                    if(refreshLayout!=null) {
                        refreshLayout.setEnableLoadMore(true);
                    }
                }else {
                    if(videoListBeanList.size()>5) {
                        View footerView = View.inflate(mContext, R.layout.adapter_footer_view, null);
                        newSwitchCoursesAdapter.addFooterView(footerView);
                    }

                    if(refreshLayout!=null) {
                        refreshLayout.setEnableLoadMore(false);
                    }
                }

            }else {

                // A later page shorter than 10 marks the end: page 3 with 4 rows adds the footer
                // and turns load-more off, while exactly 10 rows keep it on.
                if(videoListBeanList.size()<10){
                    View footerView = View.inflate(mContext, R.layout.adapter_footer_view, null);
                    newSwitchCoursesAdapter.addFooterView(footerView);
                    if(refreshLayout!=null) {
                        refreshLayout.setEnableLoadMore(false);
                    }
                }else {
                    if(refreshLayout!=null) {
                        refreshLayout.setEnableLoadMore(true);
                    }
                }

            }

            // Because page 1 cleared the list above, the first page replaces the rows and later
            // pages extend them.
            listsBeanList.addAll(videoListBeanList);
            newSwitchCoursesAdapter.notifyDataSetChanged();

        }else if(page>1){
            // A null later page rolls the counter back; a null page 1 leaves the current rows in
            // place.
            page--;
        }

    }

    /**
     * When the course is switched, the list is reloaded from page 1, and getVideoList reads
     * CourseId again when it sends the request.
     */
    public void onEventMainThread(SwitchCoursesEvent event){

        if(event!=null){
            page = 1;
            getVideoList();
        }

    }

    /**
     * Without a token, the list is reset to page 1 and emptied with no request. Otherwise the
     * current page is sent together with the CourseId read at this moment.
     */
    private void getVideoList(){


        if("".equals(SharedPreferencesUtils.getValue(mContext,"token"))){

            page = 1;
            listsBeanList.clear();
            newSwitchCoursesAdapter.notifyDataSetChanged();

        }else {


            videoListPreImp.videoListPre(mContext,SharedPreferencesUtils.getValue(mContext,"CourseId"),page);

        }

    }

    /**
     * Does the same page-1 reload as the course-switch handler.
     */
    public void onEventMainThread(HomeRefreshEvent event){

        if(event!=null){
            page = 1;
            getVideoList();
        }

    }


}

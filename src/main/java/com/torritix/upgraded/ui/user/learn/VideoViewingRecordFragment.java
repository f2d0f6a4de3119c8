/*
 * Shows a pull-to-refresh, paged list of course records and keeps a top row visible only while the
 * list has entries. initParams stores the "param2" argument as id. doBusiness builds the list,
 * adapter, empty view and refresh layout, then asks CourseRecordPreImp for page 1. Refresh and
 * load-more change the shared page counter and ask again. The presenter answers through
 * courseRecordView, which merges the records into the shared list, renumbers them and turns
 * load-more on or off.
 */
package com.torritix.upgraded.ui.user.learn;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.torritix.upgraded.R;
import com.torritix.upgraded.adapter.VideoViewingRecordAdapter;
import com.torritix.upgraded.base.MyBaseFragment;
import com.torritix.upgraded.bean.CourseRecordBean;
import com.torritix.upgraded.contract.CourseRecordContract;
import com.torritix.upgraded.presenter.CourseRecordPreImp;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 视频观看记录
 */
public class VideoViewingRecordFragment extends MyBaseFragment implements OnRefreshListener, OnLoadMoreListener, BaseQuickAdapter.OnItemClickListener,CourseRecordContract.CourseRecordView {
    /**
     * These fields are assigned by VideoViewingRecordFragment_ViewBinding from the inflated layout
     * and set back to null by its unbind.
     */
    @BindView(R.id.rv_recyclerView)
    RecyclerView rvRecyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.ll_top)
    LinearLayout llTop;

    private VideoViewingRecordAdapter videoViewingRecordAdapter;

    /**
     * This is the list passed to the adapter; courseRecordView clears it and appends to it, then
     * notifies the adapter.
     */
    private List<CourseRecordBean> courseSelectionRecordList;
    private String id;
    private CourseRecordPreImp courseRecordPreImp;
    /**
     * This is the 1-based number of the last page requested. onRefresh sets it to 1, onLoadMore
     * adds 1, and courseRecordView can set it to 2 or step it back by 1.
     */
    private int page=1;

    public VideoViewingRecordFragment() {
        // Required empty public constructor
    }

    /**
     * Stores the two strings under "param1" and "param2"; initParams reads back only "param2".
     */
    public static VideoViewingRecordFragment newInstance(String param1, String param2) {
        VideoViewingRecordFragment fragment = new VideoViewingRecordFragment();
        Bundle args = new Bundle();
        args.putString("param1", param1);
        args.putString("param2", param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int bindLayout() {
        return R.layout.fragment_video_viewing_record;
    }

    @Override
    public View bindView() {
        return null;
    }

    @Override
    public void initParams(Bundle params){
        if (params != null) {
            id = params.getString("param2");
        }
    }
    @Override
    public void initView(View view) {

    }

    @Override
    public void widgetClick(View v) {

    }

    @Override
    public void doBusiness() {

        // The list and adapter are built before the first request at the end of this method, so
        // courseRecordView has both to fill.
        courseSelectionRecordList=new ArrayList<CourseRecordBean>();
        videoViewingRecordAdapter=new VideoViewingRecordAdapter(mContext,courseSelectionRecordList);

        courseRecordPreImp=new CourseRecordPreImp(mContext,this);
        rvRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        rvRecyclerView.setAdapter(videoViewingRecordAdapter);
        // The adapter shows this view while the list is empty; it is inflated with no parent.
        View notDataView=getLayoutInflater().inflate(R.layout.item_empty_layout,null);
        ImageView icon=notDataView.findViewById(R.id.icon);
        icon.setImageResource(R.mipmap.empty_message);
        TextView noMsg=notDataView.findViewById(R.id.no_msg);
        noMsg.setText("暂无内容");
        videoViewingRecordAdapter.setEmptyView(notDataView);
        videoViewingRecordAdapter.setOnItemClickListener(this);

        refreshLayout.setEnableRefresh(true);
        // Load-more stays off until a response holds a full page of 10 records.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setRefreshHeader(new ClassicsHeader(mContext));//传入刷新头部
        refreshLayout.setRefreshFooter(new ClassicsFooter(mContext));//传入加载脚布局
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
        // Load-more can fire even when the records don't fill the screen, so a short list can
        // still ask for the next page.
        refreshLayout.setEnableLoadMoreWhenContentNotFull(true);

        // Every request passes 2, which is the playStatus value courseRecordView waits for before
        // it acts.
        courseRecordPreImp.courseRecordPre(mContext,2,page,id);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The page moves forward before the request. If the answer is null, courseRecordView steps
        // it back so the next load-more asks for the same page again.
        page++;
        courseRecordPreImp.courseRecordPre(mContext,2,page,id);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        page=1;
        courseRecordPreImp.courseRecordPre(mContext,2,page,id);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
    }

    @Override
    public void courseRecordView(List<CourseRecordBean> courseRecordList, int playStatus) {
        // An answer with any other playStatus is ignored completely, including the refresh and
        // load-more animations.
        if (playStatus==2){
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
            if (courseRecordList!=null){
                // Page 1 replaces the list. If exactly 10 records come back, the method asks for
                // page 2 at once. For example, a refresh returning 10 records leaves 10 in the
                // list, sets page to 2 and sends a second request, whose records are then
                // appended.
                if (page==1){
                    courseSelectionRecordList.clear();
                    courseSelectionRecordList.addAll(courseRecordList);
                    if (courseRecordList.size()==10){
                        page=2;
                        courseRecordPreImp.courseRecordPre(mContext,2,page,id);
                    }
                }
                else {
                    courseSelectionRecordList.addAll(courseRecordList);
                }
                // Each record is renumbered 0..n-1 over the whole merged list, so appended records
                // continue the earlier count.
                if (courseSelectionRecordList.size()>0){
                    for (int i = 0; i < courseSelectionRecordList.size(); i++) {
                        courseSelectionRecordList.get(i).setPosition(i);
                    }
                }
                videoViewingRecordAdapter.notifyDataSetChanged();
                // Exactly 10 counts as a full page; anything fewer marks the last page. For
                // example, 7 records turn load-more off.
                if (courseRecordList.size()==10){
                    refreshLayout.setEnableLoadMore(true);
                }
                else {
                    refreshLayout.setEnableLoadMore(false);
                }
                if (courseSelectionRecordList.size()==0){
                    llTop.setVisibility(View.GONE);
                }else {
                    llTop.setVisibility(View.VISIBLE);
                }
            }
            else {
                // On a null answer the top row is hidden even if earlier pages are still listed.
                // The page is stepped back only above 1, so it never drops below 1.
                llTop.setVisibility(View.GONE);
                if (page>1){
                    page--;
                }
            }
        }
    }
}

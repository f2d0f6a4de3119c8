/*
 * Shows a paged list of videos for one demand item and marks which entry is playing, with data
 * that arrives only through EventBus. doBusiness must run first, because it creates the backing
 * list and adapter that every later callback writes into. Reaching the end of the list raises page
 * and posts GetDemandVideoListEvent, and the answer comes back as DemandDetailEvent on the main
 * thread, where page 1 replaces the list and later pages append to it. Tapping a viewable entry
 * posts DemandVideoDetailEvent and moves the single "1" isPlaying flag to that row; page and
 * _position are shared by both paths.
 */
package com.torritix.upgraded.ui.fragment.demand;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.torritix.upgraded.R;
import com.torritix.upgraded.adapter.DemandVideoAdapter;
import com.torritix.upgraded.base.MyBaseFragment;
import com.torritix.upgraded.bean.VideoDetailBean;
import com.torritix.upgraded.event.DemandDetailEvent;
import com.torritix.upgraded.event.DemandVideoDetailEvent;
import com.torritix.upgraded.event.GetDemandVideoListEvent;
import com.torritix.upgraded.utils.Tools;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

public class DemandVideoListFragment extends MyBaseFragment
        implements OnRefreshListener, OnLoadMoreListener, BaseQuickAdapter.OnItemClickListener {

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rvRecyclerView)
    RecyclerView rvRecyclerView;
    private List<VideoDetailBean.VideosBean> videosBeanList;
    private DemandVideoAdapter demandVideoAdapter;
    /**
     * 1-based index of the last requested page; onLoadMore increments it and onEventMainThread
     * reads it to choose between replacing and appending.
     */
    private int page = 1;
    /**
     * Index of the row flagged as playing, -1 until a tap or a matching video_id sets it; while it
     * is -1, loading page 1 flags row 0 instead.
     */
    private int _position = -1;
    /**
     * Copied from each DemandDetailEvent and forwarded unchanged in DemandVideoDetailEvent when a
     * row is tapped.
     */
    private boolean isIntroduce;

    public static DemandVideoListFragment newInstance(String param1, String param2) {
        DemandVideoListFragment fragment = new DemandVideoListFragment();
        Bundle args = new Bundle();
        args.putString("param1", param1);
        args.putString("param2", param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int bindLayout() {
        return R.layout.fragment_demand_videolist;
    }

    @Override
    public View bindView() {
        return null;
    }

    @Override
    public void initParams(Bundle parms) {

    }

    @Override
    public void initView(View v) {

    }

    @Override
    public void doBusiness() {
        // The adapter is given this same list instance, so later clear/addAll calls followed by
        // notifyDataSetChanged update the screen; assigning a new list here would detach it from
        // the adapter.
        videosBeanList = new ArrayList<>();
        demandVideoAdapter = new DemandVideoAdapter(mContext, videosBeanList);
        rvRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        rvRecyclerView.setAdapter(demandVideoAdapter);
        View emptyView = getLayoutInflater().inflate(R.layout.item_empty_layout, null);
        ImageView iv_icon = emptyView.findViewById(R.id.icon);
        iv_icon.setImageResource(R.mipmap.empty_message);
        TextView textView = emptyView.findViewById(R.id.no_msg);
        textView.setText("暂无内容");
        demandVideoAdapter.setEmptyView(emptyView);

        demandVideoAdapter.setOnItemClickListener(this);

        refreshLayout.setEnableRefresh(true);//启用刷新
        refreshLayout.setEnableLoadMore(true);//启用加载
        refreshLayout.setRefreshHeader(new ClassicsHeader(mContext));
        refreshLayout.setRefreshFooter(new ClassicsFooter(mContext));
        refreshLayout.setOnRefreshListener(this);//刷新监听
        refreshLayout.setOnLoadMoreListener(this);//加载更多监听
    }

    @Override
    public void widgetClick(View v) {

    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // A row counts as viewable only when its not_view_str is non-null and empty; any other
        // value is shown as a toast instead of opening the video.
        if (videosBeanList.get(position).getNot_view_str() != null && videosBeanList.get(position).getNot_view_str().equals("")) {
            EventBus.getDefault().post(new DemandVideoDetailEvent(videosBeanList.get(position).getId(), videosBeanList.get(position).getTitle(), isIntroduce));
            _position = position;
            if (position != -1) {
                if (videosBeanList.size() > 0) {
                    // Leaves exactly one row with isPlaying "1": tapping row 2 of 4 gives
                    // "0","0","1","0".
                    for (int i = 0; i < videosBeanList.size(); i++) {
                        if (_position == i) {
                            videosBeanList.get(_position).setIsPlaying("1");
                        } else {
                            videosBeanList.get(i).setIsPlaying("0");
                        }
                    }
                }
                demandVideoAdapter.notifyDataSetChanged();
            }
        } else {
            Tools.showToast(mContext,videosBeanList.get(position).getNot_view_str());
        }


    }

    @Override
    public void onLoadMore(RefreshLayout refreshlayout) {
        // Only increments and posts; the rows are added later, when the matching DemandDetailEvent
        // arrives.
        page = page + 1;
        EventBus.getDefault().post(new GetDemandVideoListEvent(page));
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // Only stops the header animation; page keeps its value and nothing is requested.
        refreshlayout.finishRefresh();
    }

    public void onEventMainThread(DemandDetailEvent event) {
        // Both animations are stopped before the null check, so neither keeps spinning even when
        // event is null.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        if (event != null) {
            isIntroduce = event.isIntroduce();
            // The footer is removed before it is decided again, so successive loads never stack
            // several end footers.
            demandVideoAdapter.removeAllFooterView();
            if (1 == page) {
                // Fewer than 10 items is treated as the last page and turns load-more off. On page
                // 1 the end footer is added only above 5 items, so 7 items get a footer and 4 do
                // not; on later pages any short page gets it.
                if (event.getVideoDetailBean().getVideos().size() < 10) {
                    refreshLayout.setEnableLoadMore(false);//禁用加载
                    if (event.getVideoDetailBean().getVideos().size() > 5) {
                        demandVideoAdapter.addFooterView(View.inflate(mContext, R.layout.adapter_footer_view, null));
                    }
                } else {
                    refreshLayout.setEnableLoadMore(true);//启用加载
                }
                videosBeanList.clear();
                videosBeanList.addAll(event.getVideoDetailBean().getVideos());
                // With no row chosen yet, the first entry is flagged as playing if its
                // not_view_str is null or empty.
                if (_position == -1 && videosBeanList.size() > 0 && (videosBeanList.get(0).getNot_view_str() == null || "".equals(videosBeanList.get(0).getNot_view_str()))) {
                    videosBeanList.get(0).setIsPlaying("1");
                }
            } else {
                if (event.getVideoDetailBean().getVideos().size() < 10) {
                    refreshLayout.setEnableLoadMore(false);//禁用加载
                    demandVideoAdapter.addFooterView(View.inflate(mContext, R.layout.adapter_footer_view, null));
                } else {
                    refreshLayout.setEnableLoadMore(true);//启用加载
                }
                videosBeanList.addAll(event.getVideoDetailBean().getVideos());
            }

            // When the event names a video_id, _position becomes that id's index within the
            // event's own videos; if no id matches, _position keeps its previous value.
            if (event.getVideo_id() != null && !"".equals(event.getVideo_id())) {
                for (int i = 0; i < event.getVideoDetailBean().getVideos().size(); i++) {
                    if (event.getVideo_id().equals(event.getVideoDetailBean().getVideos().get(i).getId())) {
                        _position = i;
                        break;
                    }
                }
            }
            // The same single-flag pass as in onItemClick runs after every load, so newly appended
            // rows get "0".
            if (_position != -1 && videosBeanList.size() > 0) {
                for (int i = 0; i < videosBeanList.size(); i++) {
                    if (_position == i) {
                        videosBeanList.get(_position).setIsPlaying("1");
                    } else {
                        videosBeanList.get(i).setIsPlaying("0");
                    }
                }
            }
            demandVideoAdapter.notifyDataSetChanged();
        }
    }

}

/*
 * Shows a paged list of live sessions for a course and lets the user pick one to play. Pages are
 * requested by posting a LoadEvent with the current page number on EventBus, and results come back
 * as a CourseDetailsEvent handled in onEventMainThread. The handler clears or appends to the
 * shared livesBeanList, which the adapter renders. Pull gestures move page and set the onRefresh
 * or onLoadMore flags, and an empty response rolls page back. doBusiness must run before any event
 * arrives, because it creates the list and the adapter.
 */
package com.torritix.upgraded.ui.fragment.live;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.torritix.upgraded.R;
import com.torritix.upgraded.adapter.CourseCatalogueAdapter;
import com.torritix.upgraded.base.MyBaseFragment;
import com.torritix.upgraded.bean.LiveCateDetailBean;
import com.torritix.upgraded.event.CourseDetailsEvent;
import com.torritix.upgraded.event.CourseMenuEvent;
import com.torritix.upgraded.event.LoadEvent;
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

/**
 * 直播目录
 */
public class CourseCatalogueFragment extends MyBaseFragment implements OnRefreshListener, OnLoadMoreListener, BaseQuickAdapter.OnItemClickListener {
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rv_recyclerView)
    RecyclerView rv_recyclerView;

    /**
     * The same list instance is handed to the adapter and is only changed in place, so
     * notifyDataSetChanged is enough to redraw it.
     */
    private List<LiveCateDetailBean.LivesBean> livesBeanList;
    private CourseCatalogueAdapter courseCatalogueAdapter;
    /**
     * These gesture flags are set by onRefresh and onLoadMore and are cleared only when a batch
     * comes back empty.
     */
    private boolean onRefresh;
    private boolean onLoadMore;
    //页码
    private int page = 1;
    /**
     * Index of the entry last chosen for playback, or -1 before any click. It is used only to mark
     * which entry is playing.
     */
    private int _position = -1;

    @Override
    public int bindLayout() {
        return R.layout.fragment_course_catalogue;
    }


    @Override
    public View bindView() {
        return null;
    }

    @Override
    public void initParams(Bundle params) {

    }

    @Override
    public void initView(View rootView) {

    }

    @Override
    public void widgetClick(View v) {

    }

    /**
     * The two strings are stored as arguments, but initParams here does not read them.
     */
    public static CourseCatalogueFragment newInstance(String param1, String param2) {
        CourseCatalogueFragment fragment = new CourseCatalogueFragment();
        Bundle args = new Bundle();
        args.putString("param1", param1);
        args.putString("param2", param2);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * 业务逻辑处理
     */
    @Override
    public void doBusiness() {
        livesBeanList = new ArrayList<>();
        courseCatalogueAdapter = new CourseCatalogueAdapter(mContext, livesBeanList);
        rv_recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        rv_recyclerView.setAdapter(courseCatalogueAdapter);
        // The view is inflated without a parent. The adapter shows it whenever the list is empty.
        View emptyLayout = getLayoutInflater().inflate(R.layout.item_empty_layout, null);
        ImageView icon = emptyLayout.findViewById(R.id.icon);
        icon.setImageResource(R.mipmap.empty_message);
        TextView nomsg = emptyLayout.findViewById(R.id.no_msg);
        nomsg.setText("暂无内容");
        courseCatalogueAdapter.setEmptyView(emptyLayout);
        courseCatalogueAdapter.setOnItemClickListener(this);


        refreshLayout.setEnableRefresh(true);//是否启用下拉刷新功能
        // Load more stays off until a response shows that another page may exist.
        refreshLayout.setEnableLoadMore(false);//是否启用上拉加载功能
        refreshLayout.setRefreshHeader(new ClassicsHeader(mContext));
        refreshLayout.setRefreshFooter(new ClassicsFooter(mContext));
        refreshLayout.setOnRefreshListener(this);//刷新事件
        refreshLayout.setOnLoadMoreListener(this);//加载事件
    }

    /**
     * Both spinners stop first, so any response ends either gesture. For example, a refresh that
     * returns 10 entries clears the list, enables load more and adds the 10. A later page 3 that
     * returns 4 entries appends them and disables load more. Only a batch of exactly 10 keeps load
     * more on.
     */
    public void onEventMainThread(CourseDetailsEvent event) {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        if (null != event) {
            try {
                if (1 == event.getCourseDetailAllBean().getPage()) {
                    livesBeanList.clear();
                    courseCatalogueAdapter.notifyDataSetChanged();
                    if (10 == event.getCourseDetailAllBean().getLives().size()) {
                        refreshLayout.setEnableLoadMore(true);
                    } else {
                        refreshLayout.setEnableLoadMore(false);
                    }
                } else {
                    if (10 == event.getCourseDetailAllBean().getLives().size()) {
                        refreshLayout.setEnableLoadMore(true);
                    } else {
                        refreshLayout.setEnableLoadMore(false);
                    }
                }
                if (event.getCourseDetailAllBean().getLives().size() > 0) {
                    livesBeanList.addAll(event.getCourseDetailAllBean().getLives());
                    courseCatalogueAdapter.notifyDataSetChanged();
                } else {
                    // An empty batch undoes the page move. If load more asked for page 3 and got
                    // nothing, page drops back to 2, so the next pull asks for 3 again.
                    if (onRefresh) {
                        onRefresh = false;
                        page = 1;
                    }
                    if (onLoadMore) {
                        onLoadMore = false;
                        page--;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 刷新数据
     */
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshlayout) {
        // The header is closed at once, before the new data arrives. The response handler calls
        // finishRefresh again.
        refreshLayout.finishRefresh();
        onRefresh = true;
        page = 1;
        EventBus.getDefault().post(new LoadEvent(page));
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Status 2 only shows a toast, and the current selection does not change.
        if (2 == livesBeanList.get(position).getStatus()) {
            Tools.showToast(mContext, "直播未开始");
        } else {
            // A non-empty not_view_str is shown as the message and blocks playback of that entry.
            if (null != livesBeanList.get(position).getNot_view_str() && !"".equals(livesBeanList.get(position).getNot_view_str())) {
                Tools.showToast(mContext, livesBeanList.get(position).getNot_view_str());
            } else {
                _position = position;
                EventBus.getDefault().post(new CourseMenuEvent(livesBeanList.get(position).getId(), livesBeanList.get(position).getTitle()));
                // Exactly one entry ends up with isPlaying "1", and every other entry gets "0".
                for (int i = 0; i < livesBeanList.size(); i++) {
                    if (_position == i) {
                        livesBeanList.get(i).setIsPlaying("1");
                    } else {
                        livesBeanList.get(i).setIsPlaying("0");
                    }
                }
                courseCatalogueAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * 加载数据
     */
    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
        // page is raised before the response arrives. It is rolled back only if the returned batch
        // is empty.
        onLoadMore = true;
        page++;
        EventBus.getDefault().post(new LoadEvent(page));
    }


}

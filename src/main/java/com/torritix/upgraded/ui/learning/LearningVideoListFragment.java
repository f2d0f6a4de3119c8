/*
 * Shows a paged list of videos and sends row taps out as events. It does not call a presenter: on
 * refresh or load-more it posts a GetLearningVideoListEvent with the page it wants. The rows come
 * back as a LearningVideoEvent, and onEventMainThread replaces or appends them depending on the
 * page field. Tapping a row that passes the lock and access checks marks it as playing and posts
 * the row's id, title and image path, then its introduction. LearningVideoDetailFragment shows
 * that introduction.
 */
package com.torritix.upgraded.ui.learning;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.torritix.upgraded.R;
import com.torritix.upgraded.adapter.LearningVideoListAdapter;
import com.torritix.upgraded.base.MyBaseFragment;
import com.torritix.upgraded.bean.MenuCommonBean;
import com.torritix.upgraded.event.GetLearningVideoListEvent;
import com.torritix.upgraded.event.LearningVideoDetailEvent;
import com.torritix.upgraded.event.LearningVideoDetailIdEvent;
import com.torritix.upgraded.event.LearningVideoEvent;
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

public class LearningVideoListFragment extends MyBaseFragment implements OnRefreshListener, OnLoadMoreListener, BaseQuickAdapter.OnItemClickListener {

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    @BindView(R.id.rv_recyclerView)
    RecyclerView rvRecyclerView;


    /**
     * Page last asked for; onEventMainThread assumes every incoming list belongs to this page.
     */
    private int page = 1;

    /**
     * Created in doBusiness and held by the adapter, so it must be changed in place.
     */
    private List<MenuCommonBean> menuCommonBeanList;
    private LearningVideoListAdapter learningVideoListAdapter;

    public static LearningVideoListFragment newInstance(String param1, String param2) {
        LearningVideoListFragment fragment = new LearningVideoListFragment();
        Bundle args = new Bundle();
        args.putString("param1", param1);
        args.putString("param2", param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int bindLayout() {
        return R.layout.fragment_learning_video_list;
    }

    @Override
    public View bindView() {
        return null;
    }


    @Override
    public void initParams(Bundle params) {

    }

    @Override
    public void initView(View view) {

    }

    @Override
    public void doBusiness() {
        menuCommonBeanList = new ArrayList<>();
        learningVideoListAdapter = new LearningVideoListAdapter(mContext, menuCommonBeanList);

        rvRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        rvRecyclerView.setAdapter(learningVideoListAdapter);

        View inflate = getLayoutInflater().inflate(R.layout.item_empty_layout, null);
        ImageView imageView = (ImageView) inflate.findViewById(R.id.icon);
        imageView.setImageResource(R.mipmap.empty_message);
        TextView textView = ((TextView) inflate.findViewById(R.id.no_msg));
        textView.setText("暂无内容");
        learningVideoListAdapter.setEmptyView(inflate);
        learningVideoListAdapter.setOnItemClickListener(this);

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
        // The checks run in order: is_latent "0" shows a locked message; otherwise a non-empty
        // can_view text is shown as a message and stops playback. Only a row that passes both
        // starts playing. For example, is_latent "1" with can_view null plays.
        if ("0".equals(menuCommonBeanList.get(position).getIs_latent())) {
            Tools.showToast(mContext, "请联系市场校区负责人解锁更多功能~");
        } else if (!"".equals(menuCommonBeanList.get(position).getCan_view()) && menuCommonBeanList.get(position).getCan_view() != null) {
            Tools.showToast(mContext, menuCommonBeanList.get(position).getCan_view());
        } else {
            // Afterwards exactly one row, the tapped one, has isPlaying 1, and every other row has
            // 0.
            for (int i = 0; i < menuCommonBeanList.size(); i++) {
                if (position == i) {
                    menuCommonBeanList.get(i).setIsPlaying(1);
                } else {
                    menuCommonBeanList.get(i).setIsPlaying(0);
                }
            }
            learningVideoListAdapter.notifyDataSetChanged();
            //在点击列表的item的时候发送当前详情的id
            EventBus.getDefault().post(new LearningVideoDetailIdEvent(menuCommonBeanList.get(position).getId(), menuCommonBeanList.get(position).getTitle(), menuCommonBeanList.get(position).getApp_img_path()));
            // Posted after the id event, so a listener that handles both gets the id first and
            // then the introduction.
            EventBus.getDefault().post(new LearningVideoDetailEvent(menuCommonBeanList.get(position).getIntro()));
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // page moves forward before the reply arrives, and the reply handler uses the new value.
        page++;
        EventBus.getDefault().post(new GetLearningVideoListEvent(page));
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // The refresh animation is stopped at once instead of waiting for the reply; page 1 then
        // makes the handler replace the list.
        refreshLayout.finishRefresh();
        page = 1;
        EventBus.getDefault().post(new GetLearningVideoListEvent(page));
    }


    public void onEventMainThread(LearningVideoEvent event) {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        // A full page of 10 rows turns load-more on; anything shorter turns it off.
        if (event.getMenuCommonBeanList().size() == 10) {
            refreshLayout.setEnableLoadMore(true);
        } else {
            refreshLayout.setEnableLoadMore(false);
        }

        // Page 1 clears the rows and the end footer. A later page with fewer than 10 rows adds the
        // footer; for example, page 3 with 4 rows adds it and turns load-more off.
        if (page == 1) {
            menuCommonBeanList.clear();
            learningVideoListAdapter.removeAllFooterView();
        } else {
            if (event.getMenuCommonBeanList().size() < 10) {
                learningVideoListAdapter.addFooterView(View.inflate(mContext, R.layout.adapter_footer_view, null));
            }
        }

        menuCommonBeanList.addAll(event.getMenuCommonBeanList());

        // Positions are renumbered from 1 across the whole list; for example, after 10 rows plus 3
        // more they run from 1 to 13.
        for (int i = 0; i < menuCommonBeanList.size(); i++) {
            menuCommonBeanList.get(i).setPosition(i + 1);
        }

        learningVideoListAdapter.notifyDataSetChanged();
    }

}

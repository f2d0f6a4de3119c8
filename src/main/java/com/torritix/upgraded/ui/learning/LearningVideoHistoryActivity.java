/*
 * Lists the user's watch history page by page and shows the first entry again in a header card.
 * doBusiness ties the adapter to the shared learningVideoHistoryBeans list, sets up
 * pull-to-refresh and asks the presenter for page 1. The presenter answers through
 * learningVideoHistoryView, which either replaces or extends that list. The page field is shared
 * by refresh, load-more and the WatchHistoryBackEvent handler, and the callback reads it to choose
 * between replacing and appending. Tapping the header card or a row opens LearningVideoActivity
 * with that entry's ids, title and image path.
 */
package com.torritix.upgraded.ui.learning;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.torritix.upgraded.R;
import com.torritix.upgraded.adapter.LearningVideoHistoryAdapter;
import com.torritix.upgraded.base.MyBaseActivity;
import com.torritix.upgraded.bean.LearningVideoHistoryBean;
import com.torritix.upgraded.contract.LearningVideoHistoryContract;
import com.torritix.upgraded.event.WatchHistoryBackEvent;
import com.torritix.upgraded.presenter.LearningVideoHistoryPreImp;
import com.torritix.upgraded.ui.view.TitleView;
import com.gyf.barlibrary.ImmersionBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class LearningVideoHistoryActivity extends MyBaseActivity implements LearningVideoHistoryContract.LearningVideoHistoryView, BaseQuickAdapter.OnItemClickListener, OnRefreshListener, OnLoadMoreListener {
    @BindView(R.id.tvTitle)
    TitleView tvTitle;
    @BindView(R.id.rv_recyclerView)
    RecyclerView rvRecyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.fl_top)
    FrameLayout fl_top;
    @BindView(R.id.tv_video_title)
    TextView tvVideoTitle;
    @BindView(R.id.tv_cate_name)
    TextView tvCateName;
    @BindView(R.id.tv_created_time)
    TextView tvCreatedTime;
    @BindView(R.id.tv_percent)
    TextView tvPercent;
    @BindView(R.id.tv_subject_name)
    TextView tvSubjectName;


    private LearningVideoHistoryPreImp learningVideoHistoryPreImp;
    private LearningVideoHistoryAdapter learningVideoHistoryAdapter;

    /**
     * One-based number of the page last requested; learningVideoHistoryView reads it to tell a
     * first page from a later one.
     */
    private int page = 1;

    /**
     * The adapter holds this same list, so it is changed in place and then notifyDataSetChanged is
     * called; assigning a new list would leave the adapter out of step.
     */
    private List<LearningVideoHistoryBean> learningVideoHistoryBeans = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Makes the status bar transparent with dark icons and turns off fitsSystemWindows.
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .transparentStatusBar()
                .fitsSystemWindows(false)
                .init();
    }

    @Override
    protected int getLayoutId() {
        return 0;
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_learning_video_history;
    }

    @Override
    public View bindView() {
        return null;
    }

    @Override
    public void initParams(Bundle params) {

    }


    @Override
    public void doBusiness() {
        tvTitle.setTitle("观看历史");
        tvTitle.setBackArrow();
        learningVideoHistoryAdapter = new LearningVideoHistoryAdapter(mContext, learningVideoHistoryBeans);

        rvRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        rvRecyclerView.setAdapter(learningVideoHistoryAdapter);

        // The adapter shows this view when the list is empty; its background is cleared so the
        // screen behind shows through.
        View inflate = getLayoutInflater().inflate(R.layout.item_empty_layout, null);
        inflate.setBackground(null);
        ImageView imageView = (ImageView) inflate.findViewById(R.id.icon);
        imageView.setImageResource(R.mipmap.waiting_for_class);
        TextView textView = ((TextView) inflate.findViewById(R.id.no_msg));
        textView.setText("请等待老师排班次...");
        learningVideoHistoryAdapter.setEmptyView(inflate);
        learningVideoHistoryAdapter.setOnItemClickListener(this);
        refreshLayout.setEnableRefresh(true);
        // Load-more starts off and is turned on only after a full page of 10 arrives.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setRefreshHeader(new ClassicsHeader(mContext));
        refreshLayout.setRefreshFooter(new ClassicsFooter(mContext));
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);

        // This loading call with key "1" is closed by loaded("1") at the top of
        // learningVideoHistoryView.
        loading("1", "");
        // The presenter gets this activity as its view, so results come back through
        // learningVideoHistoryView.
        learningVideoHistoryPreImp = new LearningVideoHistoryPreImp(mContext, this);
        learningVideoHistoryPreImp.learningVideoHistoryPre(mContext, page);

        // The header stands for element 0, and it is hidden whenever page 1 returns empty, so
        // clicks go to the first entry; class_id must parse as an int or Integer.parseInt throws.
        fl_top.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, LearningVideoActivity.class);
                intent.putExtra("class_id", Integer.parseInt(learningVideoHistoryBeans.get(0).getClass_id()));
                intent.putExtra("menu_id", 1);
                intent.putExtra("media_id", learningVideoHistoryBeans.get(0).getMedia_id());
                intent.putExtra("cate_id", learningVideoHistoryBeans.get(0).getCate_id());
                intent.putExtra("videoTitle", learningVideoHistoryBeans.get(0).getVideo_title());
                intent.putExtra("app_img_path", learningVideoHistoryBeans.get(0).getApp_img_path());
                startActivity(intent);
            }
        });
    }

    @Override
    public void widgetClick(View v) {

    }

    @Override
    public void learningVideoHistoryView(List<LearningVideoHistoryBean> learningVideoHistoryBeans) {
        loaded("1");
        if (refreshLayout != null) {
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
        }
        if (learningVideoHistoryBeans != null) {
            // Page 1 replaces the list; any later page is appended. The header is shown only when
            // page 1 has entries.
            if (page == 1) {
                this.learningVideoHistoryBeans.clear();
                if (learningVideoHistoryBeans.size() == 0) {
                    fl_top.setVisibility(View.GONE);
                } else {
                    fl_top.setVisibility(View.VISIBLE);
                }
            }

            this.learningVideoHistoryBeans.addAll(learningVideoHistoryBeans);
            learningVideoHistoryAdapter.notifyDataSetChanged();

            // Exactly 10 results suggest there may be more pages. For example, 10 rows turn
            // load-more on and 7 rows turn it off.
            if (learningVideoHistoryBeans.size() == 10) {
                refreshLayout.setEnableLoadMore(true);
            } else {
                refreshLayout.setEnableLoadMore(false);
            }

            // The header shows the first entry; a percent value of "45" is shown as 观看至45%,
            // because %% writes a literal percent sign.
            if (page == 1 && this.learningVideoHistoryBeans.size() > 0) {
                tvVideoTitle.setText(this.learningVideoHistoryBeans.get(0).getVideo_title());
                tvCateName.setText(this.learningVideoHistoryBeans.get(0).getCate_name());
                tvCreatedTime.setText(this.learningVideoHistoryBeans.get(0).getCreated_at());
                tvSubjectName.setText(this.learningVideoHistoryBeans.get(0).getSubject_name());
                tvPercent.setText(String.format("观看至%s%%", this.learningVideoHistoryBeans.get(0).getPercent()));
            }
        } else {
            // A null list hides the header and undoes a load-more step; for example, a failed
            // request for page 3 moves page back to 2. Page 1 is never moved below 1.
            fl_top.setVisibility(View.GONE);
            if (page > 1) {
                page--;
            }
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Intent intent = new Intent(mContext, LearningVideoActivity.class);
        intent.putExtra("class_id", Integer.parseInt(learningVideoHistoryBeans.get(position).getClass_id()));
        intent.putExtra("menu_id", 1);
        intent.putExtra("media_id", learningVideoHistoryBeans.get(position).getMedia_id());
        intent.putExtra("cate_id", learningVideoHistoryBeans.get(position).getCate_id());
        intent.putExtra("videoTitle", learningVideoHistoryBeans.get(position).getVideo_title());
        intent.putExtra("app_img_path", learningVideoHistoryBeans.get(position).getApp_img_path());
        startActivity(intent);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The page number goes up before the request is sent. It is rolled back if the request
        // fails, so a retry asks for the same page.
        page++;
        learningVideoHistoryPreImp.learningVideoHistoryPre(mContext, page);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Resetting page to 1 makes the callback clear the list and rebuild the header.
        page = 1;
        learningVideoHistoryPreImp.learningVideoHistoryPre(mContext, page);
    }


    public void onEventMainThread(WatchHistoryBackEvent event) {
        // Reloads page 1 the same way onRefresh does, but without the pull gesture or its
        // animation.
        page = 1;
        learningVideoHistoryPreImp.learningVideoHistoryPre(mContext, page);
    }
}

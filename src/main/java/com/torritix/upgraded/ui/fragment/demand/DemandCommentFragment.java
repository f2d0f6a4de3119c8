/*
 * Shows the comment list for one video and lets a logged-in user post a new comment. doBusiness
 * builds the list, its adapter and the presenter, and sets up a refresh layout whose pull and
 * load-more callbacks only change page. Results arrive through demandCommentView: page 1 replaces
 * the list, any other page appends to it, and load-more stays enabled while fewer items are held
 * than the reported total. A successful post sets isComment, so the next result scrolls to the
 * last position. DemandVideoDetailEvent supplies video_id and resets paging.
 */
package com.torritix.upgraded.ui.fragment.demand;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torritix.upgraded.R;
import com.torritix.upgraded.adapter.DemandCommentAdapter;
import com.torritix.upgraded.base.MyBaseFragment;
import com.torritix.upgraded.base.net.utils.SharedPreferencesUtils;
import com.torritix.upgraded.bean.DemandCommentBean;
import com.torritix.upgraded.contract.DemandCommentContract;
import com.torritix.upgraded.event.DemandVideoDetailEvent;
import com.torritix.upgraded.event.RefreshCommentEvent;
import com.torritix.upgraded.presenter.DemandCommentPreImp;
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
 * Acts as the presenter's view callback and as the pull-to-refresh and load-more listener for
 * refreshLayout.
 */
public class DemandCommentFragment extends MyBaseFragment implements DemandCommentContract.DemandCommentView, OnRefreshListener, OnLoadMoreListener {

    /**
     * Stores param1 and param2 in the arguments bundle under those names.
     */
    public static DemandCommentFragment newInstance(String param1, String param2) {
        DemandCommentFragment fragment = new DemandCommentFragment();
        Bundle args = new Bundle();
        args.putString("param1", param1);
        args.putString("param2", param2);
        fragment.setArguments(args);
        return fragment;
    }

    @BindView(R.id.rv_recycler_view)
    RecyclerView rvRecyclerView;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.tv_send)
    TextView tvSend;
    @BindView(R.id.rl_Bottom)
    RelativeLayout rlBottom;
    @BindView(R.id.tv_all_comment)
    TextView tvAllComment;
    @BindView(R.id.ll_top_comment)
    LinearLayout llTopComment;
    private DemandCommentAdapter demandCommentAdapter;
    private List<DemandCommentBean.DataBean> demandCommentBeanList;
    private DemandCommentPreImp demandCommentPreImp;
    /**
     * Starts empty and is replaced by the id from each DemandVideoDetailEvent. Every posted
     * comment is sent with the current value.
     */
    private String video_id = "";
    /**
     * One-based page number. While it is 1, the next result clears the list before adding to it.
     */
    private int page = 1;
    /**
     * isComment is set when a post succeeds and is cleared by the next demandCommentView, which
     * scrolls once in between.
     */
    private boolean isIntroduce, isComment;


    @Override
    public int bindLayout() {
        return R.layout.item_demand_comment;
    }

    @Override
    public View bindView() {
        return null;
    }

    @Override
    public void initParams(Bundle bundle) {

    }

    @Override
    public void initView(View view) {

    }

    @OnClick({R.id.tv_send})
    @Override
    public void widgetClick(View v) {
        switch (v.getId()) {
            case R.id.tv_send:
                // Only an empty stored token sends the user to login. Any other stored value lets
                // the send go ahead.
                if ("".equals(SharedPreferencesUtils.getValue(mContext, "token"))) {
                    Tools.goLoginActivity(mContext, "");
                } else {
                    // TextUtils.isEmpty only checks for zero length, so text made only of spaces
                    // still gets sent.
                    if (!TextUtils.isEmpty(etContent.getText().toString())) {
                        // Sends video_id, the literal "1" as the third argument, and the typed
                        // text.
                        demandCommentPreImp.addVideoCommentPre(mContext, video_id, "1", etContent.getText().toString());
                    } else {
                        Tools.showToast(mContext, "请输入评论信息");
                    }
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void doBusiness() {
        demandCommentBeanList = new ArrayList<>();
        demandCommentAdapter = new DemandCommentAdapter(mContext, demandCommentBeanList);
        // The presenter is given this fragment as its view, which implements demandCommentView and
        // addVideoCommentView.
        demandCommentPreImp = new DemandCommentPreImp(mContext, this);

        rvRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        rvRecyclerView.setAdapter(demandCommentAdapter);

        //设置空布局
        View emptyView = getLayoutInflater().inflate(R.layout.item_empty_layout, null);
        ((ImageView) emptyView.findViewById(R.id.icon)).setImageResource(R.mipmap.empty_message);
        ((TextView) emptyView.findViewById(R.id.no_msg)).setText("暂无内容");
        demandCommentAdapter.setEmptyView(emptyView);

        refreshLayout.setEnableRefresh(true);//启用下拉刷新功能
        refreshLayout.setEnableLoadMore(false);//设置上拉刷新不可用 为后面加载更多作准备
        refreshLayout.setRefreshHeader(new ClassicsHeader(mContext));
        refreshLayout.setRefreshFooter(new ClassicsFooter(mContext));
        refreshLayout.setOnRefreshListener(this);
        // This fragment handles both gestures, and each handler only changes page.
        refreshLayout.setOnLoadMoreListener(this);

        initListener();
    }

    private void initListener() {
        etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });


    }

    /**
     * A new video hides the top comment bar and bottom bar, takes the video id and restarts paging
     * at 1, so the next result replaces the current list.
     */
    public void onEventMainThread(DemandVideoDetailEvent demandVideoDetailEvent) {
        if (demandVideoDetailEvent != null) {
            llTopComment.setVisibility(View.GONE);
            rlBottom.setVisibility(View.GONE);
            video_id = demandVideoDetailEvent.getId();
            page = 1;
            isIntroduce = demandVideoDetailEvent.isIntroduce();


        }
    }

    /**
     * Hides the same two bars and resets page to 1, so the next result replaces the list instead
     * of appending.
     */
    public void onEventMainThread(RefreshCommentEvent refreshCommentEvent) {
        if (refreshCommentEvent != null) {
            llTopComment.setVisibility(View.GONE);
            rlBottom.setVisibility(View.GONE);
            page = 1;
        }
    }

    @Override
    public void demandCommentView(DemandCommentBean demandCommentBean) {
        // Both finish calls run before the bean check, so the refresh and load-more indicators
        // stop even when the result is null. The null check covers a refreshLayout already cleared
        // by unbind.
        if (refreshLayout != null) {
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
        }
        if (demandCommentBean != null) {
            llTopComment.setVisibility(View.GONE);
            rlBottom.setVisibility(View.GONE);
            // Page 1 means a fresh load, so old comments are dropped. Later pages keep them and
            // append.
            if (page == 1) {
                demandCommentBeanList.clear();
            }

            demandCommentBeanList.addAll(demandCommentBean.getData());
            // The total comes as a string. For example, a count of "12" shows 共12条.
            tvAllComment.setText("共" + demandCommentBean.getCount() + "条");
            demandCommentAdapter.notifyDataSetChanged();

            // Integer.parseInt throws for a count that is not a decimal integer. For example, with
            // a count of "25": after page 1 holds 20 items, 20 < 25 enables load-more; after page
            // 2 adds 5, 25 < 25 is false and load-more is disabled.
            if (demandCommentBeanList.size() < Integer.parseInt(demandCommentBean.getCount())) {
                refreshLayout.setEnableLoadMore(true);
            } else {
                refreshLayout.setEnableLoadMore(false);
            }

            //评论成功后 应该让用户明确的看到自己已经成功的评论了
            if (isComment) {
                isComment = false;
                // Scrolls to the adapter's last position. With 6 items, that is position 5.
                rvRecyclerView.scrollToPosition(demandCommentAdapter.getItemCount() - 1);
            }

        } else {
            // A null result shows a total of 0 and empties the list, which brings up the empty
            // view.
            tvAllComment.setText("共" + "0" + "条");
            demandCommentBeanList.clear();
            demandCommentAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void addVideoCommentView(boolean isSuccess) {
        // On failure nothing changes, so the typed text stays in the box.
        if (isSuccess) {
            isComment = true;
            Tools.showToast(mContext, "评论发布成功");
            etContent.setText("");
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Setting page to 1 makes the next demandCommentView clear the list before adding.
        page = 1;
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Each load-more moves one page ahead. For example, two load-mores after a refresh leave
        // page at 3, and the next result is appended.
        page = page + 1;
    }
}

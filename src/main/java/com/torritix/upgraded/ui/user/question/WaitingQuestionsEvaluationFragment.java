/*
 * Shows the user's questions requested with status "2" as a paged list with pull-to-refresh and
 * load-more, and opens MyQuestionDetailActivity for a tapped row. doBusiness creates the
 * presenter, sends the first request and sets up the refresh layout, adapter and empty view. A
 * single page field is both the request target and the current page. onLoadMore raises it before
 * sending, and onRefresh and onEventMainThread reset it to 1. getMyQuestionView clears the list on
 * page 1, appends the results, and steps page back when a later page returns null.
 */
package com.torritix.upgraded.ui.user.question;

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
import com.torritix.upgraded.adapter.WaitingQuestionsEvaluationAdapter;
import com.torritix.upgraded.base.MyBaseFragment;
import com.torritix.upgraded.bean.MyQuestionBean;
import com.torritix.upgraded.contract.GetMyQuestionContract;
import com.torritix.upgraded.event.EvaluationSuccessEvent;
import com.torritix.upgraded.presenter.GetMyQuestionPreImp;
import com.torritix.upgraded.ui.user.MyQuestionDetailActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class WaitingQuestionsEvaluationFragment extends MyBaseFragment implements OnRefreshListener, OnLoadMoreListener, BaseQuickAdapter.OnItemClickListener, GetMyQuestionContract.GetMyQuestionView {
    @BindView(R.id.rv_recyclerView)
    RecyclerView rvRecyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Created once in doBusiness and passed to the adapter; later code only clears and appends to
     * it.
     */
    private List<MyQuestionBean> myQuestionBeanList;
    private WaitingQuestionsEvaluationAdapter waitingQuestionsEvaluationAdapter;
    private GetMyQuestionPreImp getMyQuestionPreImp;
    /**
     * Page of the latest request, not of the latest result, because onLoadMore raises it before
     * the reply is known.
     */
    private int page = 1;

    /**
     * Stores the two strings in the arguments bundle under the keys "params" and "params1".
     */
    public static WaitingQuestionsEvaluationFragment newInstance(String param1, String param2) {
        WaitingQuestionsEvaluationFragment fragment = new WaitingQuestionsEvaluationFragment();
        Bundle args = new Bundle();
        args.putString("params", param1);
        args.putString("params1", param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initParams(Bundle bundle) {

    }

    @Override
    public View bindView() {
        return null;
    }

    @Override
    public int bindLayout() {
        return R.layout.fragment_waiting_questions_evaluation;
    }

    @Override
    public void initView(View view) {

    }

    @Override
    public void doBusiness() {
        myQuestionBeanList = new ArrayList<>();
        getMyQuestionPreImp = new GetMyQuestionPreImp(mContext, this);
        // page is still 1 when this reply lands, so the list is cleared before it is filled.
        getMyQuestionPreImp.getMyQuestionPre(mContext, "2", page);
        refreshLayout.setEnableRefresh(true);
        // Load-more stays off until a response returns exactly 10 items.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setRefreshHeader(new ClassicsHeader(mContext));
        refreshLayout.setRefreshFooter(new ClassicsFooter(mContext));
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
        // Lets load-more fire even when the rows don't fill the screen.
        refreshLayout.setEnableLoadMoreWhenContentNotFull(true);
        waitingQuestionsEvaluationAdapter = new WaitingQuestionsEvaluationAdapter(mContext, myQuestionBeanList);
        // The adapter shows this view while the list is empty, with its own icon and label.
        View emptyView = getLayoutInflater().inflate(R.layout.item_empty_layout, null);
        ImageView imageView = emptyView.findViewById(R.id.icon);
        imageView.setImageResource(R.mipmap.empty_message);
        TextView textView = emptyView.findViewById(R.id.no_msg);
        textView.setText("暂无内容");
        waitingQuestionsEvaluationAdapter.setEmptyView(emptyView);
        rvRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        rvRecyclerView.setAdapter(waitingQuestionsEvaluationAdapter);
        waitingQuestionsEvaluationAdapter.setOnItemClickListener(this);
    }

    @Override
    public void widgetClick(View view) {

    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Intent intent = new Intent(mContext, MyQuestionDetailActivity.class);
        // position indexes myQuestionBeanList directly; type "2" matches the status used by every
        // request in this fragment.
        intent.putExtra("id", myQuestionBeanList.get(position).getId());
        intent.putExtra("type", "2");
        startActivity(intent);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The page is advanced before the response comes back; a failed request rolls it back.
        page++;
        getMyQuestionPreImp.getMyQuestionPre(mContext, "2", page);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Resetting page to 1 makes the next result replace the list instead of adding to it,
        // while the old rows stay on screen until then.
        page = 1;
        getMyQuestionPreImp.getMyQuestionPre(mContext, "2", page);
    }

    @Override
    public void getMyQuestionView(List<MyQuestionBean> myQuestionBeanList) {
        // Both spinners stop on every callback, even for a null result.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        if (myQuestionBeanList != null) {
            // page 1 means a first load, refresh or event reload, so the old rows are dropped
            // before the new ones are added.
            if (page == 1) {
                this.myQuestionBeanList.clear();
            }
            // Exactly 10 items enables load-more because more may follow; fewer, including 0, turn
            // it off.
            if (myQuestionBeanList.size() == 10) {
                refreshLayout.setEnableLoadMore(true);
            } else {
                refreshLayout.setEnableLoadMore(false);
            }
            this.myQuestionBeanList.addAll(myQuestionBeanList);
            waitingQuestionsEvaluationAdapter.notifyDataSetChanged();
        } else if (page > 1) {
            page--;
        }
    }

    /**
     * An EvaluationSuccessEvent passed here reloads the list from page 1; the current rows stay
     * until the reply replaces them.
     */
    public void onEventMainThread(EvaluationSuccessEvent event) {
        page = 1;
        getMyQuestionPreImp.getMyQuestionPre(mContext, "2", page);
    }
}

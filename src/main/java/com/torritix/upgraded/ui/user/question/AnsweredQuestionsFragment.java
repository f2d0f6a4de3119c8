/*
 * Lists the user's questions of type "4" in a pull-to-refresh, paged list, and opens
 * MyQuestionDetailActivity for a tapped item. doBusiness creates the list and GetMyQuestionPreImp,
 * sends the page-1 request, then sets up the refresh layout and adapter. Refresh, load-more and
 * two event handlers all change the shared page field and request again. The presenter answers
 * through getMyQuestionView, which replaces or extends the list depending on page.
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
import com.torritix.upgraded.adapter.AnsweredQuestionsAdapter;
import com.torritix.upgraded.base.MyBaseFragment;
import com.torritix.upgraded.bean.MyQuestionBean;
import com.torritix.upgraded.contract.GetMyQuestionContract;
import com.torritix.upgraded.event.DormRepairFinishSuccessEvent;
import com.torritix.upgraded.event.SubmitEvaluationEvent;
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

/**
 * @description 已解答
 */
public class AnsweredQuestionsFragment extends MyBaseFragment implements OnRefreshListener, OnLoadMoreListener,
        BaseQuickAdapter.OnItemClickListener, GetMyQuestionContract.GetMyQuestionView {
    /**
     * These fields are filled by AnsweredQuestionsFragment_ViewBinding and set to null on its
     * unbind.
     */
    @BindView(R.id.rv_recyclerView)
    RecyclerView rvRecyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    private AnsweredQuestionsAdapter answeredQuestionsAdapter;
    private GetMyQuestionPreImp getMyQuestionPreImp;
    private List<MyQuestionBean> myQuestionBeanList;
    /**
     * This is the 1-based page last requested. It is reset to 1 by refresh and by both events,
     * raised by load-more, and stepped back on a null answer.
     */
    private int page = 1;


    public AnsweredQuestionsFragment() {
        // Required empty public constructor
    }

    /**
     * The strings go under "params" and "params1"; initParams here reads neither.
     */
    public static AnsweredQuestionsFragment newInstance(String param1, String param2) {
        AnsweredQuestionsFragment fragment = new AnsweredQuestionsFragment();
        Bundle args = new Bundle();
        args.putString("params", param1);
        args.putString("params1", param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int bindLayout() {
        return R.layout.fragment_answered_questions;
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
    public void widgetClick(View v) {

    }

    @Override
    public void doBusiness() {
        // Every request from this fragment uses type "4", and the same value goes to the detail
        // screen.
        myQuestionBeanList = new ArrayList<MyQuestionBean>();
        getMyQuestionPreImp = new GetMyQuestionPreImp(mContext, this);
        getMyQuestionPreImp.getMyQuestionPre(mContext, "4", page);
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setRefreshHeader(new ClassicsHeader(mContext));//传入刷新头部
        refreshLayout.setRefreshFooter(new ClassicsFooter(mContext));//传入加载脚布局
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
        refreshLayout.setEnableLoadMoreWhenContentNotFull(true);

        answeredQuestionsAdapter = new AnsweredQuestionsAdapter(mContext, myQuestionBeanList);
        View notDataView = getLayoutInflater().inflate(R.layout.item_empty_layout, null);
        ImageView icon = notDataView.findViewById(R.id.icon);
        icon.setImageResource(R.mipmap.empty_message);
        TextView noMsg = notDataView.findViewById(R.id.no_msg);
        noMsg.setText("暂无内容");
        answeredQuestionsAdapter.setEmptyView(notDataView);
        rvRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        rvRecyclerView.setAdapter(answeredQuestionsAdapter);
        answeredQuestionsAdapter.setOnItemClickListener(this);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Intent intent = new Intent(mContext, MyQuestionDetailActivity.class);
        // position is used directly as an index into myQuestionBeanList, the list the adapter was
        // built on.
        intent.putExtra("id", myQuestionBeanList.get(position).getId());
        intent.putExtra("type", "4");
        startActivity(intent);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The page rises before the request; a null answer in getMyQuestionView steps it back.
        page++;
        getMyQuestionPreImp.getMyQuestionPre(mContext, "4", page);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        page = 1;
        getMyQuestionPreImp.getMyQuestionPre(mContext, "4", page);
    }

    @Override
    public void getMyQuestionView(List<MyQuestionBean> myQuestionList) {
        // Both animations are finished whichever request caused this answer.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        if (myQuestionList != null) {
            // Page 1 clears the list so a refresh replaces it; later pages append. For example,
            // page 1 with 10 items turns load-more on, and page 2 with 4 items gives 14 items and
            // turns it off.
            if (page == 1) {
                myQuestionBeanList.clear();
            }
            if (myQuestionList.size() == 10) {
                refreshLayout.setEnableLoadMore(true);
            } else {
                refreshLayout.setEnableLoadMore(false);
            }
            myQuestionBeanList.addAll(myQuestionList);
            answeredQuestionsAdapter.notifyDataSetChanged();
        } else if (page > 1) {
            page--;
        }
    }

    /**
     * Either event resets the list to the first page; the old items are replaced when the answer
     * arrives.
     */
    public void onEventMainThread(SubmitEvaluationEvent event) {
        page = 1;
        getMyQuestionPreImp.getMyQuestionPre(mContext, "4", page);
    }

    public void onEventMainThread(DormRepairFinishSuccessEvent event) {
        page = 1;
        getMyQuestionPreImp.getMyQuestionPre(mContext, "4", page);
    }
}

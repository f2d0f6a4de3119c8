/*
 * Shows the user's questions requested with status "1" as a paged list that supports
 * pull-to-refresh and load-more. doBusiness creates the presenter, sends the first request, and
 * wires up the refresh layout, adapter and empty view. onRefresh and onLoadMore send later
 * requests, and getMyQuestionView receives every result. The two share page and loadingPage: each
 * request records its target page in loadingPage, and only a non-null result copies it into page,
 * clears the list for page 1 and appends the new rows. Tapping a row opens
 * MyQuestionDetailActivity for that row's id.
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
import com.torritix.upgraded.adapter.WaitingQuestionAdapter;
import com.torritix.upgraded.base.MyBaseFragment;
import com.torritix.upgraded.bean.MyQuestionBean;
import com.torritix.upgraded.contract.GetMyQuestionContract;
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

public class WaitingQuestionFragment extends MyBaseFragment implements OnRefreshListener, OnLoadMoreListener, BaseQuickAdapter.OnItemClickListener, GetMyQuestionContract.GetMyQuestionView {
    @BindView(R.id.rv_recyclerView)
    RecyclerView rvRecyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Created once in doBusiness and passed to the adapter; getMyQuestionView only clears and
     * appends to it and never reassigns it.
     */
    private List<MyQuestionBean> myQuestionBeanList;
    private WaitingQuestionAdapter waitingQuestionAdapter;
    private GetMyQuestionPreImp getMyQuestionPreImp;
    /**
     * Last page whose result has been applied; it starts at 1, so the first request in doBusiness
     * fetches page 1.
     */
    private int page = 1;
    /**
     * Page number of the request in flight; becomes the current page once its result arrives.
     */
    private int loadingPage = 1;

    /**
     * Stores the two strings in the arguments bundle under the keys "params" and "params1".
     */
    public static WaitingQuestionFragment newInstance(String param1, String param2) {
        WaitingQuestionFragment fragment = new WaitingQuestionFragment();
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
        return R.layout.fragment_waiting_question;
    }

    @Override
    public void initView(View view) {

    }

    @Override
    public void doBusiness() {
        myQuestionBeanList = new ArrayList<>();
        getMyQuestionPreImp = new GetMyQuestionPreImp(mContext, this);
        // At this point loadingPage is also 1, so the first response keeps page at 1 and clears
        // the list before filling it.
        getMyQuestionPreImp.getMyQuestionPre(mContext, "1", page);
        refreshLayout.setEnableRefresh(true);
        // Load-more stays off until a response delivers exactly 10 items.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setRefreshHeader(new ClassicsHeader(mContext));
        refreshLayout.setRefreshFooter(new ClassicsFooter(mContext));
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
        // Lets load-more fire even when the rows don't fill the screen, for example after a first
        // page of 10 short rows.
        refreshLayout.setEnableLoadMoreWhenContentNotFull(true);
        waitingQuestionAdapter = new WaitingQuestionAdapter(mContext, myQuestionBeanList);
        // The adapter shows this view while the list is empty, with its own icon and label.
        View emptyView = getLayoutInflater().inflate(R.layout.item_empty_layout, null);
        ImageView imageView = emptyView.findViewById(R.id.icon);
        imageView.setImageResource(R.mipmap.empty_message);
        TextView textView = emptyView.findViewById(R.id.no_msg);
        textView.setText("暂无内容");
        waitingQuestionAdapter.setEmptyView(emptyView);
        rvRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        rvRecyclerView.setAdapter(waitingQuestionAdapter);
        waitingQuestionAdapter.setOnItemClickListener(this);
    }

    @Override
    public void widgetClick(View view) {

    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Intent intent = new Intent(mContext, MyQuestionDetailActivity.class);
        // position indexes myQuestionBeanList directly, so the list and the adapter rows must stay
        // in the same order; type "1" matches the status sent with every request here.
        intent.putExtra("id", myQuestionBeanList.get(position).getId());
        intent.putExtra("type", "1");
        startActivity(intent);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The page is advanced only when the response comes back, so a failed request can be
        // retried for the same page.
        loadingPage = page + 1;
        getMyQuestionPreImp.getMyQuestionPre(mContext, "1", loadingPage);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Only the target page is reset here; the list is cleared when the page-1 result arrives,
        // so the old rows stay visible while the refresh runs.
        loadingPage = 1;
        getMyQuestionPreImp.getMyQuestionPre(mContext, "1", loadingPage);
    }

    @Override
    public void getMyQuestionView(List<MyQuestionBean> myQuestionBeanList) {
        // Both spinners stop on every callback, including a null result, so neither gesture is
        // left running.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        if (myQuestionBeanList != null) {
            // The requested page is committed only on a non-null result; e.g. page 2, load-more
            // asks for 3, a null reply leaves page at 2, and the next load-more asks for 3 again.
            page = loadingPage;
            if (page == 1) {
                this.myQuestionBeanList.clear();
            }
            // Exactly 10 items enables load-more because more rows may follow; 7 items, or 0, turn
            // it off.
            if (myQuestionBeanList.size() == 10) {
                refreshLayout.setEnableLoadMore(true);
            } else {
                refreshLayout.setEnableLoadMore(false);
            }
            this.myQuestionBeanList.addAll(myQuestionBeanList);
            waitingQuestionAdapter.notifyDataSetChanged();
        }
    }
}

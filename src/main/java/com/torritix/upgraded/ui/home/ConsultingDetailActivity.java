/*
 * Shows one news item, looked up by id, with its comments: a header and HTML body, then a paged
 * comment list where pull-to-refresh reloads page 1 and load-more fetches the next page. Every
 * page arrives in consultingDetailView, which also keeps load-more on or off by comparing the
 * server's total count with the comments held. Posting goes through DemandCommentPreImp. On
 * success, addVideoCommentView sets isCommit and reloads the current last page, and
 * consultingDetailView then trims that page before appending it again and scrolls to the end.
 * Tapping a comment opens CommentDetailActivity for a result, with the comment passed as a
 * Parcelable.
 */
package com.torritix.upgraded.ui.home;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.torritix.upgraded.R;
import com.torritix.upgraded.adapter.NewsDetailCommentAdapter;
import com.torritix.upgraded.base.MyBaseActivity;
import com.torritix.upgraded.bean.ConsultingDetailBean;
import com.torritix.upgraded.bean.DemandCommentBean;
import com.torritix.upgraded.contract.ConsultingDetailContract;
import com.torritix.upgraded.contract.DemandCommentContract;
import com.torritix.upgraded.presenter.ConsultingDetailPreImp;
import com.torritix.upgraded.presenter.DemandCommentPreImp;
import com.torritix.upgraded.ui.comment.CommentDetailActivity;
import com.torritix.upgraded.ui.view.TitleView;
import com.torritix.upgraded.utils.Constants;
import com.torritix.upgraded.utils.Tools;
import com.gyf.barlibrary.ImmersionBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class ConsultingDetailActivity extends MyBaseActivity implements ConsultingDetailContract.ConsultingDetailView,
        OnRefreshListener, OnLoadMoreListener, DemandCommentContract.DemandCommentView {


    @BindView(R.id.tv_title)
    TitleView tvTitle;
    @BindView(R.id.mWebView)
    WebView mWebView;
    @BindView(R.id.tv_news_title)
    TextView tvNewsTitle;
    @BindView(R.id.tv_pusher)
    TextView tvPusher;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.rv_commit_list)
    RecyclerView rvCommitList;
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.tv_send)
    Button tvSend;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.ns_view)
    NestedScrollView nsView;
    @BindView(R.id.tv_all_comment)
    TextView tvAllComment;
    @BindView(R.id.ll_top_comment)
    LinearLayout llTopComment;

    /**
     * Comes from the launching bundle and is sent with every detail request; it stays null if
     * initParams got no bundle.
     */
    private String id;
    private ConsultingDetailPreImp consultingDetailPreImp;
    private ConsultingDetailBean consultingDetailBean;
    private NewsDetailCommentAdapter newsDetailCommentAdapter;
    /**
     * The adapter holds this same list, so it is changed in place and followed by
     * notifyDataSetChanged rather than replaced.
     */
    private List<ConsultingDetailBean.CommentListBean.DataBean> commentList;
    private List<ConsultingDetailBean.CommentListBean.DataBean.SonBean> resultSonList;
    /**
     * Page numbers start at 1. The trim and post logic treat each page as 10 comments.
     */
    private int page = 1;
    private DemandCommentPreImp demandCommentPreImp;

    /**
     * Set by a successful post and cleared once the next detail response has been handled. While
     * it is set, that response does not redraw the header and cannot roll back page.
     */
    private boolean isCommit;

    @Override
    public void doBusiness() {
        tvTitle.setTitle("资讯详情");
        tvTitle.setBackArrow();
        // Constants.resultSonList is static, so it keeps its contents beyond this activity and is
        // emptied here on entry.
        Constants.resultSonList.clear();
        resultSonList = new ArrayList<>();
        commentList = new ArrayList<>();
        newsDetailCommentAdapter = new NewsDetailCommentAdapter(mContext, commentList);
        rvCommitList.setLayoutManager(new LinearLayoutManager(mContext));
        rvCommitList.setAdapter(newsDetailCommentAdapter);
        demandCommentPreImp = new DemandCommentPreImp(mContext, this);
        consultingDetailPreImp = new ConsultingDetailPreImp(mContext, this);
        loading("1", "");
        consultingDetailPreImp.consultingDetailPre(mContext, id, page);

        WebSettings settings = mWebView.getSettings();
        settings.setJavaScriptEnabled(true);
        // 不支持缩放
        settings.setSupportZoom(false);
        settings.setBuiltInZoomControls(false);
        settings.setDisplayZoomControls(false);

        refreshLayout.setOnLoadMoreListener(this);
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setEnableRefresh(true);
        // Load-more stays off until a response shows that the server holds more comments than are
        // listed.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setRefreshHeader(new ClassicsHeader(mContext));//经典刷新头
        refreshLayout.setRefreshFooter(new ClassicsFooter(mContext));

        newsDetailCommentAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                commentId = commentList.get(position).getId();
                Intent intent = new Intent(mContext, CommentDetailActivity.class);
                // The cast requires the comment bean to implement Parcelable; otherwise it throws
                // ClassCastException.
                intent.putExtra("commentNews", (Parcelable) commentList.get(position));
                startActivityForResult(intent, COMMENT);
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImmersionBar.with(this)
                .statusBarDarkFont(true) // 状态栏深色字体
                .transparentStatusBar() // 透明状态栏
                .fitsSystemWindows(false)
                .init();
    }

    @Override
    public void initParams(Bundle params) {
        if (params != null) {
            id = params.getString("id");
        }
    }

    @OnClick({R.id.tv_send})
    @Override
    public void widgetClick(View v) {
        switch (v.getId()) {
            case R.id.tv_send:
                // Empty input only shows a toast. A non-empty comment is sent only once the
                // article has loaded, because the post uses the article's own id from
                // consultingDetailBean.
                if (!TextUtils.isEmpty(etContent.getText().toString())) {
                    if (consultingDetailBean != null) {
                        demandCommentPreImp.addVideoCommentPre(mContext, consultingDetailBean.getId(), "3", etContent.getText().toString());
                    }
                } else {
                    Tools.showToast(mContext, "评论不能为空");
                }

                break;
        }
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_consulting_detail;
    }

    @Override
    public View bindView() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return 0;
    }

    @Override
    public void consultingDetailView(ConsultingDetailBean infromationBean) {
        loaded("1");
        // Both spinners are finished on every response, whichever of them started the request.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        if (infromationBean != null) {
            try {
                consultingDetailBean = infromationBean;
                // On a refresh or the first load, the list is cleared and the header and body are
                // drawn; later pages and post reloads only append comments.
                if (page == 1 && !isCommit) {
                    commentList.clear();
                    tvNewsTitle.setText(infromationBean.getTitle());
                    tvPusher.setText("发布人: " + infromationBean.getPusher());
                    tvTime.setText(infromationBean.getCtime());
                    String data = Tools.getHtmlData(infromationBean.getContent());
                    mWebView.loadDataWithBaseURL(null, "" + data, "text/html", "utf-8", null);
                }

                if (isCommit) {
                    // Example: a post reload of page 3 gives keep = 20, so any comments past the
                    // first 20 (the old partial page 3) are removed before the fresh page 3 is
                    // added, which avoids duplicates.
                    int keep = (page - 1) * 10;
                    while (commentList.size() > keep) {
                        commentList.remove(commentList.size() - 1);
                    }
                }
                commentList.addAll(consultingDetailBean.getComment_list().getData());
                newsDetailCommentAdapter.notifyDataSetChanged();

                // count arrives as a string. When it is null or empty, the load-more setting is
                // left as it was; a non-numeric value makes parseInt throw into the catch below.
                if (consultingDetailBean.getComment_list().getCount() != null && !consultingDetailBean.getComment_list().getCount().equals("")) {
                    if (Integer.parseInt(consultingDetailBean.getComment_list().getCount()) > 0) {
                        tvAllComment.setText("共" + consultingDetailBean.getComment_list().getCount() + "条");
                        llTopComment.setVisibility(View.GONE);
                    } else {
                        llTopComment.setVisibility(View.GONE);
                    }
                    // Example: a count of "25" with 20 comments held keeps load-more on; with all
                    // 25 held it is switched off.
                    if (Integer.parseInt(consultingDetailBean.getComment_list().getCount()) > commentList.size()) {
                        refreshLayout.setEnableLoadMore(true);
                    } else {
                        refreshLayout.setEnableLoadMore(false);
                    }
                } else {
                    llTopComment.setVisibility(View.GONE);
                }
                if (isCommit) {
                    isCommit = false;
                    // After a post, both the outer scroll view and the list move to their last
                    // item.
                    nsView.fullScroll(NestedScrollView.FOCUS_DOWN);
                    rvCommitList.scrollToPosition(newsDetailCommentAdapter.getItemCount() - 1);

                }
            } catch (Exception e) {
                e.printStackTrace();
            }


        } else if (page > 1 && !isCommit) {
            // Only a failed load-more (null bean and no post pending) undoes the increment made in
            // onLoadMore, and page 1 is never decremented.
            page--;
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        mWebView.destroy();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The page is incremented before the request and is rolled back if the request fails.
        page++;
        consultingDetailPreImp.consultingDetailPre(mContext, id, page);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Because page is 1 and no post is pending, the response clears the list and redraws the
        // header.
        page = 1;
        consultingDetailPreImp.consultingDetailPre(mContext, id, page);
    }

    @Override
    public void addVideoCommentView(boolean isSuccess) {
        if (isSuccess) {
            Tools.showToast(mContext, "评论发布成功");
            etContent.setText("");
            loading("1", "");
            isCommit = true;
            // Example: with 20 comments held (pages 1 and 2 full), page moves to 3, so the reload
            // fetches the page where the new comment lands and nothing is trimmed. With 23 held,
            // page stays at 3, and the 3 comments on it are trimmed and reloaded.
            if (commentList.size() >= 10 && commentList.size() % 10 == 0)
                page ++;
            consultingDetailPreImp.consultingDetailPre(mContext, id, page);
        } else {
            Tools.showToast(mContext, "评论发表失败");
        }

    }

    @Override
    public void demandCommentView(DemandCommentBean demandCommentBean) {


    }

    /**
     * Request code for CommentDetailActivity. As an instance field it is set during construction,
     * before doBusiness reads it.
     */
    private final int COMMENT = 0x01;
    private String commentId = "";

    @Override
    protected void onResume() {
        super.onResume();
    }
}

/*
 * Shows a paged list of papers and opens ExamPreviewActivity for the one tapped. class_id picks
 * where rows come from: with -1 the presenter is called and answers through paperListView; with
 * any other value the fragment posts PaperListPageEvent and the host answers with
 * TestPaperRecordEvent in onEventMainThread. Both paths share page, listBeanList and the adapter
 * built on that list, so page 1 replaces the rows and later pages append. doBusiness has to run
 * before any data arrives, because it creates the list and the adapter that both handlers write
 * to.
 */
package com.torritix.upgraded.ui.learning.question.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.torritix.upgraded.R;
import com.torritix.upgraded.adapter.PaperListAdapter;
import com.torritix.upgraded.base.MyBaseActivity;
import com.torritix.upgraded.base.MyBaseFragment;
import com.torritix.upgraded.bean.MenuCommonBean;
import com.torritix.upgraded.bean.PaperListBean;
import com.torritix.upgraded.contract.PaperListContract;
import com.torritix.upgraded.event.PaperListPageEvent;
import com.torritix.upgraded.event.TestPaperRecordEvent;
import com.torritix.upgraded.presenter.PaperListPreImp;
import com.torritix.upgraded.ui.learning.question.activity.ExamPreviewActivity;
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
 * 试卷列表 (first tab of TestPaperRecordActivity): papers of the course for the given type, ten per
 * page. class_id -1 loads through the presenter; any other value asks for pages with
 * PaperListPageEvent and takes them from TestPaperRecordEvent.
 */
public class PaperListFragment extends MyBaseFragment implements OnRefreshListener, OnLoadMoreListener, PaperListContract.PaperListView, BaseQuickAdapter.OnItemClickListener {

    private SmartRefreshLayout refreshLayout;
    private RecyclerView rvRecyclerView;

    private String courseId;
    private String type;
    /**
     * -1 selects the presenter path; any other value means pages arrive from the host over
     * EventBus.
     */
    private int class_id = -1;
    /**
     * Page last requested, starting at 1: onRefresh resets it, onLoadMore raises it before asking,
     * and paperListView lowers it again when that page comes back with no list.
     */
    private int page = 1;
    /**
     * Total row count from the host in class mode; it is parsed while still 0 and then decides
     * whether more pages exist.
     */
    private int total = 0;
    /**
     * Row tapped last, kept so clickItem can still find the paper when the dialog's confirm button
     * runs it later.
     */
    private int position;

    private PaperListAdapter paperListAdapter;
    private List<PaperListBean.ListBean> listBeanList;
    private PaperListPreImp paperListPreImp;

    /**
     * Packs the three values into the arguments bundle under the same keys that initParams reads
     * back.
     */
    public static PaperListFragment newInstance(String courseId, String type, int class_id) {
        PaperListFragment fragment = new PaperListFragment();
        Bundle args = new Bundle();
        args.putString("courseId", courseId);
        args.putString("type", type);
        args.putInt("class_id", class_id);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int bindLayout() {
        return R.layout.fragment_paper_list;
    }

    @Override
    public void initParams(Bundle bundle) {
        if (bundle != null) {
            courseId = bundle.getString("courseId");
            type = bundle.getString("type");
            // The containsKey check keeps the -1 default, because getInt returns 0 for a missing
            // key and 0 would select class mode.
            if (bundle.containsKey("class_id")) {
                class_id = bundle.getInt("class_id");
            }
        }
    }

    @Override
    public void initView(View view) {
        refreshLayout = (SmartRefreshLayout) view.findViewById(R.id.refresh_layout);
        rvRecyclerView = (RecyclerView) view.findViewById(R.id.rv_recyclerView);
    }

    @Override
    public void doBusiness() {
        // The adapter holds this same list object, so the rows change only through clear/addAll on
        // it followed by notifyDataSetChanged.
        listBeanList = new ArrayList<>();
        paperListAdapter = new PaperListAdapter(mContext, listBeanList, type);
        rvRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        rvRecyclerView.setAdapter(paperListAdapter);
        // Inflated with no parent; BaseQuickAdapter shows it whenever the list is empty.
        View emptyView = getLayoutInflater().inflate(R.layout.item_empty_layout, null);
        ((ImageView) emptyView.findViewById(R.id.icon)).setImageResource(R.mipmap.empty_message);
        ((TextView) emptyView.findViewById(R.id.no_msg)).setText("暂无内容");
        paperListAdapter.setEmptyView(emptyView);
        paperListAdapter.setOnItemClickListener(this);

        refreshLayout.setEnableRefresh(true);
        // Load-more starts off and is switched on only after a response shows that another page
        // may follow.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setRefreshHeader(new ClassicsHeader(mContext));
        refreshLayout.setRefreshFooter(new ClassicsFooter(mContext));
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);

        // Only presenter mode loads here, and only then is paperListPreImp created; in class mode
        // the first page comes from the host as an event with isPaper -1.
        if (-1 == class_id) {
            paperListPreImp = new PaperListPreImp(mContext, this);
            paperListPreImp.paperListPre(mContext, courseId, type, page);
        }
    }

    @Override
    public void widgetClick(View v) {

    }

    @Override
    public void paperListView(PaperListBean paperListBean) {
        // Returns early if a response arrives while the views are not bound.
        if (refreshLayout == null) {
            return;
        }
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        // When a page comes back without a list, page is rolled back so the next pull asks for it
        // again: a failed page 3 leaves page at 2, and the next load-more requests 3.
        if (paperListBean == null || paperListBean.getList() == null) {
            if (page > 1) {
                page--;
            }
            return;
        }
        // A full page of 10 means another page may follow.
        refreshLayout.setEnableLoadMore(paperListBean.getList().size() == 10);
        // Page 1, from the first load or a pull-to-refresh, replaces the rows; any later page is
        // appended.
        if (page == 1) {
            listBeanList.clear();
        }
        listBeanList.addAll(paperListBean.getList());
        paperListAdapter.notifyDataSetChanged();
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // Going back to page 1 makes the response clear the list rather than append to it.
        page = 1;
        if (-1 == class_id) {
            paperListPreImp.paperListPre(mContext, courseId, type, page);
        } else {
            EventBus.getDefault().post(new PaperListPageEvent(page, 1));
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshlayout) {
        // Raised before the request, since both response handlers read page to choose between
        // replacing and appending.
        page++;
        if (-1 == class_id) {
            paperListPreImp.paperListPre(mContext, courseId, type, page);
        } else {
            EventBus.getDefault().post(new PaperListPageEvent(page, 1));
        }
    }

    /**
     * Pages delivered by the host in class mode (isPaper 1, or -1 for the first load).
     */
    public void onEventMainThread(TestPaperRecordEvent event) {
        // Ignored in presenter mode, and when the event carries no MenuCommonBean.
        if (-1 == class_id || event.getMenuCommonBean() == null) {
            return;
        }
        // Events with any other isPaper value are ignored.
        if (1 == event.getIsPaper() || -1 == event.getIsPaper()) {
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
            // total is parsed from its string form only while it is still 0: with a total of "25"
            // it stays 25 for every later page.
            if (total == 0) {
                total = Integer.parseInt(event.getMenuCommonBean().getTotal());
            }
            if (page == 1) {
                listBeanList.clear();
            }
            // Each MenuCommonBean row is copied field by field into a PaperListBean row, so both
            // modes feed the same adapter and item type.
            if (event.getMenuCommonBean().getList() != null) {
                for (int i = 0; i < event.getMenuCommonBean().getList().size(); i++) {
                    MenuCommonBean.ListBean item = event.getMenuCommonBean().getList().get(i);
                    PaperListBean.ListBean listBean = new PaperListBean.ListBean();
                    listBean.setId(item.getId());
                    listBean.setName(item.getName());
                    listBean.setScore(item.getScore());
                    listBean.setHours(item.getHours());
                    listBean.setStatus(item.getStatus());
                    listBean.setError(item.getError());
                    listBeanList.add(listBean);
                }
            }
            paperListAdapter.notifyDataSetChanged();
            // More pages exist while fewer rows are held than total: with total 25, ten rows after
            // page 1 keep load-more on, and 25 rows after page 3 turn it off.
            refreshLayout.setEnableLoadMore(listBeanList.size() < total);
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Stored for clickItem, which may run only later, from the dialog's confirm button.
        this.position = position;
        String error = listBeanList.get(position).getError();
        // A paper with an error message: type "3" only shows it, other types let the user go on.
        if (error != null && !"".equals(error)) {
            if ("3".equals(type)) {
                Tools.showToast(mContext, error);
            } else {
                specializedCoursesHint(error);
            }
            return;
        }
        clickItem();
    }

    /**
     * 专业化排课提示
     */
    private void specializedCoursesHint(String msg) {
        // Touches outside the dialog don't cancel it, so it closes only through a button: confirm
        // opens the paper despite the message, and cancel just dismisses it.
        new MaterialDialog.Builder(mContext)
                .content(msg)
                .title("提示")
                .positiveText("确定")
                .negativeText("取消")
                .canceledOnTouchOutside(false)
                .negativeColor(Color.parseColor("#333333"))
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(MaterialDialog dialog, DialogAction which) {
                        clickItem();
                    }
                })
                .onNegative(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(MaterialDialog dialog, DialogAction which) {
                        dialog.dismiss();
                    }
                })
                .show();
    }

    private void clickItem() {
        Intent intent = new Intent(mContext, ExamPreviewActivity.class);
        intent.putExtra("type", type);
        // par_id and name come from the row saved in position; node is always "0".
        intent.putExtra("par_id", listBeanList.get(position).getId());
        intent.putExtra("node", "0");
        intent.putExtra("name", listBeanList.get(position).getName());
        startActivity(intent);
        // For type "3" the host activity is finished right after the preview starts, so going back
        // does not return to this list; mContext has to be a MyBaseActivity for this cast.
        if ("3".equals(type)) {
            ((MyBaseActivity) mContext).finish();
        }
    }
}

/*
 * Shows a paged, pull-to-refresh list of formative test papers for one course and opens the exam
 * preview for a tapped paper. newInstance stores the course id, type and class id in the
 * arguments, and initParams reads them back. doBusiness builds the list and, only when the class
 * id is -1, fetches page 1 through the presenter. Refresh and load-more either call the presenter
 * again or, when a class id is set, post a PaperListPageEvent on the EventBus. Results arrive
 * through paperListView, which merges them into the list shared with the adapter, while a page
 * counter field carries state between these calls.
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

import butterknife.BindView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.torritix.upgraded.R;
import com.torritix.upgraded.adapter.PaperListAdapter;
import com.torritix.upgraded.base.MyBaseFragment;
import com.torritix.upgraded.bean.PaperListBean;
import com.torritix.upgraded.contract.PaperListContract;
import com.torritix.upgraded.event.PaperListPageEvent;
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
 * 阶段测评列表
 */

public class FormativeTestListFragment extends MyBaseFragment implements OnRefreshListener, OnLoadMoreListener, PaperListContract.PaperListView, BaseQuickAdapter.OnItemClickListener {
    /**
     * Set by the view binding class from the inflated layout; null before binding and after
     * unbind.
     */
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rv_recyclerView)
    RecyclerView rvRecyclerView;
    private PaperListAdapter paperListAdapter;
    private PaperListPreImp paperListPreImp;
    private String type;
    /**
     * 1-based page counter shared by refresh, load-more and paperListView, where it decides
     * whether a result replaces or extends the list.
     */
    private int page = 1;
    private String courseId;
    /**
     * -1 means no class id; it selects the presenter path over the EventBus path, and stays -1
     * when the arguments lack the key.
     */
    private int class_id = -1;
    /**
     * Backing list handed to the adapter; it is mutated in place so notifyDataSetChanged shows the
     * changes.
     */
    private List<PaperListBean.ListBean> listBeanList;
    private int total = 0;
    /**
     * Row index of the last tap, kept so clickItem can still read it when it runs later from the
     * dialog's positive button.
     */
    private int position;

    /**
     * Packs the three values into the arguments bundle that initParams later unpacks under the
     * same keys.
     */
    public static FormativeTestListFragment newInstance(String course_id, String type, int classId) {
        FormativeTestListFragment fragment = new FormativeTestListFragment();
        Bundle args = new Bundle();
        args.putString("courseId", course_id);
        args.putString("type", type);
        args.putInt("class_id", classId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int bindLayout() {
        return R.layout.fragment_paper_list;
    }

    @Override
    public View bindView() {
        return null;
    }

    @Override
    public void initParams(Bundle bundle) {
        if (bundle != null) {
            courseId = bundle.getString("courseId");
            type = bundle.getString("type");
            if (bundle.containsKey("class_id")) {
                class_id = bundle.getInt("class_id");
            }
        }
    }

    @Override
    public void initView(View view) {

    }

    @Override
    public void doBusiness() {
        // Replaces whatever type came in the arguments, so the presenter, the adapter and the
        // preview intent all receive "2".
        type = "2";
        // With a class id set, no presenter is made and paperListPreImp stays null; onRefresh and
        // onLoadMore check the same condition before touching it.
        if (-1 == class_id) {
            paperListPreImp = new PaperListPreImp(mContext, this);
            paperListPreImp.paperListPre(mContext, courseId, type, page);
        }
        listBeanList = new ArrayList<>();
        paperListAdapter = new PaperListAdapter(mContext, listBeanList, type);
        rvRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        rvRecyclerView.setAdapter(paperListAdapter);
        // The adapter shows this view in place of rows while the list is empty.
        View emptyView = getLayoutInflater().inflate(R.layout.item_empty_layout, null);
        ((ImageView) emptyView.findViewById(R.id.icon)).setImageResource(R.mipmap.empty_message);
        ((TextView) emptyView.findViewById(R.id.no_msg)).setText("暂无内容");
        paperListAdapter.setEmptyView(emptyView);
        paperListAdapter.setOnItemClickListener(this);
        refreshLayout.setEnableRefresh(true);
        // Load-more stays off until paperListView receives a full page.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setRefreshHeader(new ClassicsHeader(mContext));
        refreshLayout.setRefreshFooter(new ClassicsFooter(mContext));
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);

    }

    @Override
    public void widgetClick(View view) {

    }

    /**
     * A row with an empty error string opens directly. Otherwise type "3" only shows the error as
     * a toast, and other types show it in a dialog whose confirm button still opens the paper.
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        this.position = position;
        if ("3".equals(type)) {
            if (!"".equals(listBeanList.get(position).getError())) {
                Tools.showToast(mContext, listBeanList.get(position).getError());
                return;
            }
        } else {
            if (!"".equals(listBeanList.get(position).getError())) {
                specializedCoursesHint(listBeanList.get(position).getError());
                return;
            }
        }
        clickItem();
    }

    @Override
    public void paperListView(PaperListBean paperListBean) {
        // Stops the refresh spinner for page 1 and the load-more footer for later pages;
        // exceptions here are printed and ignored.
        try {
            if (refreshLayout != null) {
                if (page == 1) {
                    refreshLayout.finishRefresh();
                } else {
                    refreshLayout.finishLoadMore();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // On a missing result the list is left as is and a load-more page is rolled back, e.g. a
        // failed page 3 sets page to 2 so the next load-more asks for 3 again.
        if (paperListBean == null || paperListBean.getList() == null) {
            if (page > 1) {
                page--;
            }
            return;
        }
        // Ten rows is read as a full page: 10 rows enable load-more, while 7 rows mean the end was
        // reached and disable it.
        if (paperListBean.getList().size() == 10) {
            refreshLayout.setEnableLoadMore(true);
        } else {
            refreshLayout.setEnableLoadMore(false);
        }
        // Page 1 replaces the whole list, which is how a refresh drops stale rows; later pages are
        // appended.
        if (page == 1) {
            listBeanList.clear();
            listBeanList.addAll(paperListBean.getList());
        } else {
            listBeanList.addAll(paperListBean.getList());
        }
        paperListAdapter.notifyDataSetChanged();
    }


    @Override
    public void onLoadMore(RefreshLayout refreshlayout) {
        // The page number is incremented before the request is sent. A failed presenter request
        // rolls it back, so the next load-more retries that page.
        page++;
        if (-1 == class_id) {
            paperListPreImp.paperListPre(mContext, courseId, type, page);
        } else {
            // Posts the new page number with 1 instead of requesting data here.
            EventBus.getDefault().post(new PaperListPageEvent(page, 1));
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // Restarting at page 1 makes the next paperListView call clear the list.
        page = 1;
        if (-1 == class_id) {
            paperListPreImp.paperListPre(mContext, courseId, type, page);
        } else {
            EventBus.getDefault().post(new PaperListPageEvent(page, 1));
        }
    }

    /**
     * 专业化排课提示
     */
    public void specializedCoursesHint(String msg) {
        // The dialog cannot be dismissed by an outside touch; confirm proceeds to clickItem and
        // cancel only closes it.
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

    /**
     * Opens the exam preview for the row at the stored position, passing the paper id as "par_id",
     * its name, the current type and node "0".
     */
    private void clickItem() {
        Intent intent = new Intent(mContext, ExamPreviewActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("par_id", listBeanList.get(position).getId());
        intent.putExtra("node", "0");
        intent.putExtra("name", listBeanList.get(position).getName());
        startActivity(intent);
    }
}

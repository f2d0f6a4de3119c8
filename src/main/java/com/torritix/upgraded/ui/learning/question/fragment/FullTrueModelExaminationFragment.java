/*
 * Shows a pull-to-refresh, paged list of exam papers and opens the chosen paper in
 * ExamPreviewActivity. initParams reads the arguments from newInstance. doBusiness then wires the
 * adapter and refresh layout and, when class_id is -1, asks PaperListPreImp for page 1, whose
 * reply lands in paperListView. With any other class_id, refresh and load-more post
 * PaperListPageEvent on EventBus instead, and the list is filled from TestPaperRecordEvent in
 * onEventMainThread. Both paths share page, listBeanList and the adapter, and position links a
 * click to the later launch in clickItem.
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

public class FullTrueModelExaminationFragment extends MyBaseFragment implements OnRefreshListener, OnLoadMoreListener, PaperListContract.PaperListView, BaseQuickAdapter.OnItemClickListener {
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rv_recyclerView)
    RecyclerView rvRecyclerView;

    private String courseId;
    private String type;
    private PaperListAdapter paperListAdapter;
    private List<PaperListBean.ListBean> listBeanList;
    /**
     * 1-based number of the last requested page; refresh resets it to 1 and load-more raises it. A
     * page-1 reply replaces the list, while later pages append.
     */
    private int page = 1;
    private PaperListPreImp paperListPreImp;
    private int position;//当前选择位置
    /**
     * -1, the default when the argument is absent, selects the presenter path. Any other value
     * selects the EventBus path, and then paperListPreImp stays null, so refresh and load-more
     * test class_id the same way before using it.
     */
    private int class_id = -1;
    /**
     * Item count reported by the first TestPaperRecordEvent; load-more stays on while fewer items
     * than this are shown.
     */
    private int total = 0;

    public static FullTrueModelExaminationFragment newInstance(String courseId, String type, int class_id) {
        FullTrueModelExaminationFragment fragment = new FullTrueModelExaminationFragment();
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
    public View bindView() {
        return null;
    }

    @Override
    public void initParams(Bundle params) {
        if (null != params) {
            courseId = params.getString("courseId");
            type = params.getString("type");
            // The key check keeps -1 for bundles built without newInstance, which always stores
            // class_id.
            if (params.containsKey("class_id")) {
                class_id = params.getInt("class_id");
            }
        }
    }

    @Override
    public void initView(View v) {

    }

    @Override
    public void widgetClick(View v) {

    }

    @Override
    public void doBusiness() {
        // type is forced to "3" whatever the argument said, so the adapter, click handling and the
        // preview extras all see "3" after this point.
        type = "3";
        if (-1 == class_id) {
            paperListPreImp = new PaperListPreImp(mContext, this);
            paperListPreImp.paperListPre(mContext, courseId, type, page);
        }

        listBeanList = new ArrayList<>();
        paperListAdapter = new PaperListAdapter(mContext, listBeanList, type);
        rvRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        rvRecyclerView.setAdapter(paperListAdapter);
        View inflate = getLayoutInflater().inflate(R.layout.item_empty_layout, null);
        ((ImageView) inflate.findViewById(R.id.icon)).setImageResource(R.mipmap.empty_message);
        ((TextView) inflate.findViewById(R.id.no_msg)).setText("暂无内容");
        paperListAdapter.setEmptyView(inflate);
        paperListAdapter.setOnItemClickListener(this);
        // Load-more starts off and is switched on only once a reply suggests more pages exist.
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadMore(false);

        refreshLayout.setRefreshHeader(new ClassicsHeader(mContext));
        refreshLayout.setRefreshFooter(new ClassicsFooter(mContext));
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);

    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        this.position = position;
        if ("3".equals(type)) {
            // Any error text other than the empty string stops the paper from opening; for type
            // "3" it is only shown as a toast and the click ends here.
            if (!"".equals(listBeanList.get(position).getError())) {
                Tools.showToast(mContext, listBeanList.get(position).getError());
                return;
            }
        } else {
            // For other types the error text goes into a confirm dialog, whose positive button
            // still opens the paper.
            if (!"".equals(listBeanList.get(position).getError())) {
                specializedCoursesHint(listBeanList.get(position).getError());
                return;
            }
        }
        clickItem();
    }

    @Override
    public void paperListView(PaperListBean bean) {
        try {
            if (null != refreshLayout) {
                // page tells which gesture is pending: 1 ends the pull-to-refresh, anything higher
                // ends the load-more footer.
                if (page == 1) {
                    refreshLayout.finishRefresh();
                } else {
                    refreshLayout.finishLoadMore();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (null == bean || null == bean.getList()) {
            // A missing reply undoes the increment from onLoadMore, e.g. page 3 falls back to 2 so
            // the next load-more requests 3 again; on page 1 the old rows stay.
            if (page > 1) {
                page -= 1;
            }
            return;
        }
        // A full page of 10 suggests more may follow, e.g. 10 rows enable load-more and 7 rows
        // disable it; after an exact multiple, one more request returning fewer rows turns it off.
        if (bean.getList().size() == 10) {
            refreshLayout.setEnableLoadMore(true);
        } else {
            refreshLayout.setEnableLoadMore(false);
        }
        if (page == 1) {
            listBeanList.clear();
            listBeanList.addAll(bean.getList());
        } else {
            listBeanList.addAll(bean.getList());
        }
        paperListAdapter.notifyDataSetChanged();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshlayout) {
        // Raised before the request so the reply handler sees the page being loaded and appends
        // rather than replaces.
        page += 1;
        // Same class_id test as doBusiness, so the presenter is used only when it was created
        // there.
        if (-1 == class_id) {
            paperListPreImp.paperListPre(mContext, courseId, type, page);
        } else {
            EventBus.getDefault().post(new PaperListPageEvent(page, 1));
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // Back to page 1 so the reply replaces the list instead of appending to it.
        page = 1;
        if (-1 == class_id) {
            paperListPreImp.paperListPre(mContext, courseId, type, page);
        } else {
            EventBus.getDefault().post(new PaperListPageEvent(page, 1));
        }

    }

    /**
     * 试题列表数据，网络请求成功后，刷新试题的考试状态
     */
    public void onEventMainThread(TestPaperRecordEvent event) {
        // EventBus calls this method on the main thread because of its name. Only isPaper 1 or -1
        // is handled; other values leave the list and the refresh layout untouched.
        int isPaper = event.getIsPaper();
        if (1 == isPaper || -1 == isPaper) {
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
            // total is taken from the first event that gives a non-zero value and then kept;
            // getTotal must be numeric text or parseInt throws NumberFormatException.
            if (total == 0) {
                total = Integer.parseInt(event.getMenuCommonBean().getTotal());
            }
            // Page 1 replaces the rows; later pages append to them.
            if (page == 1) {
                listBeanList.clear();
            }
            if (null != event.getMenuCommonBean().getList() && event.getMenuCommonBean().getList().size() > 0) {
                // Copies the shared menu fields into the adapter's bean type.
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
            // The list is redrawn after every event, so a page-1 event with no items shows the
            // cleared list.
            paperListAdapter.notifyDataSetChanged();

            // e.g. total 25: after two pages of 10 the list holds 20, below 25, so load-more stays
            // on; a third page of 5 reaches 25 and turns it off.
            if (listBeanList.size() < total) {
                refreshLayout.setEnableLoadMore(true);
            } else {
                refreshLayout.setEnableLoadMore(false);
            }
        }
    }

    /**
     * 专项课程弹出的提示框
     */
    public void specializedCoursesHint(final String content) {

        // Outside touches are ignored, so only a button closes the dialog; the positive button
        // relies on the position saved by onItemClick.
        new MaterialDialog.Builder(mContext)
                .content(content)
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
                }).onNegative(new MaterialDialog.SingleButtonCallback() {
            @Override
            public void onClick(final MaterialDialog dialog, DialogAction which) {
                dialog.dismiss();
            }
        }).show();
    }

    /**
     * Reads the row at the position field, so onItemClick must have stored it first; the preview
     * receives type, the paper id as par_id, node "0" and the name.
     */
    private void clickItem() {
        Intent intent = new Intent(mContext, ExamPreviewActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("par_id", listBeanList.get(position).getId());
        intent.putExtra("node", "0");
        intent.putExtra("name", listBeanList.get(position).getName());
        startActivity(intent);
        // With type "3" the hosting activity closes after the launch; mContext must then be a
        // MyBaseActivity, or the cast throws ClassCastException.
        if ("3".equals(type)) {
            ((MyBaseActivity) mContext).finish();
        }
    }
}

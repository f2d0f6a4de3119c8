/*
 * Lists course records of request type 3 in pages of ten. Pull-down refresh restarts at page 1 and
 * pull-up loads the next page. Every request goes out through the presenter and comes back to
 * courseRecordView, which replaces the list for page 1 and appends for later pages. It then
 * renumbers each record's position and decides whether load-more stays on. The page counter is the
 * state shared by the refresh, load-more and callback paths, and the callback reads it to tell
 * which page a result belongs to. Tapping a record opens a screen with its cid, name and course
 * name.
 */
package com.torritix.upgraded.ui.user.learn;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.torritix.upgraded.R;
import com.torritix.upgraded.adapter.ClassRecordAdapter;
import com.torritix.upgraded.base.MyBaseFragment;
import com.torritix.upgraded.bean.CourseRecordBean;
import com.torritix.upgraded.contract.CourseRecordContract;
import com.torritix.upgraded.presenter.CourseRecordPreImp;
import com.torritix.upgraded.ui.user.NumberOfClassesActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class ClassRecordFragment extends MyBaseFragment implements OnRefreshListener, OnLoadMoreListener,
        BaseQuickAdapter.OnItemClickListener, CourseRecordContract.CourseRecordView {

    @BindView(R.id.rv_recyclerView)
    RecyclerView rvRecyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.ll_top)
    LinearLayout llTop;

    private CourseRecordPreImp courseRecordPreImp;
    private List<CourseRecordBean> courseSelectionRecordList;
    private ClassRecordAdapter classRecordAdapter;
    private String id;
    /**
     * Page of the most recent request. The callback treats 1 as a replace and anything higher as
     * an append.
     */
    private int page = 1;

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    public ClassRecordFragment() {
    }

    public static ClassRecordFragment newInstance(String param1, String param2) {
        ClassRecordFragment fragment = new ClassRecordFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View bindView() {
        return null;
    }

    @Override
    public void initParams(Bundle params) {
        if (params != null) {
            // id comes from the "param2" key, the key newInstance stores its second argument
            // under, and it is sent with every request.
            id = params.getString("param2");
        }
    }

    @Override
    public int bindLayout() {
        return R.layout.fragment_class_record;
    }

    @Override
    public void initView(View view) {
    }

    @Override
    public void doBusiness() {
        courseSelectionRecordList = new ArrayList<>();
        courseRecordPreImp = new CourseRecordPreImp(mContext, this);

        classRecordAdapter = new ClassRecordAdapter(mContext, courseSelectionRecordList);

        rvRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        rvRecyclerView.setAdapter(classRecordAdapter);

        View emptyView = getLayoutInflater().inflate(R.layout.item_empty_layout, null);
        ImageView emptyImg = (ImageView) emptyView.findViewById(R.id.icon);
        emptyImg.setImageResource(R.mipmap.empty_message);
        TextView txt = (TextView) emptyView.findViewById(R.id.no_msg);
        txt.setText("暂无内容");
        classRecordAdapter.setEmptyView(emptyView);

        classRecordAdapter.setOnItemClickListener(this);

        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setRefreshHeader(new ClassicsHeader(mContext));
        refreshLayout.setRefreshFooter(new ClassicsFooter(mContext));
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
        refreshLayout.setEnableLoadMoreWhenContentNotFull(true);
        // The first fetch is sent only after the adapter and refresh layout are set up, because
        // the callback uses both.
        courseRecordPreImp.courseRecordPre(mContext, 3, page, id);
    }

    @Override
    public void widgetClick(View v) {
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Intent intent = new Intent(mContext, NumberOfClassesActivity.class);
        intent.putExtra("id", courseSelectionRecordList.get(position).getCid());
        intent.putExtra("name", courseSelectionRecordList.get(position).getName());
        intent.putExtra("course_name", courseSelectionRecordList.get(position).getCourse_name());
        startActivity(intent);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The page is advanced before the request is sent and rolled back if the request fails.
        page++;
        courseRecordPreImp.courseRecordPre(mContext, 3, page, id);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Resetting to 1 makes the callback clear the list instead of appending to it.
        page = 1;
        courseRecordPreImp.courseRecordPre(mContext, 3, page, id);
    }

    @Override
    public void courseRecordView(List<CourseRecordBean> courseRecordBeans, int type) {
        if (3 == type) {
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
            if (courseRecordBeans != null) {
                if (page == 1) {
                    courseSelectionRecordList.clear();
                    courseSelectionRecordList.addAll(courseRecordBeans);
                    // A full first page of ten triggers an automatic request for page 2, so one
                    // refresh can fill two pages. For example, 10 records and then 4 more give 14
                    // rows, with load-more off.
                    if (courseRecordBeans.size() == 10) {
                        page = 2;
                        courseRecordPreImp.courseRecordPre(mContext, 3, page, id);
                    }
                } else {
                    courseSelectionRecordList.addAll(courseRecordBeans);
                }

                if (courseSelectionRecordList.size() > 0) {
                    // Each record's position is rewritten to its index in the whole list, so
                    // appended records continue the numbering. After batches of 10 and 4, the last
                    // record gets 13.
                    for (int i = 0; i < courseSelectionRecordList.size(); i++) {
                        courseSelectionRecordList.get(i).setPosition(i);
                    }
                }

                classRecordAdapter.notifyDataSetChanged();

                // Only a batch of exactly ten suggests another page exists. Anything shorter turns
                // pull-up off.
                if (courseRecordBeans.size() == 10) {
                    refreshLayout.setEnableLoadMore(true);
                } else {
                    refreshLayout.setEnableLoadMore(false);
                }

                // The top bar is hidden whenever no records are shown.
                if (courseSelectionRecordList.size() == 0) {
                    llTop.setVisibility(View.GONE);
                } else {
                    llTop.setVisibility(View.VISIBLE);
                }
            } else {
                llTop.setVisibility(View.GONE);
                // A null result undoes the page++ from onLoadMore, so the next pull-up asks for
                // the same page again. Page 1 stays at 1.
                if (page > 1) {
                    page--;
                }
            }
        }
    }

}

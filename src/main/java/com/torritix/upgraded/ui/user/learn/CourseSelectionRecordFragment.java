/*
 * Lists course records of request type 1 in pages of ten. Pull-down refresh reloads page 1, and
 * pull-up asks for the page after the last one that arrived. page holds the page of the request in
 * flight, and loadedPage holds the last page whose result came back non-null. courseRecordView
 * copies page into loadedPage, then replaces the list for page 1 or appends otherwise. Because
 * onLoadMore derives its page from loadedPage, a failed request needs no rollback. After each
 * result the records are renumbered, load-more is enabled only after a full batch, and the top bar
 * follows whether any record is shown.
 */
package com.torritix.upgraded.ui.user.learn;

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
import com.torritix.upgraded.adapter.CourseSelectionRecordAdapter;
import com.torritix.upgraded.base.MyBaseFragment;
import com.torritix.upgraded.bean.CourseRecordBean;
import com.torritix.upgraded.contract.CourseRecordContract;
import com.torritix.upgraded.presenter.CourseRecordPreImp;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class CourseSelectionRecordFragment extends MyBaseFragment implements OnRefreshListener, OnLoadMoreListener,
        BaseQuickAdapter.OnItemClickListener, CourseRecordContract.CourseRecordView {

    @BindView(R.id.rv_recyclerView)
    RecyclerView rvRecyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.ll_top)
    LinearLayout llTop;

    private CourseRecordPreImp courseRecordPreImp;
    private List<CourseRecordBean> courseSelectionRecordList;
    private CourseSelectionRecordAdapter courseSelectionRecordAdapter;
    private String id;
    /**
     * This is the page of the latest request, and the callback reads it to decide between
     * replacing and appending. A failed load-more asks for the same page again on the next pull-up.
     */
    private int page = 1;
    /**
     * Last page whose result arrived non-null. onLoadMore always counts from here, never from
     * page.
     */
    private int loadedPage = 1;

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    public CourseSelectionRecordFragment() {
    }

    public static CourseSelectionRecordFragment newInstance(String param1, String param2) {
        CourseSelectionRecordFragment fragment = new CourseSelectionRecordFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void doBusiness() {
        courseSelectionRecordList = new ArrayList<>();
        courseRecordPreImp = new CourseRecordPreImp(mContext, this);

        courseSelectionRecordAdapter = new CourseSelectionRecordAdapter(mContext, courseSelectionRecordList);

        rvRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        rvRecyclerView.setAdapter(courseSelectionRecordAdapter);

        View emptyView = getLayoutInflater().inflate(R.layout.item_empty_layout, null);
        ImageView emptyImg = (ImageView) emptyView.findViewById(R.id.icon);
        emptyImg.setImageResource(R.mipmap.empty_message);
        TextView txt = (TextView) emptyView.findViewById(R.id.no_msg);
        txt.setText("暂无内容");
        courseSelectionRecordAdapter.setEmptyView(emptyView);

        courseSelectionRecordAdapter.setOnItemClickListener(this);

        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setRefreshHeader(new ClassicsHeader(mContext));
        refreshLayout.setRefreshFooter(new ClassicsFooter(mContext));
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
        refreshLayout.setEnableLoadMoreWhenContentNotFull(true);
        // id is still null here unless initParams has already run with the arguments bundle.
        courseRecordPreImp.courseRecordPre(mContext, 1, page, id);
    }

    @Override
    public View bindView() {
        return null;
    }

    @Override
    public void initParams(Bundle params) {
        if (params != null) {
            // Reads the "param2" key, which holds newInstance's second argument.
            id = params.getString("param2");
        }
    }

    @Override
    public int bindLayout() {
        return R.layout.fragment_course_selection_record;
    }

    @Override
    public void initView(View view) {
    }

    @Override
    public void widgetClick(View v) {
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // For example, if pages 1 and 2 are loaded and the request for 3 fails, loadedPage is
        // still 2, so the next pull-up asks for 3 again.
        page = loadedPage + 1;
        courseRecordPreImp.courseRecordPre(mContext, 1, page, id);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        page = 1;
        courseRecordPreImp.courseRecordPre(mContext, 1, page, id);
    }

    @Override
    public void courseRecordView(List<CourseRecordBean> courseRecordBeans, int type) {
        if (1 == type) {
            refreshLayout.finishRefresh();
            // Both indicators are stopped because this one callback answers both refresh and
            // load-more.
            refreshLayout.finishLoadMore();
            if (courseRecordBeans != null) {
                // Set before the automatic page-2 request below changes page, so loadedPage
                // matches the data just applied.
                loadedPage = page;
                if (page == 1) {
                    courseSelectionRecordList.clear();
                    courseSelectionRecordList.addAll(courseRecordBeans);
                    // A full first page triggers page 2 at once. Its result appends, because page
                    // is 2 by then.
                    if (courseRecordBeans.size() == 10) {
                        page = 2;
                        courseRecordPreImp.courseRecordPre(mContext, 1, page, id);
                    }
                } else {
                    courseSelectionRecordList.addAll(courseRecordBeans);
                }

                if (courseSelectionRecordList.size() > 0) {
                    // Positions are rewritten across the whole list, so appended rows continue the
                    // numbering of the earlier ones.
                    for (int i = 0; i < courseSelectionRecordList.size(); i++) {
                        courseSelectionRecordList.get(i).setPosition(i);
                    }
                }

                courseSelectionRecordAdapter.notifyDataSetChanged();

                // Exactly ten means another page may exist. Fewer turns pull-up off.
                if (courseRecordBeans.size() == 10) {
                    refreshLayout.setEnableLoadMore(true);
                } else {
                    refreshLayout.setEnableLoadMore(false);
                }

                if (courseSelectionRecordList.size() == 0) {
                    llTop.setVisibility(View.GONE);
                } else {
                    llTop.setVisibility(View.VISIBLE);
                }
            } else {
                // A null result hides the top bar but leaves the list, page and loadedPage as they
                // were.
                llTop.setVisibility(View.GONE);
            }
        }
    }

}

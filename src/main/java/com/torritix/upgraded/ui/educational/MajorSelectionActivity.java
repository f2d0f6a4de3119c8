/*
 * Shows the class periods (班期) of one lesson type as grouped rows in a RecyclerView inside a
 * pull-to-refresh layout, with the data fetched through SubLessonTypesPreImp. initParams stores
 * the lesson type id, the display names and the ids of periods already chosen. doBusiness builds
 * the list, adapter, empty view and refresh header, then asks the presenter for page 1. The
 * presenter answers through subLessonTypesView, which refills the list given to the adapter and
 * flags every period whose id appears in classIds as selected. A pull-down repeats the same
 * request and goes through the same callback.
 */
package com.torritix.upgraded.ui.educational;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.torritix.upgraded.R;
import com.torritix.upgraded.adapter.MajorSelectionAdapter;
import com.torritix.upgraded.base.MyBaseActivity;
import com.torritix.upgraded.bean.SubLessonTypesBean;
import com.torritix.upgraded.contract.SubLessonTypesContract;
import com.torritix.upgraded.presenter.SubLessonTypesPreImp;
import com.torritix.upgraded.ui.view.TitleView;
import com.gyf.barlibrary.ImmersionBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class MajorSelectionActivity  extends MyBaseActivity
        implements BaseQuickAdapter.OnItemClickListener, OnRefreshListener, OnLoadMoreListener, SubLessonTypesContract.SubLessonTypesView {

    @BindView(R.id.tv_title)
    TitleView tvTitle;
    @BindView(R.id.rv_recyclerView)
    RecyclerView rvRecyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tv_name)
    TextView tvName;

    /**
     * Read with Bundle.getString, so it is null when the extra is missing; it is passed unchanged
     * to both the adapter and every presenter request.
     */
    private String lesson_type_id;
    private String name;
    private String course_name;
    /**
     * One inner list per group of periods. It is created once in doBusiness and afterwards only
     * cleared and refilled, so the reference handed to the adapter constructor is never replaced.
     */
    private List<List<SubLessonTypesBean.DataBean>> subLessonTypesBeanList;
    private MajorSelectionAdapter majorSelectionAdapter;

    /**
     * Never changed, so every request, including each refresh, asks for page 1.
     */
    private int page = 1;


    private SubLessonTypesPreImp subLessonTypesPreImp;
    /**
     * Replaced by the "classIds" extra in initParams, which can leave it null when that extra is
     * absent; subLessonTypesView checks for that.
     */
    private List<Integer> classIds = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .transparentStatusBar()
                .fitsSystemWindows(false)
                .init();
    }

    @Override
    public void doBusiness() {
        tvTitle.setTitle("选择班期");
        tvTitle.setBackArrow();
        // The leading spaces indent the text. A null name shows as "null" after them, because
        // string concatenation turns null into that word.
        tvName.setText("     " + name);

        subLessonTypesBeanList = new ArrayList<>();
        majorSelectionAdapter = new MajorSelectionAdapter(mContext, subLessonTypesBeanList,lesson_type_id, course_name);

        rvRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        rvRecyclerView.setAdapter(majorSelectionAdapter);

        // Inflated without a parent and given to the adapter, which shows it in place of rows
        // while the list is empty.
        View mEmptyView = getLayoutInflater().inflate(
                R.layout.item_empty_layout, null);
        ImageView iv_icon = (ImageView) mEmptyView.findViewById(R.id.icon);
        iv_icon.setImageResource(R.mipmap.empty_message);
        TextView tv_no_msg = (TextView) mEmptyView.findViewById(R.id.no_msg);
        tv_no_msg.setText("暂无内容");
        majorSelectionAdapter.setEmptyView(mEmptyView);

        majorSelectionAdapter.setOnItemClickListener(this);
        refreshLayout.setEnableRefresh(true);
        // Load-more stays off, so the layout does not trigger onLoadMore; only a pull-down reaches
        // the presenter again.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setRefreshHeader(new ClassicsHeader(mContext));
        refreshLayout.setRefreshFooter(new ClassicsFooter(mContext));
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);

        // Indicator keyed "1", closed by loaded("1") when subLessonTypesView receives the data.
        loading("1", "");

        // Must exist before the first pull-down, because onRefresh uses it without a null check.
        subLessonTypesPreImp = new SubLessonTypesPreImp(mContext,  this);
        subLessonTypesPreImp.subLessonTypesPre(mContext, page, lesson_type_id);

    }

    @Override
    public void initParams(Bundle bundle){
        if (bundle != null) {
            lesson_type_id = bundle.getString("lesson_type_id");
            name = bundle.getString("name");
            classIds = bundle.getIntegerArrayList("classIds");
            // The openers hand the course title on as "name" only; 选择校区 shows it as the course.
            course_name = bundle.getString("course_name", name);
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Repeats the first request with the unchanged page 1; subLessonTypesView ends the refresh
        // animation when the answer arrives.
        subLessonTypesPreImp.subLessonTypesPre(mContext,  page, lesson_type_id);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {

    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

    }

    @Override
    public void subLessonTypesView(List<List<SubLessonTypesBean.DataBean>> subLessonTypesBeanList) {
        // Ends both the first-load indicator and a pull-down refresh, whichever one started this
        // request.
        loaded("1");
        refreshLayout.finishRefresh();
        // Null only before doBusiness has run. After that, each answer fully replaces the previous
        // rows.
        if (this.subLessonTypesBeanList != null) {
            this.subLessonTypesBeanList.clear();
            this.subLessonTypesBeanList.addAll(subLessonTypesBeanList);

            // Example: classIds [5, 9] and groups [[3, 5], [9]] mark the second item of the first
            // group and the single item of the second; item 3 keeps the value it was delivered
            // with.
            if (classIds != null && classIds.size() > 0) {
                if (this.subLessonTypesBeanList != null && this.subLessonTypesBeanList.size() > 0) {
                    for (int i = 0; i < this.subLessonTypesBeanList.size(); i++) {
                        for (int j = 0; j < this.subLessonTypesBeanList.get(i).size(); j++) {
                            for (int k = 0; k < classIds.size(); k++) {
                                if (this.subLessonTypesBeanList.get(i).get(j).getId() == classIds.get(k)) {
                                    this.subLessonTypesBeanList.get(i).get(j).setSelected(true);
                                }
                            }
                        }
                    }
                }
            }

            majorSelectionAdapter.notifyDataSetChanged();
        }
    }

    @Override
    protected int getLayoutId() {
        return 0;
    }

    @Override
    public View bindView() {
        return null;
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_major_selection;
    }

    @Override
    public void widgetClick(View v) {

    }

}

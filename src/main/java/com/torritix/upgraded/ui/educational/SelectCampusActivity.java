/*
 * Shows the campuses for one major category and lets the user pick one, then opens
 * ChooseMyCourseActivity with that campus and the course values received in the launch bundle.
 * initParams stores the bundle values. doBusiness wires the list, the pull-to-refresh layout and
 * the presenter, then shows a loading state and asks CourseCampusesPreImp for campuses.
 * courseCampusesView receives the result, ends loading and refresh, and refills
 * selectCampusStringList. Both click paths leave the tapped campus with status "1" before
 * launching the next screen, and pulling down repeats the same request.
 */
package com.torritix.upgraded.ui.educational;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.torritix.upgraded.R;
import com.torritix.upgraded.adapter.CampusListAdapter;
import com.torritix.upgraded.base.MyBaseActivity;
import com.torritix.upgraded.bean.CourseCampuses;
import com.torritix.upgraded.contract.CourseCampusesContract;
import com.torritix.upgraded.presenter.CourseCampusesPreImp;
import com.torritix.upgraded.ui.view.TitleView;
import com.example.library.AutoFlowLayout;
import com.example.library.FlowAdapter;
import com.gyf.barlibrary.ImmersionBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择校区
 */
public class SelectCampusActivity extends MyBaseActivity implements CourseCampusesContract.CourseCampusesView, BaseQuickAdapter.OnItemClickListener, OnRefreshListener, OnLoadMoreListener {

    @BindView(R.id.auto_flowLayout)
    AutoFlowLayout autoFlowLayout;
    @BindView(R.id.tv_title)
    TitleView tvTitle;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_course_detail)
    TextView tv_course_detail;
    @BindView(R.id.rv_recyclerView)
    RecyclerView rvRecyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    /**
     * One list backs both the RecyclerView adapter and the flow-layout adapter; it is cleared and
     * refilled in place, and the flow layout colours each chip from its status string ("0" or
     * "1").
     */
    private List<CourseCampuses> selectCampusStringList;

    private CourseCampusesPreImp courseCampusesPreImp;
    /**
     * Read from the launch bundle in initParams and forwarded unchanged to ChooseMyCourseActivity;
     * major_categories_id is also the presenter's query key, and all of these stay 0 or null when
     * no bundle arrives.
     */
    private int major_categories_id, stage;
    private int lesson_type_id;
    private String name, course_type;

    private CampusListAdapter campusListAdapter;
    private boolean show_chose_type = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Makes the status bar transparent with dark icons; fitsSystemWindows(false) lets the
        // layout draw underneath the bar.
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .transparentStatusBar()
                .fitsSystemWindows(false)
                .init();
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_select_campus;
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
    public void doBusiness() {
        tvTitle.setTitle("选择校区");
        tvTitle.setBackArrow();
        selectCampusStringList = new ArrayList<>();
        // The presenter is given this activity as its view, so results come back through
        // courseCampusesView.
        courseCampusesPreImp = new CourseCampusesPreImp(mContext, this);
        campusListAdapter = new CampusListAdapter(mContext, selectCampusStringList);
        rvRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        rvRecyclerView.setAdapter(campusListAdapter);
        // The adapter shows this view while the list has no items, including before the first
        // response arrives.
        View emptyView = getLayoutInflater().inflate(R.layout.item_empty_layout, null);
        ImageView icon = emptyView.findViewById(R.id.icon);
        icon.setImageResource(R.mipmap.empty_message);
        TextView no_msg = emptyView.findViewById(R.id.no_msg);
        no_msg.setText("暂无内容");
        campusListAdapter.setEmptyView(emptyView);
        campusListAdapter.setOnItemClickListener(this);
        refreshLayout.setEnableRefresh(true);
        // Load more is off, so the footer does not trigger onLoadMore; only pull-to-refresh
        // reloads.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setRefreshHeader(new ClassicsHeader(mContext));
        refreshLayout.setRefreshFooter(new ClassicsFooter(mContext));
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
        // loading("1", "") is paired with loaded("1") in courseCampusesView; the request uses
        // major_categories_id, which is 0 when no bundle was supplied.
        loading("1", "");
        courseCampusesPreImp.courseCampusesPre(mContext, major_categories_id);
        // tvName shows course_type and tv_course_detail shows name, both taken straight from the
        // bundle, so either may be null.
        tvName.setText(course_type);
        tv_course_detail.setText(name);

    }

    @Override
    public void initParams(Bundle bundle) {
        if (bundle != null) {
            major_categories_id = bundle.getInt("major_categories_id");
            lesson_type_id = bundle.getInt("lesson_type_id");
            name = bundle.getString("name");
            stage = bundle.getInt("stage");
            show_chose_type = bundle.getBoolean("show_chose_type");
            course_type = bundle.getString("course_type");
        }

    }

    /**
     * Builds one chip per campus in autoFlowLayout. Each chip's colours follow its status. A tap
     * toggles that campus, rebuilds every chip so the colours match, then opens
     * ChooseMyCourseActivity for the tapped campus, whether it was just selected or deselected.
     */
    private void initAutoView() {
        autoFlowLayout.setAdapter(new FlowAdapter(selectCampusStringList) {
            @Override
            public View getView(int position) {
                View inflate = LayoutInflater.from(mContext).inflate(R.layout.item_select_campus, null, false);
                TextView tv = inflate.findViewById(R.id.auto_tv);
                tv.setText(selectCampusStringList.get(position).getTitle());

                // "0" gives dark text on a white background and "1" white text on blue; any other
                // status keeps the chip layout's defaults.
                if ("0".equals(selectCampusStringList.get(position).getStatus())) {
                    tv.setTextColor(Color.parseColor("#333333"));
                    Drawable drawable = mContext.getResources().getDrawable(R.drawable.bg_write_6dp);
                    tv.setBackground(drawable);

                } else if ("1".equals(selectCampusStringList.get(position).getStatus())) {
                    tv.setTextColor(Color.parseColor("#ffffff"));
                    Drawable drawable = mContext.getResources().getDrawable(R.drawable.bg_blue_6dp);
                    tv.setBackground(drawable);
                }
                tv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Toggle the tapped campus; selecting one clears all others
                        if ("0".equals(selectCampusStringList.get(position).getStatus())) {
                            selectCampusStringList.get(position).setStatus("1");
                            for (int i = 0; i < selectCampusStringList.size(); i++) {
                                if (i != position) {
                                    selectCampusStringList.get(i).setStatus("0");
                                }
                            }
                        } else {
                            selectCampusStringList.get(position).setStatus("0");
                        }
                        // Clears the current chips before initAutoView builds a fresh set from the
                        // updated statuses.
                        autoFlowLayout.removeAllViews();
                        initAutoView();

                        Intent intent = new Intent(mContext, ChooseMyCourseActivity.class);
                        intent.putExtra("lesson_type_id", lesson_type_id);
                        intent.putExtra("major_categories_id", major_categories_id);
                        intent.putExtra("name", name);
                        // position is the chip index captured when the chip was built; the list is
                        // not resized here, so it still points at the tapped campus.
                        intent.putExtra("campus_id", selectCampusStringList.get(position).getId());
                        intent.putExtra("campus_name", selectCampusStringList.get(position).getTitle());
                        intent.putExtra("stage", stage);
                        startActivity(intent);

                    }
                });
                return inflate;
            }
        });
    }

    @Override
    public void widgetClick(View v) {

    }

    @Override
    public void courseCampusesView(List<CourseCampuses> list) {

        loaded("1");
        refreshLayout.finishRefresh();
        // A null list leaves the previous entries on screen, but the loading state and the refresh
        // animation have already been ended above.
        if (list != null) {
            selectCampusStringList.clear();
            selectCampusStringList.addAll(list);
            // Every freshly loaded campus starts unselected, whatever status came with the data.
            for (int i = 0; i < selectCampusStringList.size(); i++) {
                selectCampusStringList.get(i).setStatus("0");
            }
            campusListAdapter.notifyDataSetChanged();
        }

    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

        // Marks only the tapped row as selected; tapping position 2 of four rows gives the
        // statuses 0, 0, 1, 0.
        for (int i = 0; i < selectCampusStringList.size(); i++) {
            if (position == i) {
                selectCampusStringList.get(i).setStatus("1");
            } else {
                selectCampusStringList.get(i).setStatus("0");
            }
        }

        campusListAdapter.notifyDataSetChanged();
        Intent intent = new Intent(mContext, ChooseMyCourseActivity.class);
        intent.putExtra("lesson_type_id", lesson_type_id);
        intent.putExtra("major_categories_id", major_categories_id);
        intent.putExtra("name", name);
        intent.putExtra("campus_id", selectCampusStringList.get(position).getId());
        intent.putExtra("campus_name", selectCampusStringList.get(position).getTitle());
        intent.putExtra("stage", stage);
        // This path also forwards course_type along with the campus id and title.
        intent.putExtra("course_type", course_type);
        startActivity(intent);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Sends the same request as doBusiness; finishRefresh is called later, in
        // courseCampusesView, once the list arrives.
        loading("1", "");
        courseCampusesPreImp.courseCampusesPre(mContext, major_categories_id);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {

    }
}

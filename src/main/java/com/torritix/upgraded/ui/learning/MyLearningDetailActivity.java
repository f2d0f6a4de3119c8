/*
 * Shows one course's details. doBusiness sets the title and an adapter over an empty list with a
 * waiting-for-scheduling empty view. It then shows a loading indicator and asks
 * CourseStudyDetailPreImp for the course matching the id stored by initParams. The presenter
 * answers through courseStudyDetailView, which fills the header text views, replaces the list
 * contents and hands class identifiers to the adapter.
 */
package com.torritix.upgraded.ui.learning;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.torritix.upgraded.R;
import com.torritix.upgraded.adapter.LearningDetailAdapter;
import com.torritix.upgraded.base.MyBaseActivity;
import com.torritix.upgraded.bean.SubLessonDetailTypeBean;
import com.torritix.upgraded.contract.CourseStudyDetailContract;
import com.torritix.upgraded.presenter.CourseStudyDetailPreImp;
import com.torritix.upgraded.ui.view.TitleView;
import com.gyf.barlibrary.ImmersionBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

import java.util.ArrayList;
import java.util.List;

public class MyLearningDetailActivity extends MyBaseActivity implements CourseStudyDetailContract.CourseStudyDetailView {
    @BindView(R.id.tv_title)
    TitleView tvTitle;
    @BindView(R.id.rv_recyclerView)
    RecyclerView rvRecyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_lesson_class_name)
    TextView tv_lesson_class_name;
    @BindView(R.id.tv_opening_date)
    TextView tv_opening_date;
    @BindView(R.id.tv_campus)
    TextView tv_campus;
    /**
     * Course id from the "id" extra; null if the extras were missing.
     */
    private String id;
    private List<SubLessonDetailTypeBean.ListBean> learningDetailList;
    private LearningDetailAdapter learningDetailAdapter;
    private CourseStudyDetailPreImp courseStudyDetailPreImp;

    @Override
    protected int getLayoutId() {
        return 0;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate and gives a transparent status bar with dark icons. Content is
        // not inset for system windows, so the layout draws beneath the status bar.
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .transparentStatusBar()
                .fitsSystemWindows(false)
                .init();
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_my_learning_detail;
    }

    @Override
    public View bindView() {
        return null;
    }

    @Override
    public void widgetClick(View v) {

    }

    @Override
    public void doBusiness() {
        tvTitle.setTitle("我的课程");
        tvTitle.setBackArrow();
        learningDetailList = new ArrayList<>();
        learningDetailAdapter = new LearningDetailAdapter(mContext, learningDetailList);
        rvRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        rvRecyclerView.setAdapter(learningDetailAdapter);
        // The empty view is set before any data arrives, so it shows during loading and stays
        // whenever the course list comes back empty. Its message asks the user to wait for the
        // teacher to schedule classes.
        View view = getLayoutInflater().inflate(R.layout.item_empty_layout, null);
        view.setBackground(null);
        ImageView icon = view.findViewById(R.id.icon);
        icon.setImageResource(R.mipmap.waiting_for_class);
        TextView no_msg = view.findViewById(R.id.no_msg);
        no_msg.setText("请等待老师排班次...");
        learningDetailAdapter.setEmptyView(view);
        // Pull gestures are disabled; header and footer are attached, but no refresh listener is
        // set here.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setRefreshHeader(new ClassicsHeader(mContext));
        refreshLayout.setRefreshFooter(new ClassicsFooter(mContext));

        // "1" is the key that courseStudyDetailView passes to loaded to hide this indicator.
        loading("1", "");
        courseStudyDetailPreImp = new CourseStudyDetailPreImp(mContext, this);
        courseStudyDetailPreImp.courseStudyDetailPre(mContext, id);
    }

    @Override
    public void initParams(Bundle params) {
        if (params != null) {
            id = params.getString("id");
        }
    }

    @Override
    public void courseStudyDetailView(SubLessonDetailTypeBean subLessonDetailTypeBean) {
        loaded("1");
        // A null result hides the indicator but leaves the header and the list unchanged.
        if (subLessonDetailTypeBean != null) {
            tv_lesson_class_name.setText(subLessonDetailTypeBean.getPar_name());
            // Each label is a fixed prefix plus the field value, e.g. campus "North" gives "校区 :
            // North".
            tv_name.setText(String.format("班期 : %s", subLessonDetailTypeBean.getLesson_type_name()));
            tv_campus.setText(String.format("校区 : %s", subLessonDetailTypeBean.getCampus()));
            tv_opening_date.setText(String.format("展示日期: %s", subLessonDetailTypeBean.getStart_end()));
            learningDetailList.clear();
            List<SubLessonDetailTypeBean.ListBean> listView = subLessonDetailTypeBean.getList();
            learningDetailList.addAll(listView);
            // lesson_type_id is converted to its String form by concatenation, e.g. 12 becomes
            // "12", before going to the adapter with the class and type names.
            learningDetailAdapter.setData(subLessonDetailTypeBean.getLesson_type_id() + "", subLessonDetailTypeBean.getPar_name(), subLessonDetailTypeBean.getLesson_type_name());
            learningDetailAdapter.notifyDataSetChanged();
        }
    }
}

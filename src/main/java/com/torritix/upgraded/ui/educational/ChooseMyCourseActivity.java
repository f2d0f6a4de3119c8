/*
 * Lists class groups from the server, lets the user tick classes and submits them as one
 * comma-separated id string. The list field is shared: the adapter renders it, the two event
 * handlers rewrite each class's status in place, and widgetClick reads the statuses back, so
 * status "1" is the only record of a pick. The first load and pull-to-refresh send the same
 * request. The commit reply routes back to the screen in the stack with CLEAR_TOP and SINGLE_TOP
 * and closes this one.
 */
package com.torritix.upgraded.ui.educational;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torritix.upgraded.R;
import com.torritix.upgraded.adapter.ChooseMyCourseAdapter;
import com.torritix.upgraded.base.MyBaseActivity;
import com.torritix.upgraded.bean.CourseClassesBean;
import com.torritix.upgraded.bean.CourseResultBean;
import com.torritix.upgraded.contract.CourseCommitContract;
import com.torritix.upgraded.contract.MyCourseClassesContract;
import com.torritix.upgraded.event.MyMultipleChoiceEvent;
import com.torritix.upgraded.event.SingleChoiceEvent;
import com.torritix.upgraded.presenter.CourseCommitPreImp;
import com.torritix.upgraded.presenter.MyCourseClassesPreImp;
import com.torritix.upgraded.ui.learning.course.MyCourseSelectListActivity;
import com.torritix.upgraded.ui.view.TitleView;
import com.torritix.upgraded.utils.Tools;
import com.gyf.barlibrary.ImmersionBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择课程: the classes of one sub lesson type at the chosen campus. Groups with an empty
 * profession are single choice, the others multiple choice; the adapter posts the taps as
 * SingleChoiceEvent / MyMultipleChoiceEvent. Submitting sends the picked class ids joined with
 * "," and returns the result to the study plan or to MyCourseSelectionActivity, where it began.
 */
public class ChooseMyCourseActivity extends MyBaseActivity implements MyCourseClassesContract.MyCourseClassesView,
        CourseCommitContract.CourseCommitView, OnRefreshListener {

    private TitleView tvTitle;
    private TextView tvName;
    private TextView tvCampusName;
    private SmartRefreshLayout refreshLayout;
    private RecyclerView rvRecyclerView;
    private Button tvSubmit;

    private int lesson_type_id;
    /**
     * Not sent in any request; it is only carried back in the result intent, as are name and
     * campus_name.
     */
    private int major_categories_id;
    private int stage;
    private String name;
    private String campus_id;
    private String campus_name;
    private String course_type;

    /**
     * The adapter holds this same list instance, so replies clear and refill it; assigning a new
     * list here would leave the adapter drawing the old one.
     */
    private List<CourseClassesBean> courseClassesBeanList;
    private ChooseMyCourseAdapter chooseMyCourseAdapter;
    private MyCourseClassesPreImp myCourseClassesPreImp;
    private CourseCommitPreImp courseCommitPreImp;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .transparentStatusBar()
                .fitsSystemWindows(false)
                .init();
    }

    /**
     * Extras from SelectCampusActivity; campus_id arrives as a String, course_type only from the
     * list tap.
     */
    @Override
    public void initParams(Bundle bundle) {
        if (bundle != null) {
            lesson_type_id = bundle.getInt("lesson_type_id");
            major_categories_id = bundle.getInt("major_categories_id");
            name = bundle.getString("name");
            campus_id = bundle.getString("campus_id");
            campus_name = bundle.getString("campus_name");
            stage = bundle.getInt("stage");
            course_type = bundle.getString("course_type");
        }
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_choose_my_course;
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
    public void doBusiness() {
        tvTitle = (TitleView) findViewById(R.id.tv_title);
        tvName = (TextView) findViewById(R.id.tv_name);
        tvCampusName = (TextView) findViewById(R.id.tv_campus_name);
        refreshLayout = (SmartRefreshLayout) findViewById(R.id.refreshLayout);
        rvRecyclerView = (RecyclerView) findViewById(R.id.rv_recyclerView);
        tvSubmit = (Button) findViewById(R.id.tv_submit);
        tvSubmit.setOnClickListener(this);
        tvTitle.setTitle("选择课程");
        tvTitle.setBackArrow();
        tvName.setText(name);
        tvCampusName.setText(campus_name);

        courseClassesBeanList = new ArrayList<>();
        chooseMyCourseAdapter = new ChooseMyCourseAdapter(mContext, courseClassesBeanList);
        rvRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        rvRecyclerView.setAdapter(chooseMyCourseAdapter);
        // Inflated with no parent and handed to the adapter as its empty view, with a fixed icon
        // and text.
        View emptyView = getLayoutInflater().inflate(R.layout.item_empty_layout, null);
        ImageView icon = emptyView.findViewById(R.id.icon);
        icon.setImageResource(R.mipmap.empty_message);
        TextView noMsg = emptyView.findViewById(R.id.no_msg);
        noMsg.setText("暂无内容");
        chooseMyCourseAdapter.setEmptyView(emptyView);

        refreshLayout.setEnableRefresh(true);
        // Pull-to-refresh only; the whole list comes in one reply, so there is no paging.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setRefreshHeader(new ClassicsHeader(mContext));
        refreshLayout.setOnRefreshListener(this);

        myCourseClassesPreImp = new MyCourseClassesPreImp(mContext, this);
        courseCommitPreImp = new CourseCommitPreImp(mContext, this);
        // Key "1" covers the list request and key "2" the commit, so the two waits are closed
        // independently.
        loading("1", "");
        myCourseClassesPreImp.myCourseClassesPre(mContext, lesson_type_id, campusId());
    }

    /**
     * campus_id arrives as a String but both requests need an int; the parse gives "12" → 12,
     * while "abc" or null throw into the catch and give 0.
     */
    private int campusId() {
        try {
            return Integer.parseInt(campus_id);
        } catch (Exception e) {
            return 0;
        }
    }

    @Override
    public void widgetClick(View v) {
        switch (v.getId()) {
            case R.id.tv_submit:
                StringBuilder classIds = new StringBuilder();
                for (CourseClassesBean group : courseClassesBeanList) {
                    // Groups without a class list are skipped, so a null list does not stop the
                    // scan.
                    if (group.getClasses() == null) {
                        continue;
                    }
                    for (CourseClassesBean.ClassesBean classesBean : group.getClasses()) {
                        // Only status "1" counts as picked; the constant is on the left, so a null
                        // status is just not picked.
                        if ("1".equals(classesBean.getStatus())) {
                            // The comma goes before every id except the first: picks 7, 9 and 12
                            // give "7,9,12".
                            if (classIds.length() > 0) {
                                classIds.append(",");
                            }
                            classIds.append(classesBean.getId());
                        }
                    }
                }
                // With nothing picked a toast is shown instead of a request.
                if (classIds.length() == 0) {
                    Tools.showToast(mContext, "请选择课程");
                } else {
                    loading("2", "");
                    courseCommitPreImp.courseCommitPre(mContext, lesson_type_id, campusId(), classIds.toString());
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void myCourseClassesView(List<CourseClassesBean> list) {
        loaded("1");
        // finishRefresh runs after both the first load and a pull, ending the header even when the
        // reply is null.
        refreshLayout.finishRefresh();
        // A null reply keeps the current list and its picks; a non-null one replaces everything,
        // including picks not yet submitted.
        if (list != null) {
            courseClassesBeanList.clear();
            courseClassesBeanList.addAll(list);
            chooseMyCourseAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void courseCommitView(CourseResultBean courseResultBean) {
        loaded("2");
        if (courseResultBean != null) {
            // Back to the screen the choice began on, already in the stack: the study plan or the
            // course-selection screen. It reads these in onNewIntent and shows the result: the
            // study plan the online/offline choice, course selection the dialog for state 2 (free
            // selection) or 4 (review).
            Intent intent = new Intent(mContext, Tools.isExistenceActivity(MyCourseSelectListActivity.class, mContext)
                    ? MyCourseSelectListActivity.class : MyCourseSelectionActivity.class);
            // CLEAR_TOP with SINGLE_TOP removes the screens above the target and hands this intent
            // to the existing instance instead of starting a new one.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            intent.putExtra("state", courseResultBean.getStage());
            // The deadline from the reply is put under both "date" and "book_berth_deadline".
            intent.putExtra("date", courseResultBean.getBook_berth_deadline());
            intent.putExtra("lesson_type_id", courseResultBean.getLesson_type_id());
            intent.putExtra("major_categories_id", major_categories_id);
            intent.putExtra("name", name);
            intent.putExtra("campus_name", campus_name);
            intent.putExtra("book_berth_deadline", courseResultBean.getBook_berth_deadline());
            startActivity(intent);
            finish();
        }
    }

    /**
     * Single-choice group: the tapped class takes the posted status, the group's other classes
     * are cleared.
     */
    public void onEventMainThread(SingleChoiceEvent event) {
        for (CourseClassesBean group : courseClassesBeanList) {
            // Groups match by id; a null group id or class id never matches, so such rows never
            // change.
            if (group.getId() != null && group.getId().equals(event.getGroupId()) && group.getClasses() != null) {
                for (CourseClassesBean.ClassesBean classesBean : group.getClasses()) {
                    if (classesBean.getId() != null && classesBean.getId().equals(event.getClassId())) {
                        // The tapped class takes whatever status the event carries, and every
                        // other class in the group is forced to "0", so at most one class per
                        // group is "1".
                        classesBean.setStatus(event.getStatus());
                    } else {
                        classesBean.setStatus("0");
                    }
                }
            }
        }
        // The whole list is redrawn because the event carries ids, not a row position.
        chooseMyCourseAdapter.notifyDataSetChanged();
    }

    /**
     * Multiple-choice group: only the tapped class changes.
     */
    public void onEventMainThread(MyMultipleChoiceEvent event) {
        for (CourseClassesBean group : courseClassesBeanList) {
            if (group.getId() != null && group.getId().equals(event.getGroupId()) && group.getClasses() != null) {
                for (CourseClassesBean.ClassesBean classesBean : group.getClasses()) {
                    if (classesBean.getId() != null && classesBean.getId().equals(event.getClassId())) {
                        // Other classes keep their status, so several classes in one group can be
                        // "1" at once.
                        classesBean.setStatus(event.getStatus());
                    }
                }
            }
        }
        chooseMyCourseAdapter.notifyDataSetChanged();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Same request as the first load, but no wait is opened; the refresh header is the only
        // progress shown.
        myCourseClassesPreImp.myCourseClassesPre(mContext, lesson_type_id, campusId());
    }
}

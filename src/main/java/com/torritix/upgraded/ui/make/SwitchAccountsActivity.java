/*
 * Shows course choices in two flow layouts: the courses already chosen, and a paged, searchable
 * list of all courses. Every load goes through courseSubjectPre with the current search and page,
 * and courseSubjectView rebuilds both layouts from the reply. Tapping a chosen course stores its
 * id and name in shared preferences, posts a NewSelectedCourseEvent and closes the screen. Tapping
 * an open course asks for confirmation and sends addCoursesPre; on success addCoursesView reloads
 * page 1 with no search. The search, page, course_limit and selectedPosition fields carry state
 * between these clicks, dialogs and callbacks.
 */
package com.torritix.upgraded.ui.make;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.torritix.upgraded.R;
import com.torritix.upgraded.base.MyBaseActivity;
import com.torritix.upgraded.base.net.utils.SharedPreferencesUtils;
import com.torritix.upgraded.bean.AddCourseNameBean;
import com.torritix.upgraded.bean.CourseSubjectBean;
import com.torritix.upgraded.bean.MyAllCourseBean;
import com.torritix.upgraded.bean.MyCourseSelectedBean;
import com.torritix.upgraded.contract.CourseSubjectContract;
import com.torritix.upgraded.contract.SwitchCoursesContract;
import com.torritix.upgraded.event.NewSelectedCourseEvent;
import com.torritix.upgraded.presenter.CourseSubjectPreImp;
import com.torritix.upgraded.presenter.SwitchCoursesPreImp;
import com.torritix.upgraded.ui.view.TitleView;
import com.torritix.upgraded.utils.Tools;
import com.example.library.AutoFlowLayout;
import com.example.library.FlowAdapter;
import com.gyf.barlibrary.ImmersionBar;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

public class SwitchAccountsActivity extends MyBaseActivity implements CourseSubjectContract.CourseSubjectView, SwitchCoursesContract.SwitchCoursesView {
    @BindView(R.id.tv_title)
    TitleView tvTitle;
    @BindView(R.id.selected_auto_flowLayout)
    AutoFlowLayout selected_auto_flowLayout;
    @BindView(R.id.all_auto_flowLayout)
    AutoFlowLayout all_auto_flowLayout;
    @BindView(R.id.et_subject)
    EditText etSubject;
    @BindView(R.id.tv_more)
    TextView tvMore;
    private CourseSubjectPreImp courseSubjectPreImp;
    private SwitchCoursesPreImp switchCoursesPreImp;
    private List<AddCourseNameBean> myCourseList;
    private List<CourseSubjectBean.AllBean> allBeanList;
    private List<CourseSubjectBean.SelectedBean> selectedBeanList;
    /**
     * Search text sent with each request; it is reset to an empty string by reset and by a
     * successful add, and only the search button sets it from non-empty input.
     */
    private String search = "";
    /**
     * One-based page sent with each request; a reply for page 1 replaces the all-courses list,
     * while higher pages append to it.
     */
    private int page = 1;
    /**
     * Copied from every reply; the add flow is refused while the chosen list size equals it, e.g.
     * a limit of 3 with three chosen courses.
     */
    private int course_limit = 0;
    private boolean isSure;
    /**
     * Index into allBeanList of the course awaiting confirmation; the dialog's positive button
     * reads the course id from here rather than from the id argument of hintCourses.
     */
    private int selectedPosition;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImmersionBar.with(this).statusBarDarkFont(true).transparentStatusBar().fitsSystemWindows(false).init();
    }

    @Override
    public void initParams(Bundle params) {
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_switch_accounts;
    }

    @Override
    public View bindView() {
        return null;
    }

    @Override
    public void doBusiness() {
        tvTitle.setTitle("切换选课");
        tvTitle.setBackArrow();
        courseSubjectPreImp = new CourseSubjectPreImp(mContext, this);
        switchCoursesPreImp = new SwitchCoursesPreImp(mContext, this);
        // Opens the loading indicator that courseSubjectView closes with loaded("1").
        loading("1", "");
        courseSubjectPreImp.courseSubjectPre(mContext, search, page);
        myCourseList = new ArrayList<>();
        allBeanList = new ArrayList<>();
        selectedBeanList = new ArrayList<>();
    }

    @OnClick({R.id.tv_more, R.id.tv_reset, R.id.tv_search})
    @Override
    public void widgetClick(View v) {
        switch (v.getId()) {
            case R.id.tv_more://更多
                // The search is kept while the page advances, so "more" after a search appends
                // the next page of the same search.
                page++;
                loading("1", "");
                courseSubjectPreImp.courseSubjectPre(mContext, search, page);
                break;
            case R.id.tv_reset://重置
                // Clearing both the field and the stored search means later "more" pages follow
                // the unfiltered list.
                search = "";
                etSubject.setText("");
                page = 1;
                courseSubjectPreImp.courseSubjectPre(mContext, search, page);
                break;
            case R.id.tv_search://搜索
                // Empty input only shows a toast; no request is sent and the previous search stays
                // in effect.
                if (TextUtils.isEmpty(etSubject.getText().toString())) {
                    Tools.showToast(mContext, "请完整输入");
                } else {
                    search = etSubject.getText().toString();
                    page = 1;
                    loading("1", "");
                    courseSubjectPreImp.courseSubjectPre(mContext, search, page);
                }
                break;
        }
    }

    /***
     * 初始化
     */
    private void initAutoView() {
        // Both layouts are emptied and given new adapters, so each reply redraws every chip from
        // the current lists.
        selected_auto_flowLayout.removeAllViews();
        selected_auto_flowLayout.setAdapter(new FlowAdapter(selectedBeanList) {
            @Override
            public View getView(final int position) {
                View view = LayoutInflater.from(mContext).inflate(R.layout.item_test_search_view, null, false);
                TextView tv = (TextView) view.findViewById(R.id.auto_tv);
                tv.setText(selectedBeanList.get(position).getName());
                // Status 2 marks the course matching the stored CourseId, as set in
                // courseSubjectView; every other chosen course is drawn grey.
                if (2 == selectedBeanList.get(position).getStatus()) {
                    tv.setTextColor(Color.parseColor("#ffffff"));
                    tv.setBackground(mContext.getResources().getDrawable(R.drawable.item_my_course_view));
                } else {
                    tv.setTextColor(Color.parseColor("#999999"));
                    tv.setBackground(mContext.getResources().getDrawable(R.drawable.item_my_course_un_selected));
                }
                tv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //存储当前选中的课程
                        SharedPreferencesUtils.saveValue(mContext, "CourseId", selectedBeanList.get(position).getId() + "");
                        SharedPreferencesUtils.saveValue(mContext, "CourseName", selectedBeanList.get(position).getName());
                        EventBus.getDefault().post(new NewSelectedCourseEvent("1"));
                        finish();
                    }
                });
                return view;
            }
        });

        all_auto_flowLayout.removeAllViews();
        all_auto_flowLayout.setAdapter(new FlowAdapter(allBeanList) {
            @Override
            public View getView(final int position) {
                //动态修改选中状态
                View view = LayoutInflater.from(mContext).inflate(R.layout.item_test_search_view, null, false);
                TextView tv = (TextView) view.findViewById(R.id.auto_tv);
                tv.setText(allBeanList.get(position).getName());
                // In the all-courses list, status 2 is highlighted, status 1 gets the not-click
                // background and ignores taps, and any other status is grey.
                if (2 == allBeanList.get(position).getStatus()) {
                    tv.setTextColor(Color.parseColor("#ffffff"));
                    tv.setBackground(mContext.getResources().getDrawable(R.drawable.item_my_course_view));
                } else if (1 == allBeanList.get(position).getStatus()) {
                    tv.setTextColor(Color.parseColor("#ffffff"));
                    tv.setBackground(mContext.getResources().getDrawable(R.drawable.item_my_course_not_click));
                } else {
                    tv.setTextColor(Color.parseColor("#999999"));
                    tv.setBackground(mContext.getResources().getDrawable(R.drawable.item_my_course_un_selected));
                }
                tv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (1 == allBeanList.get(position).getStatus()) {
                            return;
                        }
                        // With course_limit 3 and three chosen courses, the toast shows and no
                        // dialog opens.
                        if (course_limit == selectedBeanList.size()) {
                            Tools.showToast(mContext, "课程选择已达上限");
                            return;
                        }
                        selectedPosition = position;
                        // The status changes before the user confirms, and the chip is not redrawn
                        // until the next reply rebuilds the layouts.
                        allBeanList.get(position).setStatus(2);
                        hintCourses(allBeanList.get(position).getName(), allBeanList.get(position).getId());
                    }
                });
                return view;
            }
        });
    }

    /***
     * 提示框
     */
    public void hintCourses(String name, String id) {
        // Only the name goes into the message; on confirm, the request takes the id from
        // allBeanList at selectedPosition.
        String title = "确定" + name + "为您的课程吗?";
        new MaterialDialog.Builder(mContext)
                .content(title)
                .title("提示")
                .positiveText("确定")
                .negativeText("取消")
                .canceledOnTouchOutside(false)
                .negativeColor(Color.parseColor("#333333"))
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(MaterialDialog dialog, DialogAction which) {
                        dialog.dismiss();
                        loading("1", "");
                        // The reply arrives in addCoursesView, which closes this loading
                        // indicator.
                        switchCoursesPreImp.addCoursesPre(mContext, allBeanList.get(selectedPosition).getId());
                    }
                })
                .onNegative(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(MaterialDialog dialog, DialogAction which) {
                        // Cancelling only closes the dialog; the status 2 set on tap stays in
                        // allBeanList until a page-1 reload clears the list.
                        dialog.dismiss();
                    }
                })
                .show();
    }

    private void setNotifyDataSetChanged() {
        initAutoView();
    }

    @Override
    public void courseSubjectView(CourseSubjectBean courseSubjectBean) {
        loaded("1");
        if (courseSubjectBean != null) {
            // "More" shows only when the reply holds exactly 20 courses; a reply of 19 hides it.
            if (courseSubjectBean.getAll().size() == 20) {
                tvMore.setVisibility(View.VISIBLE);
            } else {
                tvMore.setVisibility(View.GONE);
            }
            if (page == 1) {
                allBeanList.clear();
            }
            // The chosen list is replaced on every reply, whatever the page, while the all-courses
            // list only resets on page 1.
            selectedBeanList.clear();
            course_limit = courseSubjectBean.getCourse_limit();
            allBeanList.addAll(courseSubjectBean.getAll());
            // A null selected list leaves the chosen layout empty.
            if (null != courseSubjectBean.getSelected()) {
                selectedBeanList.addAll(courseSubjectBean.getSelected());
                // With no stored CourseId, the server's statuses are kept; otherwise a stored "7"
                // gives id 7 status 2 and every other chosen course status 1.
                if (!"".equals(SharedPreferencesUtils.getValue(mContext, "CourseId"))) {
                    for (int i = 0; i < selectedBeanList.size(); i++) {
                        if ((selectedBeanList.get(i).getId() + "").equals(SharedPreferencesUtils.getValue(mContext, "CourseId"))) {
                            selectedBeanList.get(i).setStatus(2);
                        } else {
                            selectedBeanList.get(i).setStatus(1);
                        }
                    }
                }
            }
            setNotifyDataSetChanged();
        }
    }

    /**
     * These two SwitchCoursesView callbacks take no action on this screen.
     */
    @Override
    public void switchCoursesView(MyAllCourseBean myAllCourseBean) {

    }

    @Override
    public void mySelectedCoursesView(MyCourseSelectedBean myCourseSelectedBean) {

    }

    @Override
    public void addCoursesView(boolean isSure) {
        loaded("1");
        // When the add fails, only the loading indicator closes and both lists stay as they were.
        if (isSure) {
            search = "";
            page = 1;
            courseSubjectPreImp.courseSubjectPre(mContext, search, page);
        }
    }

    /**
     * Returns 0, while bindLayout returns activity_switch_accounts.
     */
    @Override
    protected int getLayoutId() {
        return 0;
    }
}

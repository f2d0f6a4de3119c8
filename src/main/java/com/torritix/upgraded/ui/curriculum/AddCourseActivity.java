/*
 * The screen keeps two lists of reply objects. subjectList holds every subject from the
 * all-courses reply, and courseList holds the course objects of the subject being shown. These are
 * the same objects, so a pick made through courseList is seen when addCourses scans subjectList.
 * doBusiness wires both lists to their adapters and starts the all-courses request;
 * switchCoursesView fills the lists and shows the first subject. Taps toggle course status,
 * tv_sure gathers the picks, and addCoursesView closes the screen on success. Each loading key,
 * "1" for the list and "2" for the add, is closed by loaded with the same key.
 */
package com.torritix.upgraded.ui.curriculum;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.torritix.upgraded.R;
import com.torritix.upgraded.adapter.AddMyCourseSubjectAdapter;
import com.torritix.upgraded.adapter.MyCourseSubjectAdapter;
import com.torritix.upgraded.base.MyBaseActivity;
import com.torritix.upgraded.base.net.utils.SharedPreferencesUtils;
import com.torritix.upgraded.bean.MyAllCourseBean;
import com.torritix.upgraded.bean.MyCourseSelectedBean;
import com.torritix.upgraded.contract.SwitchCoursesContract;
import com.torritix.upgraded.presenter.SwitchCoursesPreImp;
import com.torritix.upgraded.ui.view.TitleView;
import com.torritix.upgraded.utils.Tools;
import com.gyf.barlibrary.ImmersionBar;

import java.util.ArrayList;
import java.util.List;

/**
 * 添加课程, opened from SwitchCoursesActivity's tv_add_course with the ids of the courses already
 * taken ("courseId"). All courses (course/course-view) are listed by subject on the left and by
 * course on the right; taken courses show as status 1 and cannot be picked, picked ones as status
 * 2. The picked ids are added in one request (course/add-course); on success "addCourses" is set
 * to "1" so SwitchCoursesActivity reloads, and the screen closes.
 */
public class AddCourseActivity extends MyBaseActivity implements SwitchCoursesContract.SwitchCoursesView {

    private TitleView tvTitle;
    private RecyclerView rvSubject;
    private RecyclerView rvCourse;
    private TextView tvSure;

    private SwitchCoursesPreImp switchCoursesPreImp;
    private MyCourseSubjectAdapter myCourseSubjectAdapter;
    private AddMyCourseSubjectAdapter addMyCourseSubjectAdapter;
    private List<MyAllCourseBean.DataBean.CateInfoBean> subjectList = new ArrayList<>();
    private List<MyAllCourseBean.DataBean.CateInfoBean.SonBean> courseList = new ArrayList<>();
    /**
     * Ids of the courses the student already has, from the "courseId" extra.
     */
    private ArrayList<String> courseId = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The status bar is made transparent with dark icons, and the layout is not fitted below
        // it.
        ImmersionBar.with(this).statusBarDarkFont(true).transparentStatusBar().fitsSystemWindows(false).init();
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_add_course;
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
    public void initParams(Bundle params) {
        // Without the extra the empty default is kept, so switchCoursesView marks no course as
        // taken and every course can be picked.
        if (params != null && params.getStringArrayList("courseId") != null) {
            courseId = params.getStringArrayList("courseId");
        }
    }

    @Override
    public void doBusiness() {
        tvTitle = findViewById(R.id.tv_title);
        rvSubject = findViewById(R.id.rv_subject);
        rvCourse = findViewById(R.id.rv_course);
        tvSure = findViewById(R.id.tv_sure);
        tvTitle.setTitle("添加课程");
        tvTitle.setBackArrow();
        tvSure.setOnClickListener(this);

        myCourseSubjectAdapter = new MyCourseSubjectAdapter(mContext, subjectList);
        rvSubject.setLayoutManager(new LinearLayoutManager(mContext));
        rvSubject.setAdapter(myCourseSubjectAdapter);
        myCourseSubjectAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                showSubject(position);
            }
        });

        addMyCourseSubjectAdapter = new AddMyCourseSubjectAdapter(mContext, courseList);
        rvCourse.setLayoutManager(new GridLayoutManager(mContext, 2));
        rvCourse.setAdapter(addMyCourseSubjectAdapter);
        addMyCourseSubjectAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                MyAllCourseBean.DataBean.CateInfoBean.SonBean sonBean = courseList.get(position);
                // Status 1: already taken; otherwise a tap picks or unpicks the course.
                if (1 == sonBean.getStatus()) {
                    return;
                }
                // A tap moves a course between 2 and 0: a course at 0 becomes 2, and tapping it
                // again returns it to 0. Only the course grid is refreshed, since no subject
                // status changes.
                sonBean.setStatus(2 == sonBean.getStatus() ? 0 : 2);
                addMyCourseSubjectAdapter.notifyDataSetChanged();
            }
        });

        switchCoursesPreImp = new SwitchCoursesPreImp(mContext, this);
        // Key "1" is closed by loaded("1") at the top of switchCoursesView.
        loading("1", "");
        switchCoursesPreImp.switchCoursesPre(mContext);
    }

    @Override
    public void widgetClick(View v) {
        switch (v.getId()) {
            case R.id.tv_sure://确定添加
                addCourses();
                break;
        }
    }

    /**
     * Marks the subject at position as the shown one (status "1") and lists its courses.
     */
    private void showSubject(int position) {
        // Exactly one subject ends with status "1"; for position 2 of four subjects the statuses
        // become 0, 0, 1, 0.
        for (int i = 0; i < subjectList.size(); i++) {
            subjectList.get(i).setStatus(i == position ? "1" : "0");
        }
        myCourseSubjectAdapter.notifyDataSetChanged();
        // courseList is cleared and refilled in place rather than reassigned, keeping the list
        // object that was handed to addMyCourseSubjectAdapter; a subject with no son list shows an
        // empty grid.
        courseList.clear();
        if (subjectList.get(position).getSon() != null) {
            courseList.addAll(subjectList.get(position).getSon());
        }
        addMyCourseSubjectAdapter.notifyDataSetChanged();
    }

    /**
     * Sends the picked course ids of every subject, joined with commas.
     */
    private void addCourses() {
        // Every subject is scanned, not just the shown one, because picks made under earlier
        // subjects stay on their course objects. With courses 12 and 15 picked in one subject and
        // 30 in another, ids becomes "12,15,30". A comma goes in only once ids is non-empty, so
        // there is none at either end.
        StringBuilder ids = new StringBuilder();
        for (MyAllCourseBean.DataBean.CateInfoBean cateInfoBean : subjectList) {
            if (cateInfoBean.getSon() == null) {
                continue;
            }
            for (MyAllCourseBean.DataBean.CateInfoBean.SonBean sonBean : cateInfoBean.getSon()) {
                if (2 == sonBean.getStatus()) {
                    if (ids.length() > 0) {
                        ids.append(",");
                    }
                    ids.append(sonBean.getId());
                }
            }
        }
        // When nothing is picked, a toast asks for a choice and neither the request nor the loader
        // starts.
        if (ids.length() == 0) {
            Tools.showToast(mContext, "请选择课程");
            return;
        }
        loading("2", "");
        switchCoursesPreImp.addCoursesPre(mContext, ids.toString());
    }

    @Override
    public void switchCoursesView(MyAllCourseBean myAllCourseBean) {//全部课程接口
        // The loader is closed before the null checks, so it is dismissed even when the reply has
        // no data; in that case the lists keep their previous content.
        loaded("1");
        if (myAllCourseBean != null && myAllCourseBean.getData() != null && myAllCourseBean.getData().getCate_info() != null) {
            subjectList.clear();
            subjectList.addAll(myAllCourseBean.getData().getCate_info());
            for (MyAllCourseBean.DataBean.CateInfoBean cateInfoBean : subjectList) {
                if (cateInfoBean.getSon() == null) {
                    continue;
                }
                for (MyAllCourseBean.DataBean.CateInfoBean.SonBean sonBean : cateInfoBean.getSon()) {
                    // Every course is reset here, so a reload drops earlier picks: an id found in
                    // courseId gets 1, and anything else gets 0.
                    sonBean.setStatus(courseId.contains(sonBean.getId()) ? 1 : 0);
                }
            }
            // This check guards the get(0) inside showSubject, which would fail on an empty
            // subject list.
            if (subjectList.size() > 0) {
                showSubject(0);
            }
        }
    }

    @Override
    public void mySelectedCoursesView(MyCourseSelectedBean myCourseSelectedBean) {

    }

    @Override
    public void addCoursesView(boolean message) {
        // On failure the loader closes but the screen stays with its picks intact, so tv_sure can
        // be pressed again.
        loaded("2");
        if (message) {
            Tools.showToast(mContext, "添加成功");
            // SwitchCoursesActivity reloads its list in onResume when this is "1".
            SharedPreferencesUtils.saveValue(mContext, "addCourses", "1");
            finish();
        }
    }
}

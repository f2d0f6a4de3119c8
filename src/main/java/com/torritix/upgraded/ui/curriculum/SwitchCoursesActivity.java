/*
 * Lists the user's selected courses, grouped into parent entries that each hold child ("son")
 * courses, and lets the user switch the active course. doBusiness shows a loading indicator and
 * asks SwitchCoursesPreImp for the selected courses. Its callback, mySelectedCoursesView, gives
 * the child whose id equals the stored "CourseId" preference status 2 and every other child status
 * 0, then adds one MySwitchCourseView per parent into llCourse. A type "0" SelectedCourseEvent
 * stores the chosen id and name, re-marks and rebuilds the list, returns the chosen child as the
 * activity result and finishes. On resume the list is reloaded while the "addCourses" preference
 * holds "1".
 */
package com.torritix.upgraded.ui.curriculum;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.torritix.upgraded.R;
import com.torritix.upgraded.base.MyBaseActivity;
import com.torritix.upgraded.base.net.utils.SharedPreferencesUtils;
import com.torritix.upgraded.bean.MyAllCourseBean;
import com.torritix.upgraded.bean.MyCourseSelectedBean;
import com.torritix.upgraded.contract.SwitchCoursesContract;
import com.torritix.upgraded.event.SelectedCourseEvent;
import com.torritix.upgraded.presenter.SwitchCoursesPreImp;
import com.torritix.upgraded.ui.view.MySwitchCourseView;
import com.torritix.upgraded.ui.view.TitleView;
import com.gyf.barlibrary.ImmersionBar;

import java.util.ArrayList;

public class SwitchCoursesActivity extends MyBaseActivity implements SwitchCoursesContract.SwitchCoursesView{

    @BindView(R.id.tv_title)
    TitleView titleView;
    @BindView(R.id.ll_empty)
    LinearLayout llEmpty;
    @BindView(R.id.ll_course)
    LinearLayout llCourse;

    private SwitchCoursesPreImp switchCoursesPreImp;
    /**
     * Ids of every child course seen while marking the stored selection; handed to
     * AddCourseActivity under the "courseId" extra.
     */
    private ArrayList<String> courseId = new ArrayList<>();
    /**
     * Last non-null response from the presenter, kept so onEventMainThread can re-mark and redraw
     * the same items without another request.
     */
    private MyCourseSelectedBean myCourseSelectionBean;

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
    protected int getLayoutId() {
        return 0;
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_switch_course_layout;
    }

    @Override
    public View bindView() {
        return null;
    }

    @Override
    public void initParams(Bundle params) {

    }

    @Override
    public void doBusiness() {
        titleView.setTitle("我的课程");
        titleView.setBackArrow();
        // Emptied before the first load so ids from an earlier run of doBusiness are not passed on
        // twice.
        courseId.clear();
        // The "1" key pairs with loaded("1") in mySelectedCoursesView, which hides this indicator
        // when the response arrives.
        loading("1", "");
        switchCoursesPreImp = new SwitchCoursesPreImp(mContext, this);
        switchCoursesPreImp.mySelectedCoursesPre(mContext);
    }

    @Override
    public void switchCoursesView(MyAllCourseBean myAllCourseBean) {//全部课程接口
    }

    @Override
    public void mySelectedCoursesView(MyCourseSelectedBean myCourseSelectionBean) {
        loaded("1");
        // A null response only reveals llEmpty, so no course views are built.
        if (myCourseSelectionBean != null) {
            llEmpty.setVisibility(View.GONE);
            this.myCourseSelectionBean = myCourseSelectionBean;
            // With a stored course id, each child is compared against it. For a stored "12" and
            // children "10" and "12", the statuses become 0 and 2. If nothing matches, every child
            // stays at 0.
            if (!"".equals(SharedPreferencesUtils.getValue(mContext, "CourseId"))) { //记录课程的ID
                for (int i = 0; i < myCourseSelectionBean.getData().getList().size(); i++) {
                    for (int j = 0; j < myCourseSelectionBean.getData().getList().get(i).getSon().size(); j++) {
                        courseId.add(myCourseSelectionBean.getData().getList().get(i).getSon().get(j).getId());
                        if (SharedPreferencesUtils.getValue(mContext, "CourseId").equals(myCourseSelectionBean.getData().getList().get(i).getSon().get(j).getId())) {
                            myCourseSelectionBean.getData().getList().get(i).getSon().get(j).setStatus(2);
                        } else {
                            myCourseSelectionBean.getData().getList().get(i).getSon().get(j).setStatus(0);
                        }
                    }
                    MySwitchCourseView mySwitchCourseView = new MySwitchCourseView(mContext);
                    mySwitchCourseView.setData(myCourseSelectionBean.getData().getList().get(i), "0");
                    llCourse.addView(mySwitchCourseView);
                }
            } else {
                for (int i = 0; i < myCourseSelectionBean.getData().getList().size(); i++) {
                    if (i == 0) {
                        for (int j = 0; j < myCourseSelectionBean.getData().getList().get(0).getSon().size(); j++) {
                            myCourseSelectionBean.getData().getList().get(i).getSon().get(j).setStatus(0);
                        }
                    } else {
                        for (int j = 0; j < myCourseSelectionBean.getData().getList().get(i).getSon().size(); j++) {
                            myCourseSelectionBean.getData().getList().get(i).getSon().get(j).setStatus(0);
                        }
                    }
                    MySwitchCourseView mySwitchCourseView = new MySwitchCourseView(mContext);
                    mySwitchCourseView.setData(myCourseSelectionBean.getData().getList().get(i), "0");
                    llCourse.addView(mySwitchCourseView);
                }
            }
        } else {
            llEmpty.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void addCoursesView(boolean joinSuccess) {

    }

    @OnClick({R.id.tv_add_course})
    @Override
    public void widgetClick(View v) {
        switch (v.getId()) {
            case R.id.tv_add_course:// 添加课程
                Intent intent = new Intent(mContext, AddCourseActivity.class);
                // Passes the ids collected in mySelectedCoursesView; the list is empty when no
                // course id had been stored.
                intent.putStringArrayListExtra("courseId", courseId);
                startActivity(intent);
                break;
        }
    }


    /**
     * Receives SelectedCourseEvent on the main thread and handles only type "0". It reads
     * myCourseSelectionBean, which is set only after a non-null list response.
     */
    public void onEventMainThread(SelectedCourseEvent event) {
        if (event != null) {
            if ("0".equals(event.getType())) {// 切换课程
                // Saved before the redraw so later reads of "CourseId" and "CourseName", including
                // mySelectedCoursesView on a later visit, see the new choice.
                SharedPreferencesUtils.saveValue(mContext, "CourseId", event.getCourserId());
                SharedPreferencesUtils.saveValue(mContext, "CourseName", event.getName());
                // Stays null if no child id matches the event's id; the result intent then carries
                // a null "courseSonBean".
                MyCourseSelectedBean.DataBean.ListBean.SonBean listBean = null;
                for (int i = 0; i < myCourseSelectionBean.getData().getList().size(); i++) {
                    for (int j = 0; j < myCourseSelectionBean.getData().getList().get(i).getSon().size(); j++) {
                        if (event.getCourserId().equals(myCourseSelectionBean.getData().getList().get(i).getSon().get(j).getId())) {
                            myCourseSelectionBean.getData().getList().get(i).getSon().get(j).setStatus(2);
                            listBean = myCourseSelectionBean.getData().getList().get(i).getSon().get(j);
                        } else {
                            myCourseSelectionBean.getData().getList().get(i).getSon().get(j).setStatus(0);
                        }
                    }
                }
                // Existing views are removed first; otherwise every parent would appear twice.
                llCourse.removeAllViews();
                for (int i = 0; i < myCourseSelectionBean.getData().getList().size(); i++) {
                    MySwitchCourseView mySwitchCourseView = new MySwitchCourseView(mContext);
                    mySwitchCourseView.setData(myCourseSelectionBean.getData().getList().get(i), "0");
                    llCourse.addView(mySwitchCourseView);
                }
                // The caller receives the chosen child under "courseSonBean" and its name under
                // "name", with RESULT_OK.
                Intent intent = new Intent();
                intent.putExtra("courseSonBean",listBean);
                intent.putExtra("name",event.getName());
                setResult(Activity.RESULT_OK, intent);
                finish();
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Relies on switchCoursesPreImp created in doBusiness. The flag is reset to "" after the
        // reload, so the list is refetched only while it holds "1".
        if ("1".equals(SharedPreferencesUtils.getValue(mContext, "addCourses"))) {
            // Old views are removed because the callback appends new ones to llCourse.
            llCourse.removeAllViews();
            switchCoursesPreImp.mySelectedCoursesPre(mContext);
            SharedPreferencesUtils.saveValue(mContext, "addCourses", "");
        }
    }
}

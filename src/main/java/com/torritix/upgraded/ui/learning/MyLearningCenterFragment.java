/*
 * doBusiness creates the presenters and sends the course, index and hot-news requests, and the
 * results come back through the view callbacks. The course list becomes the tab titles, the popup
 * chip names and the pages. The index result is kept only to pass student_type on. Hot news fills
 * the three ticker TextViews. A LearningCenterRefreshEvent sends the same requests again and sets
 * isRefresh, so the course callback drops the old lists before rebuilding. Every bound click first
 * checks login, and two of them can go through a permission round trip over EventBus.
 */
package com.torritix.upgraded.ui.learning;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.torritix.upgraded.R;
import com.torritix.upgraded.adapter.DynamicFragmentAdapter;
import com.torritix.upgraded.base.MyBaseActivity;
import com.torritix.upgraded.base.MyBaseFragment;
import com.torritix.upgraded.base.net.utils.SharedPreferencesUtils;
import com.torritix.upgraded.bean.GetHotNewsBean;
import com.torritix.upgraded.bean.GetIndexBean;
import com.torritix.upgraded.bean.StudyCoursesBean;
import com.torritix.upgraded.contract.CheckTodayClockContract;
import com.torritix.upgraded.contract.GetHotNewsContract;
import com.torritix.upgraded.contract.GetIndexContract;
import com.torritix.upgraded.contract.GetStudyCoursesContract;
import com.torritix.upgraded.event.GetPermissionsEvent;
import com.torritix.upgraded.event.LearningCenterRefreshEvent;
import com.torritix.upgraded.event.SetPermissionsEvent;
import com.torritix.upgraded.presenter.CheckTodayClockPreImp;
import com.torritix.upgraded.presenter.GetHotNewsPreImp;
import com.torritix.upgraded.presenter.GetIndexPreImp;
import com.torritix.upgraded.presenter.GetStudyCoursesPreImp;
import com.torritix.upgraded.ui.learning.course.MyCourseSelectListActivity;
import com.torritix.upgraded.ui.learning.handout.MyHandoutActivity;
import com.torritix.upgraded.ui.learning.seat.SelfStudyClassesActivity;
import com.torritix.upgraded.ui.user.MyScheduleActivity;
import com.torritix.upgraded.ui.view.dialog.CheckTodayClockDialog;
import com.torritix.upgraded.utils.Tools;
import com.example.library.AutoFlowLayout;
import com.example.library.FlowAdapter;
import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.appbar.AppBarLayout;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * Learning hub screen. It shows one tab and one MyLearningCenterNextFragment per study course,
 * fills three ticker lines from hot news, and checks for today's clock-in the first time it shows.
 */
public class MyLearningCenterFragment extends MyBaseFragment implements GetStudyCoursesContract.GetStudyCoursesView,
        GetIndexContract.GetIndexView, GetHotNewsContract.GetHotNewsView, CheckTodayClockContract.CheckTodayClockView {


    @BindView(R.id.AppBarLayout)
    AppBarLayout appBarLayout;
    @BindView(R.id.tv_online_course)
    TextView tv_online_course;
    @BindView(R.id.tv_day_course)
    TextView tv_day_course;
    @BindView(R.id.tv_file_down)
    TextView tv_file_down;
    @BindView(R.id.tab)
    SlidingTabLayout tab;
    @BindView(R.id.my_viewPager)
    ViewPager myViewPager;
    @BindView(R.id.bg_view)
    View bgView;
    @BindView(R.id.ll_empty)
    View llEmpty;

    /**
     * Tab titles, one per course, in server order; null until the course callback runs and again
     * after clearAll.
     */
    private String[] mTitlesArrays = null;
    /**
     * One MyLearningCenterNextFragment per course, index-aligned with mTitlesArrays and
     * subjectList.
     */
    private List<Fragment> fragmentList = new ArrayList<>();
    private DynamicFragmentAdapter dynamicFragmentAdapter;
    /**
     * Course names shown as chips in the popup; doBusiness creates it, so it is null before
     * doBusiness runs.
     */
    private List<String> subjectList;
    /**
     * Index of the highlighted chip; both the page listener and a chip click keep it equal to the
     * pager's current page.
     */
    private int selectorPosition = 0;
    private GetIndexPreImp getIndexPreImp;
    private GetHotNewsPreImp getHotNewsPreImp;
    private GetStudyCoursesPreImp getStudyCoursesPreImp;

    /**
     * Set to true only when checkTodayClockView receives true; it decides whether the
     * early-reading entry opens the activity or shows the dialog in its false state.
     */
    private boolean isCheckToday = false;
    private CheckTodayClockPreImp checkTodayClockPreImp;

    /**
     * "1" marks that the next course result answers a refresh request and must replace the old
     * pages rather than add to them.
     */
    private String isRefresh = "0";
    /**
     * Last non-null index result; it stays null until getIndexView delivers one.
     */
    private GetIndexBean getIndexBean;

    @Override
    public int bindLayout() {
        return R.layout.fragment_my_learning_center;
    }

    @Override
    public View bindView() {
        return null;
    }

    @Override
    public void initParams(Bundle bundle) {

    }

    @Override
    public void initView(View view) {

    }

    public static MyLearningCenterFragment newInstance(String param1, String param2) {
        MyLearningCenterFragment fragment = new MyLearningCenterFragment();
        Bundle args = new Bundle();
        args.putString("param1", param1);
        args.putString("param2", param2);
        fragment.setArguments(args);
        return fragment;
    }

    @OnClick({R.id.iv_right,R.id.rl_learn_pass, R.id.rl_class_permit,
            R.id.rl_learn_leave, R.id.rl_learn_book_accommodation, R.id.rl_learn_course_selection,
            R.id.rl_self_study_classes,R.id.rl_study_history,R.id.ll_early_reading, R.id.rl_my_schedule, R.id.rl_my_hand})
    @Override
    public void widgetClick(View v) {
        // The login check comes before the switch, so without a login every listed view, the popup
        // button included, goes to the login screen instead.
        if (!Tools.getLoginStatus(mContext)) {
            Tools.goLoginActivity(mContext, "");
            return;
        }
        switch (v.getId()) {
            case R.id.iv_right:
                initPopWindow();
                break;
            case R.id.rl_learn_pass:
                // With AgreeType "1", the screen is not opened here; a GetPermissionsEvent with
                // type "2" is posted, and the answer arrives in
                // onEventMainThread(SetPermissionsEvent). Otherwise the activity opens directly.
                if ("1".equals(SharedPreferencesUtils.getValue(mContext, "AgreeType"))) {
                    EventBus.getDefault().post(new GetPermissionsEvent("2"));
                } else {
                    startActivity(new Intent(mContext, PassCardActivity.class));
                }
                break;
            case R.id.rl_class_permit:
                if ("1".equals(SharedPreferencesUtils.getValue(mContext, "AgreeType"))) {
                    EventBus.getDefault().post(new GetPermissionsEvent("3"));
                } else {
                    Intent intent = new Intent(mContext, CourseRegistrationCardActivity.class);
                    mContext.startActivity(intent);
                }
                break;
            case R.id.rl_learn_leave:
                startActivity(new Intent(mContext, DoingExercisesActivity.class));
                break;
            case R.id.rl_learn_book_accommodation:
                startActivity(new Intent(mContext, GetBerthCampusActivity.class));
                break;
            case R.id.rl_learn_course_selection:
                Intent intent = new Intent(mContext, MyCourseSelectListActivity.class);
                // Before the index result arrives, student_type is sent as an empty string rather
                // than left out.
                if (null != getIndexBean) {
                    intent.putExtra("student_type", getIndexBean.getStudent_type());
                } else {
                    intent.putExtra("student_type", "");
                }
                startActivity(intent);
                break;
            case R.id.rl_self_study_classes:
                startActivity(new Intent(mContext, SelfStudyClassesActivity.class));
                break;
            case R.id.rl_study_history:
                startActivity(new Intent(mContext, MyLearningVideoHistoryActivity.class));
                break;
            case R.id.ll_early_reading:
                // The dialog is told false here; checkTodayClockView opens the same dialog with
                // true.
                if (isCheckToday) {
                    startActivity(new Intent(mContext, EarlyReadingActivity.class));
                } else {
                    CheckTodayClockDialog checkTodayClockDialog = new CheckTodayClockDialog(mContext, R.style.BottomBulletDialog);
                    checkTodayClockDialog.show();
                    checkTodayClockDialog.setData(false);
                }

                break;

            case R.id.rl_my_schedule:
                startActivity(new Intent(mContext, MyScheduleActivity.class));
                break;
            case R.id.rl_my_hand:
                startActivity(new Intent(mContext, MyHandoutActivity.class));
                break;
        }
    }

    /**
     * 课程
     */
    @Override
    public void doBusiness() {
        getStudyCoursesPreImp = new GetStudyCoursesPreImp(mContext, this);
        subjectList = new ArrayList<>();
        llEmpty.setVisibility(View.GONE);
        // Must run after subjectList is created above, since clearAll calls clear on it.
        clearAll();
        ((MyBaseActivity) mContext).loading("1", "");
        // Loading key "1" opened above is released in getStudyCoursesView on the non-refresh path.
        getStudyCoursesPreImp.getStudyCoursesPre(mContext);

        getIndexPreImp = new GetIndexPreImp(mContext, this);
        getIndexPreImp.getIndexPre(mContext);

        getHotNewsPreImp = new GetHotNewsPreImp(mContext, this);
        getHotNewsPreImp.getHotNewsPre(mContext);
        // Created here but not called; the clock check is made from onFragmentVisibleChange.
        checkTodayClockPreImp = new CheckTodayClockPreImp(mContext, this);

    }

    private void clearAll() {
        mTitlesArrays = null;
        fragmentList.clear();
        subjectList.clear();
    }

    /**
     * Second half of the permission flow started by GetPermissionsEvent "2" and "3" in
     * widgetClick. Other types are ignored. Mine asks with the same codes, so only the page showing
     * in the pager, the one tapped, answers.
     */
    public void onEventMainThread(SetPermissionsEvent event) {
        // getUserVisibleHint limits the reply to the page the user is on; any type other than "2"
        // or "3" falls through the switch.
        if (event != null && getUserVisibleHint()) {
            switch (event.getType()) {
                case "2":
                    Intent intent1 = new Intent(mContext, PassCardActivity.class);
                    startActivity(intent1);
                    break;
                case "3":
                    Intent intent = new Intent(mContext, CourseRegistrationCardActivity.class);
                    mContext.startActivity(intent);
                    break;
            }
        }
    }

    /**
     * 初始化弹框
     */
    private void initPopWindow() {
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.item_popup, null,
                false);
        // The last argument makes the popup focusable, so a touch outside or back dismisses it.
        final PopupWindow popWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);

        AutoFlowLayout autoFlowLayout = (AutoFlowLayout) contentView.findViewById(R.id.auto_flowLayout);
        ImageView iv_down = (ImageView) contentView.findViewById(R.id.iv_pop_down);

        popWindow.setAnimationStyle(R.style.anim_photo_select);
        // The popup's chips are the subject names that getStudyCoursesView puts into subjectList.
        initAutoView(autoFlowLayout, popWindow);
        popWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        popWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        popWindow.setFocusable(true);
        // The popup opens anchored directly under the tab strip; bgView is shown now and hidden
        // again only in onDismiss, so every way of closing restores it.
        popWindow.showAsDropDown(tab, 0, 0);//设置显示的位置（依附某个view显示）
        bgView.setVisibility(View.VISIBLE);
        popWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            //设置弹框的监听事件
            @Override
            public void onDismiss() {
                bgView.setVisibility(View.GONE);
            }
        });

        // Returning false leaves every touch to the popup's normal handling.
        popWindow.setTouchInterceptor(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return false;
            }
        });
        iv_down.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popWindow.dismiss();
            }
        });
    }

    /**
     * 课程
     *
     * @param autoFlowLayout
     * @param popWindow
     */
    private void initAutoView(AutoFlowLayout autoFlowLayout, final PopupWindow popWindow) {
        autoFlowLayout.removeAllViews();

        // The adapter reads subjectList live, so the chips are whatever the latest course result
        // put there; before any result the list is empty and no chips appear.
        autoFlowLayout.setAdapter(new FlowAdapter(subjectList) {
            @Override
            public View getView(int position) {
                View view = LayoutInflater.from(mContext).inflate(R.layout.item_test_search_view, null, false);
                TextView tv = (TextView) view.findViewById(R.id.auto_tv);
                tv.setText(subjectList.get(position));
                // Only the chip at selectorPosition gets the highlighted text color and drawable;
                // all others get the plain style.
                if (position == selectorPosition) {
                    tv.setTextColor(Color.parseColor("#ffffff"));
                    tv.setBackground(mContext.getResources().getDrawable(R.drawable.item_my_course_view_6dp));
                } else {
                    tv.setTextColor(Color.parseColor("#333333"));
                    tv.setBackground(mContext.getResources().getDrawable(R.drawable.bg_f0f0f0_6dp));
                }

                tv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Moving the pager also fires onPageSelected, which sets the same index;
                        // setting it directly keeps it correct even if the page was already
                        // current.
                        popWindow.dismiss();
                        myViewPager.setCurrentItem(position);
                        selectorPosition = position;
                    }
                });
                return view;
            }
        });
    }

    /**
     * 获取课程目录
     *
     * @param data
     */
    @Override
    public void getStudyCoursesView(List<StudyCoursesBean> data) {
        // A refresh clears the old titles, pages and chips before the loop below adds the new
        // ones. A first load releases loading key "1" instead, because the refresh request never
        // opened it.
        if ("1".equals(isRefresh)) {
            clearAll();
            isRefresh = "0";
        } else {
            ((MyBaseActivity) mContext).loaded("1");
        }
        // A null or empty list hides both the tab strip and the pager and makes the header
        // non-scrolling.
        if (data != null && data.size() > 0) {
            tab.setVisibility(View.VISIBLE);
            myViewPager.setVisibility(View.VISIBLE);
            //设置AppBarLayout的滚动特性
            View mAppBarChildAt = appBarLayout.getChildAt(0);
            AppBarLayout.LayoutParams mAppBarParams = (AppBarLayout.LayoutParams) mAppBarChildAt.getLayoutParams();
            // SCROLL with ENTER_ALWAYS makes the header scroll away with content and come back on
            // any downward scroll.
            mAppBarParams.setScrollFlags(AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL | AppBarLayout.LayoutParams.SCROLL_FLAG_ENTER_ALWAYS);
            mAppBarChildAt.setLayoutParams(mAppBarParams);

            // Trace: courses A with id 5 and B with id 9 give titles [A, B], chips [A, B] and
            // pages for ids 5 and 9, all at the same indices.
            mTitlesArrays = new String[data.size()];
            for (int i = 0; i < data.size(); i++) {
                mTitlesArrays[i] = data.get(i).getName();
                subjectList.add(data.get(i).getName());
                fragmentList.add(MyLearningCenterNextFragment.newInstance(data.get(i).getId()));
            }
            // A new adapter over the rebuilt list is set each time, so a refresh replaces the
            // pages instead of updating them.
            dynamicFragmentAdapter = new DynamicFragmentAdapter(((MyBaseActivity) mContext).getSupportFragmentManager(),
                    fragmentList);
            // The offscreen limit set after this equals the page count, so every course page stays
            // alive once created.
            myViewPager.setAdapter(dynamicFragmentAdapter);
            tab.setViewPager(myViewPager, mTitlesArrays);
            //设置viewpager加载页面个数
            myViewPager.setOffscreenPageLimit(mTitlesArrays.length);
            //来回切换一次标签
            if (mTitlesArrays.length > 1) {
                // Switching to tab 1 and back is done only with two or more tabs, because a single
                // tab has no index 1.
                tab.setCurrentTab(0);
                tab.setCurrentTab(1);
                tab.setCurrentTab(0);
            }

            // The listener is set again on each result, replacing the previous one, and only
            // tracks the selected page for chip highlighting.
            myViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int i, float v, int i1) {

                }

                @Override
                public void onPageSelected(int i) {
                    selectorPosition = i;
                }

                @Override
                public void onPageScrollStateChanged(int i) {

                }
            });
        } else {
            tab.setVisibility(View.GONE);
            myViewPager.setVisibility(View.GONE);
            View mAppBarChildAt = appBarLayout.getChildAt(0);
            AppBarLayout.LayoutParams mAppBarParams = (AppBarLayout.LayoutParams) mAppBarChildAt.getLayoutParams();
            mAppBarParams.setScrollFlags(AppBarLayout.LayoutParams.SCROLL_FLAG_NO_SCROLL);
        }

    }

    @Override
    public void getIndexView(GetIndexBean getIndexBean) {
        // A null result keeps the previous bean, so student_type stays the last known value.
        if (null != getIndexBean) {
            this.getIndexBean = getIndexBean;
        }
    }

    @Override
    public void getHotNewsView(GetHotNewsBean getHotNewsBean) {
        // Each list is joined with a trailing space, for example [X, Y] becomes "X Y ". Selecting
        // the TextView is what lets an ellipsize=marquee line scroll. An empty list shows the
        // no-data text and leaves the view unselected.
        if (null != getHotNewsBean) {
            StringBuilder builder1 = new StringBuilder();
            StringBuilder builder2 = new StringBuilder();
            StringBuilder builder3 = new StringBuilder();
            if (getHotNewsBean.getToday_course().size() > 0) {
                for (int i = 0; i < getHotNewsBean.getToday_course().size(); i++) {
                    builder1.append(getHotNewsBean.getToday_course().get(i)).append(" ");
                }
                tv_day_course.setSelected(true);
                tv_day_course.setText(builder1.toString());
            } else {
                tv_day_course.setText("暂无数据");
            }
            if (getHotNewsBean.getOnline_course().size() > 0) {
                for (int i = 0; i < getHotNewsBean.getOnline_course().size(); i++) {
                    builder2.append(getHotNewsBean.getOnline_course().get(i)).append(" ");
                }
                tv_online_course.setSelected(true);
                tv_online_course.setText(builder2.toString());
            } else {
                tv_online_course.setText("暂无数据");
            }
            if (getHotNewsBean.getResource_download().size() > 0) {
                for (int i = 0; i < getHotNewsBean.getResource_download().size(); i++) {
                    builder3.append(getHotNewsBean.getResource_download().get(i)).append(" ");
                }
                tv_file_down.setSelected(true);
                tv_file_down.setText(builder3.toString());
            } else {
                tv_file_down.setText("暂无数据");
            }
        }
    }

    @Override
    protected void onFragmentVisibleChange(boolean isVisible) {
        // The first time the page shows, loading key "2" is started and today's clock-in is
        // checked. checkTodayClockView releases the key.
        if (isVisible) {
            ((MyBaseActivity) mContext).loading("2", "");
            checkTodayClockPreImp.checkTodayClockPre(mContext);
        }

    }

    @Override
    public void checkTodayClockView(Boolean data) {
        ((MyBaseActivity) mContext).loaded("2");
        // Only true sets isCheckToday and shows the dialog; false leaves the flag as it was, and
        // the loading key is released either way.
        if (data) {
            isCheckToday = true;
            CheckTodayClockDialog checkTodayClockDialog = new CheckTodayClockDialog(mContext, R.style.BottomBulletDialog);
            checkTodayClockDialog.show();
            checkTodayClockDialog.setData(true);
        }
    }

    /**
     * 刷新当前页面
     *
     * @param event
     */
    public void onEventMainThread(LearningCenterRefreshEvent event) {
        // This sets the refresh flag and repeats the three requests. The old lists are kept until
        // the course result arrives and getStudyCoursesView clears them, and no loading key is
        // opened.
        if (null != event) {
            isRefresh = "1";
            getStudyCoursesPreImp.getStudyCoursesPre(mContext);

            getIndexPreImp.getIndexPre(mContext);
            getHotNewsPreImp.getHotNewsPre(mContext);
        }
    }

}

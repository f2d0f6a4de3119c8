/*
 * Shows the user's current courses, one tab each, each tab a MyScheduleFragment for that course's
 * id. doBusiness finds the views and asks GetCurrentCoursePreImp for the courses.
 * getCurrentCourseView builds the titles and fragments in one pass and installs a new adapter, or
 * shows the empty view when there are no courses.
 */
package com.torritix.upgraded.ui.user;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.torritix.upgraded.R;
import com.torritix.upgraded.adapter.DynamicFragmentAdapter;
import com.torritix.upgraded.base.MyBaseActivity;
import com.torritix.upgraded.bean.GetCurrentCourseBean;
import com.torritix.upgraded.contract.GetCurrentCourseContract;
import com.torritix.upgraded.presenter.GetCurrentCoursePreImp;
import com.torritix.upgraded.ui.fragment.MyScheduleFragment;
import com.torritix.upgraded.ui.view.TitleView;
import com.flyco.tablayout.SlidingTabLayout;
import com.gyf.barlibrary.ImmersionBar;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的课程表: one tab per current course (lesson type), each a MyScheduleFragment that pages
 * through that course's weeks.
 */
public class MyScheduleActivity extends MyBaseActivity implements GetCurrentCourseContract.GetCurrentCourseView {

    private TitleView tvTitle;
    private SlidingTabLayout tab;
    private ViewPager myViewPager;
    /**
     * Shown instead of the tabs when the course list is null or empty.
     */
    private LinearLayout llEmpty;

    private GetCurrentCoursePreImp getCurrentCoursePreImp;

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
    public void initParams(Bundle parms) {

    }

    @Override
    public int bindLayout() {
        return R.layout.activity_my_schedule;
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
        tab = (SlidingTabLayout) findViewById(R.id.tab);
        myViewPager = (ViewPager) findViewById(R.id.myViewPager);
        llEmpty = (LinearLayout) findViewById(R.id.ll_empty);
        tvTitle.setTitle("我的课程表");
        tvTitle.setBackArrow();
        getCurrentCoursePreImp = new GetCurrentCoursePreImp(mContext, this);
        // Paired with loaded("1") in getCurrentCourseView, which stops the indicator even when the
        // list is null.
        loading("1", "");
        getCurrentCoursePreImp.getCurrentCoursePre(mContext);
    }

    @Override
    public void widgetClick(View v) {

    }

    @Override
    public void getCurrentCourseView(List<GetCurrentCourseBean> list) {
        loaded("1");
        if (list != null && list.size() > 0) {
            llEmpty.setVisibility(View.GONE);
            List<Fragment> fragmentList = new ArrayList<>();
            String[] titles = new String[list.size()];
            // One pass fills both arrays, so title i always labels the fragment for course i.
            for (int i = 0; i < list.size(); i++) {
                titles[i] = list.get(i).getName();
                // Only the course's id goes to the page; its name serves only as the tab title.
                fragmentList.add(MyScheduleFragment.newInstance(list.get(i).getId()));
            }
            // Fragments are created here and handed to the adapter; each call builds a new adapter
            // with new fragments.
            myViewPager.setAdapter(new DynamicFragmentAdapter(getSupportFragmentManager(), fragmentList));
            // Must follow setAdapter, and the titles count equals the fragment count because both
            // come from the same list.
            tab.setViewPager(myViewPager, titles);
            // Keeps every course page alive; with three courses the limit is three.
            myViewPager.setOffscreenPageLimit(titles.length);
            tab.setCurrentTab(0);
        } else {
            // With a null or empty list only the empty view changes; the tabs and pager are not
            // touched.
            llEmpty.setVisibility(View.VISIBLE);
        }
    }
}

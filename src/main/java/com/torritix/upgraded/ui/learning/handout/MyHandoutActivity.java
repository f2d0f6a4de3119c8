/*
 * Shows the "我的讲义" screen, with one tab per course returned by GetResourceCoursesPreImp.
 * doBusiness sets the title, creates and clears the lists, shows the loading indicator and
 * requests the courses. getResourceCoursesView clears the indicator, then either builds titles and
 * MyHandoutFragment pages in matching order or shows the empty layout. Each page loads the
 * handouts for its course id.
 */
package com.torritix.upgraded.ui.learning.handout;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.torritix.upgraded.R;
import com.torritix.upgraded.adapter.DynamicFragmentAdapter;
import com.torritix.upgraded.base.MyBaseActivity;
import com.torritix.upgraded.bean.StudyCoursesBean;
import com.torritix.upgraded.contract.GetResourceCoursesContract;
import com.torritix.upgraded.presenter.GetResourceCoursesPreImp;
import com.torritix.upgraded.ui.view.TitleView;
import com.flyco.tablayout.SlidingTabLayout;
import com.gyf.barlibrary.ImmersionBar;

import java.util.ArrayList;
import java.util.List;

//我的讲义
public class MyHandoutActivity extends MyBaseActivity implements GetResourceCoursesContract.GetResourceCoursesView {
    /**
     * Tab titles, index-aligned with fragmentList after getResourceCoursesView.
     */
    private String[] mTitlesArrays = null;
    @BindView(R.id.tv_title)
    TitleView tvTitle;
    @BindView(R.id.tab)
    SlidingTabLayout tab;
    @BindView(R.id.my_view_pager)
    ViewPager myViewPager;
    @BindView(R.id.ll_empty)
    LinearLayout llEmpty;
    private List<String> subjectList;
    /**
     * One MyHandoutFragment per course, in the same order as mTitlesArrays.
     */
    private List<Fragment> fragmentList;
    private DynamicFragmentAdapter dynamicFragmentAdapter;
    private GetResourceCoursesPreImp getResourceCoursesPreImp;

    @Override
    public void doBusiness() {
        tvTitle.setTitle("我的讲义");
        tvTitle.setBackArrow();
        subjectList = new ArrayList<>();
        fragmentList = new ArrayList<>();
        // clearAll dereferences both lists, so it must follow their creation just above.
        clearAll();
        // Matched by loaded("1") at the start of getResourceCoursesView.
        loading("1","");
        // The activity is the view, so courses come back through getResourceCoursesView.
        getResourceCoursesPreImp = new GetResourceCoursesPreImp(mContext, this);
        getResourceCoursesPreImp.getResourceCoursesPre(mContext);
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_my_handout;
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
    public void widgetClick(View view) {
    }

    @Override
    public void initParams(Bundle params) {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImmersionBar.with(this).statusBarDarkFont(true).transparentStatusBar().fitsSystemWindows(false).init();
    }

    /**
     * Resets the titles to null and empties the fragment and subject lists.
     */
    private void clearAll() {
        mTitlesArrays = null;
        fragmentList.clear();
        subjectList.clear();
    }

    @Override
    public void getResourceCoursesView(List<StudyCoursesBean> studyCoursesBeans) {
        // Cleared first, so the indicator goes away for both empty and non-empty results.
        loaded("1");
        if (studyCoursesBeans != null && studyCoursesBeans.size() > 0) {
            tab.setVisibility(View.VISIBLE);
            llEmpty.setVisibility(View.GONE);
            // Example: three courses give three titles and three fragments, each created with that
            // course's id.
            mTitlesArrays = new String[studyCoursesBeans.size()];
            for (int i = 0; i < studyCoursesBeans.size(); i++) {
                mTitlesArrays[i] = studyCoursesBeans.get(i).getName();
                fragmentList.add(MyHandoutFragment.newInstance(studyCoursesBeans.get(i).getId()));
            }
            dynamicFragmentAdapter = new DynamicFragmentAdapter(getSupportFragmentManager(), fragmentList);
            myViewPager.setAdapter(dynamicFragmentAdapter);
            tab.setViewPager(myViewPager, mTitlesArrays);
            // Keeps every course page alive once created, so switching tabs does not recreate
            // them.
            myViewPager.setOffscreenPageLimit(mTitlesArrays.length);
            // Touches tab 1 and returns to tab 0, so the pager ends on the first course. This is
            // skipped for a single course.
            if (mTitlesArrays.length > 1) {
                tab.setCurrentTab(0);
                tab.setCurrentTab(1);
                tab.setCurrentTab(0);
            }
            myViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int i, float v, int i1) {
                }

                @Override
                public void onPageSelected(int i) {
                }

                @Override
                public void onPageScrollStateChanged(int i) {
                }
            });
        } else {
            // A null or empty course list hides the tabs and shows the empty layout.
            tab.setVisibility(View.GONE);
            llEmpty.setVisibility(View.VISIBLE);
        }
    }
}

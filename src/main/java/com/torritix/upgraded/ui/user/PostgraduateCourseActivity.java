/*
 * Builds a two-tab course management screen, with one PostgraduateCourseFragment for each entry of
 * types, shown in a ViewPager whose tabs come from mTitlesArrays. All setup happens in doBusiness;
 * the activity reads no extras and handles no clicks.
 */
package com.torritix.upgraded.ui.user;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.torritix.upgraded.R;
import com.torritix.upgraded.adapter.DynamicFragmentAdapter;
import com.torritix.upgraded.base.MyBaseActivity;
import com.torritix.upgraded.ui.fragment.PostgraduateCourseFragment;
import com.torritix.upgraded.ui.view.TitleView;
import com.flyco.tablayout.SlidingTabLayout;
import com.gyf.barlibrary.ImmersionBar;

import java.util.ArrayList;
import java.util.List;

/**
 * 考研课管理: one PostgraduateCourseFragment page per course type (1 exam courses, 2 my purchased
 * courses, as on the research class list).
 */
public class PostgraduateCourseActivity extends MyBaseActivity {

    private TitleView tvTitle;
    private SlidingTabLayout tab;
    private ViewPager myViewPager;

    /**
     * Titles and types are parallel arrays matched by index, so tab 0 "考研课程" shows type 1 and tab
     * 1 "我的购买课程" shows type 2. Both arrays must keep the same length.
     */
    private String[] mTitlesArrays = {"考研课程", "我的购买课程"};
    private int[] types = {1, 2};
    private List<Fragment> fragmentList = new ArrayList<>();
    private DynamicFragmentAdapter dynamicFragmentAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImmersionBar.with(this).statusBarDarkFont(true).transparentStatusBar().fitsSystemWindows(false).init();
    }

    @Override
    protected int getLayoutId() {
        return 0;
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_postgraduate_course;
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
        tvTitle = findViewById(R.id.tv_title);
        tab = findViewById(R.id.tab);
        myViewPager = findViewById(R.id.myViewPager);

        tvTitle.setTitle("考研课管理");
        tvTitle.setBackArrow();

        // Each page uses its type as loading tag, so the types must differ.
        for (int type : types) {
            fragmentList.add(PostgraduateCourseFragment.newInstance(type));
        }
        dynamicFragmentAdapter = new DynamicFragmentAdapter(getSupportFragmentManager(), fragmentList);
        myViewPager.setAdapter(dynamicFragmentAdapter);
        // The tab strip is tied to the pager after setAdapter, so it can take its pages from the
        // adapter and pair each page with the title at the same index.
        tab.setViewPager(myViewPager, mTitlesArrays);
        // A limit equal to the tab count keeps every page alive when switching tabs, so neither
        // fragment is torn down and reloaded.
        myViewPager.setOffscreenPageLimit(mTitlesArrays.length);
        myViewPager.setCurrentItem(0);
    }

    @Override
    public void widgetClick(View v) {

    }
}

/*
 * Sets up the course tab: a ViewPager fed by MySellCoursesAdapter with the major id, and a
 * SlidingTabLayout bound to it with the two titles. name is read from the arguments, but the title
 * is fixed text.
 */
package com.torritix.upgraded.ui.sell.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.torritix.upgraded.R;
import com.torritix.upgraded.adapter.MySellCoursesAdapter;
import com.torritix.upgraded.base.MyBaseFragment;
import com.torritix.upgraded.ui.view.TitleView;
import com.flyco.tablayout.SlidingTabLayout;

/**
 * Course tab of the course shop: my purchased and free courses, one page each (MySellCoursesAdapter).
 */
public class MyCoursesFragment extends MyBaseFragment {

    private TitleView tvTitle;
    private SlidingTabLayout tab;
    private ViewPager myViewPager;

    /**
     * Same order as the pages of MySellCoursesAdapter: 0 paid, 1 free.
     */
    private String[] mTitlesArrays = {"已购课程", "免费课程"};
    private MySellCoursesAdapter mySellCoursesAdapter;
    private String name;
    private String id;

    public static MyCoursesFragment newInstance(String name, String id) {
        MyCoursesFragment fragment = new MyCoursesFragment();
        Bundle args = new Bundle();
        args.putString("name", name);
        args.putString("id", id);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int bindLayout() {
        return R.layout.fragment_my_courses;
    }

    @Override
    public View bindView() {
        return null;
    }

    @Override
    public void initParams(Bundle bundle) {
        // Without arguments id stays null and the adapter receives null.
        if (bundle != null) {
            name = bundle.getString("name");
            id = bundle.getString("id");
        }
    }

    @Override
    public void initView(View view) {
        tvTitle = (TitleView) view.findViewById(R.id.tv_title);
        tab = (SlidingTabLayout) view.findViewById(R.id.tab);
        myViewPager = (ViewPager) view.findViewById(R.id.myViewPager);
    }

    @Override
    public void doBusiness() {
        tvTitle.setTitle("我的课程");
        // The child fragment manager is used because the pages are fragments nested inside this
        // one; the major id goes to the adapter.
        mySellCoursesAdapter = new MySellCoursesAdapter(getChildFragmentManager(), id);
        myViewPager.setAdapter(mySellCoursesAdapter);
        // The tab is bound after the adapter is set, since setViewPager with titles reads the
        // pager's pages.
        tab.setViewPager(myViewPager, mTitlesArrays);
        // A limit equal to the page count keeps both pages alive once created, so switching tabs
        // rebuilds neither.
        myViewPager.setOffscreenPageLimit(mTitlesArrays.length);
        // Opens on the purchased page, index 0.
        myViewPager.setCurrentItem(0);
    }

    @Override
    public void widgetClick(View v) {

    }
}

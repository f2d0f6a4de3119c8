/*
 * Shows the learning records in three tabs: course selection, viewing and class records.
 * initParams reads the optional course id, and doBusiness gives it unchanged to
 * MyLearningRecordAdapter, which builds the pages. The activity makes no request itself.
 */
package com.torritix.upgraded.ui.user;

import android.os.Bundle;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.torritix.upgraded.R;
import com.torritix.upgraded.adapter.MyLearningRecordAdapter;
import com.torritix.upgraded.base.MyBaseActivity;
import com.torritix.upgraded.ui.view.TitleView;
import com.flyco.tablayout.SlidingTabLayout;
import com.gyf.barlibrary.ImmersionBar;

/**
 * 学习记录: course selection, video viewing and class records. Extra "id" (String, optional) is the
 * course the records are filtered by; every tab gets it.
 */
public class MyLearningRecordActivity extends MyBaseActivity {

    private TitleView tvTitle;
    private SlidingTabLayout tab;
    private ViewPager myViewPager;

    /**
     * Same order as the pages of MyLearningRecordAdapter.
     */
    private String[] mTitlesArrays = {"选课记录", "观看记录", "上课记录"};
    private MyLearningRecordAdapter myLearningRecordAdapter;
    /**
     * Null when the "id" extra is absent or there is no bundle; it is passed on as is.
     */
    private String id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImmersionBar.with(this).statusBarDarkFont(true).transparentStatusBar().fitsSystemWindows(false).init();
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_my_learning_record;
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
        if (params != null) {
            id = params.getString("id");
        }
    }

    @Override
    public void doBusiness() {
        tvTitle = findViewById(R.id.tv_title);
        tab = findViewById(R.id.tab);
        myViewPager = findViewById(R.id.myViewPager);

        tvTitle.setTitle("学习记录");
        tvTitle.setBackArrow();

        // The same id goes to every page the adapter builds, so all three tabs are filtered by one
        // course.
        myLearningRecordAdapter = new MyLearningRecordAdapter(getSupportFragmentManager(), id);
        myViewPager.setAdapter(myLearningRecordAdapter);
        // A limit of three keeps every tab alive, so switching back does not rebuild its page.
        myViewPager.setOffscreenPageLimit(mTitlesArrays.length);
        tab.setViewPager(myViewPager, mTitlesArrays);
        myViewPager.setCurrentItem(0);
    }

    @Override
    public void widgetClick(View v) {
    }
}

/*
 * Hosts two tabs, paper list and exam record, for one course's mock exams. The title depends on
 * "type" ("3" for 全息模考, anything else for 模拟考试), and courseId and type are passed on to
 * TestPaperRecordAdapter, which builds the tab pages.
 */
package com.torritix.upgraded.ui.learning.question.activity;

import android.os.Bundle;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.torritix.upgraded.R;
import com.torritix.upgraded.adapter.TestPaperRecordAdapter;
import com.torritix.upgraded.base.MyBaseActivity;
import com.torritix.upgraded.ui.view.TitleView;
import com.flyco.tablayout.SlidingTabLayout;
import com.gyf.barlibrary.ImmersionBar;

/**
 * @desc 模拟考试 (type "2") / 全息模考 (type "3") of a course: paper list and exam record tabs.
 */
public class TestPaperRecordActivity extends MyBaseActivity {

    private TitleView tvTitle;
    private SlidingTabLayout tab;
    private ViewPager myViewPager;

    private TestPaperRecordAdapter testPaperRecordAdapter;
    /**
     * Tab labels are matched to the adapter's pages by index: paper list first, then exam record.
     */
    private String[] mTitlesArrays = new String[]{"试卷列表", "考试记录"};
    private String type = "2";
    private String courseId;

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
    public int bindLayout() {
        return R.layout.activity_test_paper_record;
    }

    @Override
    public void initParams(Bundle bundle) {
        if (bundle != null) {
            courseId = bundle.getString("courseId");
            // Overwrites the "2" default and becomes null when the extra is missing;
            // "3".equals(null) is false, so the title then falls back to 模拟考试.
            type = bundle.getString("type");
        }
    }

    @Override
    public void doBusiness() {
        tvTitle = (TitleView) findViewById(R.id.tv_title);
        tab = (SlidingTabLayout) findViewById(R.id.tab);
        myViewPager = (ViewPager) findViewById(R.id.myViewPager);

        tvTitle.setBackArrow();
        tvTitle.setTitle("3".equals(type) ? "全息模考" : "模拟考试");
        // No class here: both tabs load through their own presenters (class_id -1).
        testPaperRecordAdapter = new TestPaperRecordAdapter(getSupportFragmentManager(), courseId, type, -1);
        myViewPager.setAdapter(testPaperRecordAdapter);
        tab.setViewPager(myViewPager, mTitlesArrays);
        // With only two pages, a limit of 2 keeps both tab fragments alive, so switching tabs does
        // not reload them.
        myViewPager.setOffscreenPageLimit(2);
        myViewPager.setCurrentItem(0);
    }

    @Override
    public void widgetClick(View v) {

    }
}

/*
 * Shows exam records in two tabs: a ViewPager backed by ExaminationPaperRecordAdapter, labelled by
 * a SlidingTabLayout and configured from the type and courseId extras. initParams must run before
 * doBusiness, because the adapter is built from those fields. This activity makes no network
 * request and handles no events itself.
 */
package com.torritix.upgraded.ui.learning.question.activity;

import android.os.Bundle;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.torritix.upgraded.R;
import com.torritix.upgraded.adapter.ExaminationPaperRecordAdapter;
import com.torritix.upgraded.base.MyBaseActivity;
import com.torritix.upgraded.ui.view.TitleView;
import com.flyco.tablayout.SlidingTabLayout;
import com.gyf.barlibrary.ImmersionBar;

/**
 * @desc 考试记录试卷
 */
public class ExaminationPaperRecordActivity extends MyBaseActivity {
    @BindView(R.id.tab)
    SlidingTabLayout tab;
    @BindView(R.id.myViewPager)
    ViewPager myViewPager;
    @BindView(R.id.tv_title)
    TitleView tvTitle;
    private ExaminationPaperRecordAdapter examinationPaperRecordAdapter;
    private String[] mTitlesArrays = new String[]{"阶段测试", "全真模考",};
    /**
     * The default "2" holds only when no bundle is given. A bundle without a type entry sets it to
     * null.
     */
    private String type = "2";
    private String courseId;
    /**
     * Nothing here assigns this field, so the adapter always receives -1.
     */
    private int class_id = -1;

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
    public void doBusiness() {
        tvTitle.setBackArrow();
        tvTitle.setTitle("考试记录");
        examinationPaperRecordAdapter = new ExaminationPaperRecordAdapter(getSupportFragmentManager(), courseId, type, class_id);
        myViewPager.setAdapter(examinationPaperRecordAdapter);
        tab.setViewPager(myViewPager, mTitlesArrays);

        // Visiting the second page and returning ends on the first tab.
        myViewPager.setCurrentItem(0);
        myViewPager.setCurrentItem(1);
        myViewPager.setCurrentItem(0);
        // A limit of 2 covers both tabs, so both pages stay alive while switching.
        myViewPager.setOffscreenPageLimit(2);
    }

    @Override
    public void initParams(Bundle bundle) {
        if (bundle != null) {
            type = bundle.getString("type");
            courseId = bundle.getString("courseId");

        }
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_test_paper_record;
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
    public void widgetClick(View v) {

    }
}

/*
 * Hosts two tabs of exam papers in a ViewPager backed by ExaminationPaperAdapter, configured from
 * the type, courseId and class_id extras. When a class_id extra is present, it also fetches full
 * mock-exam data through TrueTitlePreImp, switches to the second tab and broadcasts each result on
 * EventBus as a TestPaperRecordEvent. Paging requests come back as a PaperListPageEvent, which
 * updates page and isPaper and issues the fetch again.
 */
package com.torritix.upgraded.ui.learning.question.activity;

import android.os.Bundle;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.torritix.upgraded.R;
import com.torritix.upgraded.adapter.ExaminationPaperAdapter;
import com.torritix.upgraded.base.MyBaseActivity;
import com.torritix.upgraded.bean.MenuCommonBean;
import com.torritix.upgraded.contract.TrueTitleContract;
import com.torritix.upgraded.event.PaperListPageEvent;
import com.torritix.upgraded.event.TestPaperRecordEvent;
import com.torritix.upgraded.presenter.TrueTitlePreImp;
import com.torritix.upgraded.ui.view.TitleView;
import com.flyco.tablayout.SlidingTabLayout;
import com.gyf.barlibrary.ImmersionBar;

import de.greenrobot.event.EventBus;

/**
 * @desc 考试试卷
 */
public class ExaminationPaperActivity extends MyBaseActivity implements TrueTitleContract.TrueTitleView {
    @BindView(R.id.tab)
    SlidingTabLayout tab;
    @BindView(R.id.myViewPager)
    ViewPager myViewPager;
    @BindView(R.id.tv_title)
    TitleView tvTitle;
    private ExaminationPaperAdapter examinationPaperAdapter;
    /**
     * The number of titles sets how many tabs the SlidingTabLayout shows.
     */
    private String[] mTitlesArrays = new String[]{"阶段测试", "全真模考",};
    private String type = "2";
    private String courseId;
    /**
     * -1 means no class_id extra was given, and only in that case is the mock-exam fetch skipped.
     */
    private int class_id = -1;
    private int menu_id;
    private int page = 1;//分页
    private int isPaper = -1;//-1为默认
    private TrueTitlePreImp trueTitlePreImp;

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
        tvTitle.setTitle("考试试卷");
        examinationPaperAdapter = new ExaminationPaperAdapter(getSupportFragmentManager(), courseId, type, class_id);
        myViewPager.setAdapter(examinationPaperAdapter);
        tab.setViewPager(myViewPager, mTitlesArrays);

        // Visiting page 1 and coming back leaves the first tab selected.
        myViewPager.setCurrentItem(0);
        myViewPager.setCurrentItem(1);
        myViewPager.setCurrentItem(0);
        // A limit of 2 keeps pages up to two positions away alive, which covers both tabs, so
        // neither page is destroyed when switching.
        myViewPager.setOffscreenPageLimit(2);

        if (class_id != -1) {
            //跳转到全真模考
            loading("1", "");
            trueTitlePreImp = new TrueTitlePreImp(mContext, this);
            // trueTitlePreImp is created only in this branch, and onEventMainThread reuses it for
            // later pages.
            trueTitlePreImp.trueTitlePre(mContext, class_id, menu_id, page);
            myViewPager.setCurrentItem(1);
        }

    }

    @Override
    public void initParams(Bundle bundle) {
        if (bundle != null) {
            // A bundle without a type entry sets type to null, replacing the default "2".
            type = bundle.getString("type");
            courseId = bundle.getString("courseId");
            // menu_id is read only together with class_id. Without it, menu_id stays 0 and
            // class_id stays -1.
            if (bundle.containsKey("class_id")) {
                class_id = bundle.getInt("class_id");
                menu_id = bundle.getInt("menu_id");
            }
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

    @Override
    public void trueTitleView(MenuCommonBean menuCommonBean) {
        loaded("1");
        /**
         * 广播全真模考数据
         */
        EventBus.getDefault().post(new TestPaperRecordEvent(menuCommonBean, isPaper));
    }

    /**
     * 分页回传界面
     *
     * @param event
     */
    public void onEventMainThread(PaperListPageEvent event) {
        // The result of this fetch reaches trueTitleView and is broadcast again with the updated
        // isPaper.
        isPaper = event.getIsPaper();
        page = event.getPage();
        trueTitlePreImp.trueTitlePre(mContext, class_id, menu_id, page);
    }
}

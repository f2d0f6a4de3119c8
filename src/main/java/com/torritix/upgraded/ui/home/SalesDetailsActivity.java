/*
 * Loads one market product through MarketDetailPreImp and shares it with the three tab pages by
 * posting MarketAllEvent, so the pages never read from the activity directly. The calls run in
 * this order: initParams reads the id, doBusiness sets up the tabs and sends the request, and
 * marketDetailView handles the reply. The stored market is reused when a catalogue lesson is
 * tapped. The selection flags are rewritten, the event is posted again so the pages redraw, and
 * the course's on-demand screen opens.
 */
package com.torritix.upgraded.ui.home;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Lifecycle;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.torritix.upgraded.R;
import com.torritix.upgraded.adapter.SalesListDetailsAdapter;
import com.torritix.upgraded.base.MyBaseActivity;
import com.torritix.upgraded.bean.MarketDetailBean;
import com.torritix.upgraded.contract.MarketDetailContract;
import com.torritix.upgraded.event.DemandVideoDetailEvent;
import com.torritix.upgraded.event.MarketAllEvent;
import com.torritix.upgraded.presenter.MarketDetailPreImp;
import com.torritix.upgraded.ui.curriculum.DemandDetailsActivity;
import com.torritix.upgraded.ui.view.TitleView;
import com.gyf.barlibrary.ImmersionBar;

import de.greenrobot.event.EventBus;

/**
 * Detail of an enrolment product on sale: the market detail of the "id" extra is loaded and handed
 * to the three pages of SalesListDetailsAdapter (intro, course catalogue, teachers) by
 * MarketAllEvent.
 */
public class SalesDetailsActivity extends MyBaseActivity implements MarketDetailContract.MarketDetailView {

    private TitleView tvTitle;
    private SlidingTabLayout tab;
    private ViewPager viewPager;

    /**
     * The order must match the pages of SalesListDetailsAdapter, because setViewPager pairs titles
     * with pages by index.
     */
    private String[] mTitlesArrays = {"课程介绍", "课程目录", "师资介绍"};
    private MarketDetailPreImp marketDetailPreImp;
    /**
     * Market item id; SalesListActivity passes none, so it can be null.
     */
    private String id;
    /**
     * '1' when opened from the research-class lists (PostgraduateCourseFragment,
     * ResearchClassListActivity); nothing present tells what it changes on this screen.
     */
    private char researchClassListActivity;
    private MarketDetailBean market;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImmersionBar.with(this).statusBarDarkFont(true).transparentStatusBar().fitsSystemWindows(false).init();
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_sales_details;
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
            // Missing keys give null for the id and '\0' for the char, and both values are kept as
            // they are.
            id = params.getString("id");
            researchClassListActivity = params.getChar("ResearchClassListActivity");
        }
    }

    @Override
    public void doBusiness() {
        tvTitle = findViewById(R.id.tv_title);
        tab = findViewById(R.id.tab);
        viewPager = findViewById(R.id.viewPager);
        tvTitle.setTitle("课程详情");
        tvTitle.setBackArrow();
        viewPager.setAdapter(new SalesListDetailsAdapter(getSupportFragmentManager()));
        // All three pages are kept so each one is subscribed when the detail arrives.
        viewPager.setOffscreenPageLimit(2);
        tab.setViewPager(viewPager, mTitlesArrays);
        viewPager.setCurrentItem(0);
        marketDetailPreImp = new MarketDetailPreImp(mContext, this);
        // The "1" tag is closed by loaded("1") in marketDetailView.
        loading("1", "");
        marketDetailPreImp.marketDetailPre(mContext, id);
    }

    @Override
    public void widgetClick(View v) {

    }

    @Override
    public void marketDetailView(MarketDetailBean market) {
        // The loading spinner is closed even for a null reply. A null reply leaves market unset,
        // so later lesson taps are ignored.
        loaded("1");
        if (market != null) {
            // market is stored before posting, so the lesson-tap handler can change the same
            // object the pages received.
            this.market = market;
            EventBus.getDefault().post(new MarketAllEvent(market));
        }
    }

    /**
     * A lesson tapped in 课程目录 (SaleCourseNextListView): the catalogue shows it as selected and it
     * plays on its course's on-demand page. Only while this screen is in front, as that page posts
     * the same event when it plays.
     */
    public void onEventMainThread(DemandVideoDetailEvent event) {
        if (market == null || !getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
            return;
        }
        Intent intent = new Intent(mContext, DemandDetailsActivity.class);
        // Every lesson's flag is rewritten, so only lessons whose video id matches the event stay
        // selected. If two lessons match, the cate_id of the last one is sent.
        for (MarketDetailBean.CourseListBean course : market.getCourse_list()) {
            for (MarketDetailBean.CourseListBean.ListBean lesson : course.getList()) {
                lesson.setSelected(lesson.getVideo_id().equals(event.getId()));
                if (lesson.isSelected()) {
                    intent.putExtra("id", lesson.getCate_id());
                }
            }
        }
        // Posted again so the catalogue page redraws with the new selection before the next screen
        // opens.
        EventBus.getDefault().post(new MarketAllEvent(market));
        // If no lesson matched, no "id" extra was set and the screen opens with the video id
        // alone.
        intent.putExtra("video_id", event.getId());
        intent.putExtra("isIntroduce", false);
        startActivity(intent);
    }
}

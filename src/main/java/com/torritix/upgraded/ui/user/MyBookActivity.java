/*
 * Shows the user's textbooks split into received and not received. doBusiness sets up the two-page
 * pager first and then asks CourseBookPreImp for the books. courseBookView passes the one result
 * to both pages by posting a MyBookEvent on the default EventBus, rather than each page fetching
 * its own.
 */
package com.torritix.upgraded.ui.user;

import android.os.Bundle;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.torritix.upgraded.R;
import com.torritix.upgraded.adapter.MyBookAdapter;
import com.torritix.upgraded.base.MyBaseActivity;
import com.torritix.upgraded.bean.MyBookBean;
import com.torritix.upgraded.contract.CourseBookContract;
import com.torritix.upgraded.event.MyBookEvent;
import com.torritix.upgraded.presenter.CourseBookPreImp;
import com.torritix.upgraded.ui.view.TitleView;
import com.flyco.tablayout.SlidingTabLayout;
import com.gyf.barlibrary.ImmersionBar;

import de.greenrobot.event.EventBus;

/**
 * 我的教材: received / not received textbooks. The books are fetched once here and handed to both
 * pages through MyBookEvent.
 */
public class MyBookActivity extends MyBaseActivity implements CourseBookContract.CourseBookView {

    private TitleView tvTitle;
    private SlidingTabLayout tab;
    private ViewPager myViewPager;

    /**
     * Same order as the pages of MyBookAdapter: 0 received, 1 not received.
     */
    private String[] mTitlesArrays = {"已领取", "未领取"};
    /**
     * Its page order must match mTitlesArrays, because the tab layout labels the pages by
     * position.
     */
    private MyBookAdapter myBookAdapter;
    private CourseBookPreImp courseBookPreImp;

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
        return R.layout.activity_my_book;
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

        tvTitle.setTitle("我的教材");
        tvTitle.setBackArrow();

        // Both pages are kept alive so both are registered for the event before the books arrive.
        myBookAdapter = new MyBookAdapter(getSupportFragmentManager());
        myViewPager.setAdapter(myBookAdapter);
        myViewPager.setOffscreenPageLimit(mTitlesArrays.length);
        tab.setViewPager(myViewPager, mTitlesArrays);
        // Opens on the received page.
        myViewPager.setCurrentItem(0);

        courseBookPreImp = new CourseBookPreImp(mContext, this);
        // Paired with loaded("1") in courseBookView, which stops the indicator even when the
        // result is null.
        loading("1", "");
        courseBookPreImp.courseBookPre(mContext);
    }

    @Override
    public void widgetClick(View v) {

    }

    @Override
    public void courseBookView(MyBookBean courseBookBean) {
        loaded("1");
        if (courseBookBean != null) {
            // A plain post reaches only the subscribers registered at that moment; a page not yet
            // registered misses it, and a null result posts nothing.
            EventBus.getDefault().post(new MyBookEvent(courseBookBean));
        }
    }
}

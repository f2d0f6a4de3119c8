/*
 * Shows messages as swipeable tabs, one page per record that the MyLearnRecordPreImp presenter
 * returns. doBusiness sets the title, opens a loading state keyed "1" and asks the presenter for
 * records. The presenter calls back into myLearnRecordView, which rebuilds the titles, fragments
 * and adapter and attaches them to the ViewPager and SlidingTabLayout. It then ends the loading
 * state and shows or hides the empty placeholder.
 */
package com.torritix.upgraded.ui.user;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.torritix.upgraded.R;
import com.torritix.upgraded.adapter.DynamicFragmentAdapter;
import com.torritix.upgraded.base.MyBaseActivity;
import com.torritix.upgraded.bean.MyLeanRecordBean;
import com.torritix.upgraded.contract.MyLearnRecordContract;
import com.torritix.upgraded.presenter.MyLearnRecordPreImp;
import com.torritix.upgraded.ui.view.TitleView;
import com.flyco.tablayout.SlidingTabLayout;
import com.gyf.barlibrary.ImmersionBar;

import java.util.ArrayList;
import java.util.List;

public class MessageCenterActivity extends MyBaseActivity implements MyLearnRecordContract.MyLearnRecordView {

    @BindView(R.id.tv_title)
    TitleView tv_title;
    @Override
    protected int getLayoutId() {
        return 0;
    }

    @BindView(R.id.ll_empty)
    LinearLayout llEmpty;
    @BindView(R.id.tab)
    SlidingTabLayout tab;
    @BindView(R.id.myViewPager)
    ViewPager myViewPager;

    /**
     * Tab titles, one per name and in the same order as fragmentList; reallocated only when at
     * least one name exists.
     */
    private String[] mTitlesArrays = null;
    private List<Fragment> fragmentList = new ArrayList<>();
    private List<String> names = new ArrayList<>();
    private DynamicFragmentAdapter dynamicFragmentAdapter;

    private MyLearnRecordPreImp myLearnRecordPreImp;
    /**
     * Records behind the tabs; index i here, in names, in mTitlesArrays and in fragmentList refers
     * to the same record.
     */
    private List<MyLeanRecordBean> myLeanRecordBeanList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Makes the status bar transparent with dark icons and, with fitsSystemWindows off, lets
        // content draw beneath it.
        ImmersionBar.with(this).statusBarDarkFont(true).transparentStatusBar().fitsSystemWindows(false).init();
    }

    @Override
    public void initParams(Bundle parms) {

    }

    @Override
    public void doBusiness() {
        tv_title.setTitle("消息通知");
        tv_title.setBackArrow();

        myLearnRecordPreImp = new MyLearnRecordPreImp(mContext,this);
        myLeanRecordBeanList = new ArrayList<>();

        // Opens the loading state keyed "1"; every branch of myLearnRecordView calls loaded("1")
        // to close it.
        loading("1", "");
        myLearnRecordPreImp.myLearnRecordPre(mContext);
    }

    @Override
    public void widgetClick(View v) {

    }

    @Override
    public int bindLayout() {
        return R.layout.activity_message_center;
    }

    @Override
    public View bindView() {
        return null;
    }

    /**
     * Example: two records named A and B give titles [A, B], two MessageCenterFragment pages, an
     * offscreen limit of 2 and tab 0 selected; an empty list gives no tabs and shows llEmpty.
     */
    @Override
    public void myLearnRecordView(List<MyLeanRecordBean> data) {
        if (data != null) {
            // Resets the titles and fragments before appending, so the pages are rebuilt rather
            // than stacked onto earlier ones.
            clearAll();
            myLeanRecordBeanList.addAll(data);
            llEmpty.setVisibility(View.GONE);

            for (int i = 0; i < myLeanRecordBeanList.size(); i++) {
                names.add(myLeanRecordBeanList.get(i).getName());
            }

            if (names.size() > 0) {
                mTitlesArrays = new String[names.size()];
                for (int i = 0; i < names.size(); i++) {
                    // Pairs page i with record i; names was filled from the same list in the same
                    // order, so the indexes line up.
                    fragmentList.add(MessageCenterFragment.newInstance("", myLeanRecordBeanList.get(i)));
                    mTitlesArrays[i] = names.get(i);
                }
                // A new adapter is created on each callback and replaces any earlier one on the
                // ViewPager.
                dynamicFragmentAdapter = new DynamicFragmentAdapter(getSupportFragmentManager(), fragmentList);
                myViewPager.setAdapter(dynamicFragmentAdapter);
                tab.setViewPager(myViewPager, mTitlesArrays);
                // A limit equal to the page count keeps every page's fragment alive while swiping.
                myViewPager.setOffscreenPageLimit(mTitlesArrays.length);
                // Index 1 exists only with two or more tabs; the sequence moves to tab 1 and back,
                // ending with tab 0 selected.
                if (mTitlesArrays.length > 1) {
                    tab.setCurrentTab(0);
                    tab.setCurrentTab(1);
                    tab.setCurrentTab(0);
                }

                loaded("1");
            } else {
                loaded("1");
            }

            // The placeholder follows the record count, so an empty but non-null list still ends
            // with llEmpty visible.
            if (myLeanRecordBeanList.size() == 0) {
                llEmpty.setVisibility(View.VISIBLE);
            } else {
                llEmpty.setVisibility(View.GONE);
            }
        } else {
            // Null data has no tabs to build, so this branch only ends loading and shows the
            // placeholder.
            loaded("1");
            llEmpty.setVisibility(View.VISIBLE);
        }
    }

    //清空旧的标题和页面，避免重复添加
    private void clearAll() {
        // Clearing the lists in place keeps the same list objects, so a new adapter built from
        // fragmentList sees only the fresh pages.
        mTitlesArrays = null;
        fragmentList.clear();
        names.clear();
    }
}

/*
 * Builds a tabbed news screen. After the back arrow and an optional title are set,
 * SchoolNewsPreImp is asked for list "1", page 1. schoolNewsView then creates one
 * ApplicationInformationFragment per returned category and uses the category names as tab labels.
 * Swiping between pages is turned off, so the tabs are the only way to switch. The type extra
 * picks the starting tab.
 */
package com.torritix.upgraded.ui.home;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.torritix.upgraded.R;
import com.torritix.upgraded.adapter.DynamicFragmentAdapter;
import com.torritix.upgraded.base.MyBaseActivity;
import com.torritix.upgraded.bean.SchoolNewsBean;
import com.torritix.upgraded.contract.SchoolNewsContract;
import com.torritix.upgraded.presenter.SchoolNewsPreImp;
import com.torritix.upgraded.ui.fragment.information.ApplicationInformationFragment;
import com.torritix.upgraded.ui.view.NoScrollViewPager;
import com.torritix.upgraded.ui.view.TitleView;
import com.flyco.tablayout.SlidingTabLayout;
import com.gyf.barlibrary.ImmersionBar;

import java.util.ArrayList;
import java.util.List;

public class EliteConsultingActivity extends MyBaseActivity implements SchoolNewsContract.SchoolNewsView {


    @BindView(R.id.tv_title)
    TitleView tvTitle;
    @BindView(R.id.tab)
    SlidingTabLayout tab;
    @BindView(R.id.myViewPager)
    NoScrollViewPager myViewPager;

    private SchoolNewsPreImp schoolNewsPreImp;
    private SchoolNewsBean schoolNewsBean;
    private List<Fragment> fragmentList;
    private DynamicFragmentAdapter dynamicFragmentAdapter;
    /**
     * "1" opens the first tab; any other value, including a missing one, opens the second.
     */
    private String type;

    /**
     * Shown only when the launching bundle carries one.
     */
    private String title;

    @Override
    public void doBusiness() {
        tvTitle.setBackArrow();
        if (title != null) {
            tvTitle.setTitle(title);
        }
        fragmentList = new ArrayList<>();

        myViewPager.setNoScroll(true);
        schoolNewsPreImp = new SchoolNewsPreImp(mContext, this);
        // Uses the same "1" key that schoolNewsView passes to loaded on both of its branches.
        loading("1", "");
        schoolNewsPreImp.schoolNewsPre(mContext, "1", 1);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImmersionBar.with(this)
                .statusBarDarkFont(true) // 状态栏深色字体
                .transparentStatusBar() // 透明状态栏
                .fitsSystemWindows(false)
                .init();
    }

    @Override
    public void initParams(Bundle params) {
        if (params != null) {
            type = params.getString("type");
            title = params.getString("title");
        }
    }

    @Override
    public void widgetClick(View v) {

    }

    @Override
    public int bindLayout() {
        return R.layout.activity_elite_consulting;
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
    public void schoolNewsView(SchoolNewsBean schoolNewsBean) {
        if (schoolNewsBean != null) {
            this.schoolNewsBean = schoolNewsBean;
            // The labels and the fragments are filled in the same loop, so tab i labels fragment
            // i.
            String[] title = new String[schoolNewsBean.getCategory().size()];
            for (int i = 0; i < schoolNewsBean.getCategory().size(); i++) {
                fragmentList.add(ApplicationInformationFragment.newInstance(schoolNewsBean.getCategory().get(i).getId(), ""));
                title[i] = schoolNewsBean.getCategory().get(i).getName();
            }
            dynamicFragmentAdapter = new DynamicFragmentAdapter(getSupportFragmentManager(), fragmentList);
            myViewPager.setAdapter(dynamicFragmentAdapter);
            // Keeps every category page alive offscreen, so switching tabs does not recreate the
            // fragments.
            myViewPager.setOffscreenPageLimit(fragmentList.size());//加载数量
            tab.setViewPager(myViewPager, title);
            myViewPager.setCurrentItem(0);
            if ("1".equals(type)) {
                myViewPager.setCurrentItem(0);
            } else {
                // With a single category, ViewPager clamps index 1 to its last page, so that
                // category's tab is shown.
                myViewPager.setCurrentItem(1);
            }
            loaded("1");
        } else {
            loaded("1");
        }

    }
}

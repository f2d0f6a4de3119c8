/*
 * Builds the courses screen after a short delay. A runnable posted from doBusiness sets the title,
 * makes one page per subject name and one tab title per page, then connects the pager to the tab
 * strip. The subject list, the fragment list and the title array are filled together inside that
 * runnable, so their indexes match. The switch-major button opens the course detail activity.
 */
package com.torritix.upgraded.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.torritix.upgraded.R;
import com.torritix.upgraded.adapter.DynamicFragmentAdapter;
import com.torritix.upgraded.base.MyBaseFragment;
import com.torritix.upgraded.ui.sell.SellingCoursesDetailActivity;
import com.torritix.upgraded.ui.view.TitleView;
import com.flyco.tablayout.SlidingTabLayout;

import java.util.ArrayList;
import java.util.List;

public class HomeCoursesFragment extends MyBaseFragment {


    @BindView(R.id.tv_title)
    TitleView tvTitle;
    @BindView(R.id.rl_top)
    RelativeLayout rlTop;
    @BindView(R.id.tab)
    SlidingTabLayout tab;
    @BindView(R.id.my_view_pager)
    ViewPager myViewPager;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.bg_view)
    View bgView;
    @BindView(R.id.tv_switch_major)
    TextView tvSwitchMajor;
    private DynamicFragmentAdapter dynamicFragmentAdapter;
    private List<String> subjectList;
    /**
     * This list starts empty and is replaced inside the delayed runnable.
     */
    private List<Fragment> fragmentList = new ArrayList<>();
    /**
     * Stays null until the runnable runs, so code that reads it earlier gets null.
     */
    private String[] mTitlesArrays = null;

    public static HomeCoursesFragment newInstance(String param1, String param2) {
        HomeCoursesFragment fragment = new HomeCoursesFragment();
        Bundle args = new Bundle();
        args.putString("param1", param1);
        args.putString("param2", param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int bindLayout() {
        return R.layout.fragment_home_courses;
    }

    @Override
    public View bindView() {
        return null;
    }

    @Override
    public void initParams(Bundle bundle) {

    }

    @Override
    public void initView(View inflate) {
    }

    @OnClick({R.id.tv_switch_major})
    @Override
    public void widgetClick(View view) {
        // The only bound click id opens the course detail activity.
        switch (view.getId()) {
            case R.id.tv_switch_major:
                startActivity(new Intent(mContext, SellingCoursesDetailActivity.class));
                break;
        }
    }

    /**
     * A Handler made with no arguments posts to the looper of the thread that constructs the
     * fragment.
     */
    private Handler handler = new Handler();

    @Override
    public void doBusiness() {
        // The work runs 10 ms after doBusiness returns rather than right away, so the views it
        // touches must still be bound then.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                subjectList = new ArrayList<>();
                fragmentList = new ArrayList<>();
                tvTitle.setTitle("精英专升本");
                subjectList.add("语文");
                subjectList.add("数学");
                subjectList.add("经济学");
                subjectList.add("财务管理");
                subjectList.add("社会学习");
                subjectList.add("会记学");

                // With the six subjects above, this array has length 6, and index i holds the
                // title of page i.
                mTitlesArrays = new String[subjectList.size()];
                for (int i = 0; i < subjectList.size(); i++) {
                    // Every page is built with the same empty arguments, so the pages differ only
                    // by position.
                    fragmentList.add(HomeCoursesNextFragment.newInstance("", ""));
                    mTitlesArrays[i] = subjectList.get(i);
                }

                dynamicFragmentAdapter = new DynamicFragmentAdapter(getChildFragmentManager(), fragmentList);

                myViewPager.setAdapter(dynamicFragmentAdapter);
                tab.setViewPager(myViewPager, mTitlesArrays);
                // A limit equal to the page count (6) keeps every page alive while the user
                // swipes.
                myViewPager.setOffscreenPageLimit(mTitlesArrays.length);
                // step to the second page and back, ending on the first
                myViewPager.setCurrentItem(0);
                myViewPager.setCurrentItem(1);
                myViewPager.setCurrentItem(0);
            }
        }, 10);
    }
}

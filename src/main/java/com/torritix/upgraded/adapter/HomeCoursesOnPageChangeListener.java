/*
 * Keeps a tab strip in step with a paged view and restyles the status bar on each page selection.
 * For pages 0 to 2, ImmersionBar is set to dark icons, a transparent bar tinted color_white,
 * system-window fitting and keyboard handling.
 */
package com.torritix.upgraded.adapter;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.torritix.upgraded.R;
import com.torritix.upgraded.ui.view.RxTabLayout;
import com.gyf.barlibrary.ImmersionBar;

import java.util.Objects;

public class HomeCoursesOnPageChangeListener implements ViewPager.OnPageChangeListener {

    private FragmentActivity mContext;
    private RxTabLayout tabLayout;

    public HomeCoursesOnPageChangeListener(FragmentActivity context, RxTabLayout tabLayout) {
        mContext = context;
        this.tabLayout = tabLayout;

    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {

        // requireNonNull throws if the tab layout has fewer tabs than the pager has pages.
        Objects.requireNonNull(tabLayout.getTabAt(position)).select();
        // Any other position selects its tab but leaves the status bar as it was.
        if (position == 0 || position == 1 ||  position == 2) {
            ImmersionBar.with(mContext).statusBarDarkFont(true).fitsSystemWindows(true).transparentStatusBar().statusBarColor(R.color.color_white).keyboardEnable(true).init();
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}

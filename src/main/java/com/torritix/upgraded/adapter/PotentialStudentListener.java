/*
 * Reacts to ViewPager page changes by selecting the matching RxTabLayout tab and restyling the
 * status bar with ImmersionBar. Pages 0 and 1 read the stored "theme" preference: "2", "3" or "4"
 * get light status-bar text, and any other value gets dark text. Page 2 always gets light text.
 * Every styled branch also makes the status bar transparent and turns off fitsSystemWindows. The
 * scroll callbacks do nothing.
 */
package com.torritix.upgraded.adapter;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.torritix.upgraded.base.net.utils.SharedPreferencesUtils;
import com.torritix.upgraded.ui.view.RxTabLayout;
import com.gyf.barlibrary.ImmersionBar;

import java.util.Objects;

public class PotentialStudentListener implements ViewPager.OnPageChangeListener {

    private FragmentActivity mContext;
    private RxTabLayout tabLayout;

    public PotentialStudentListener(FragmentActivity context, RxTabLayout tabLayout) {
        mContext = context;
        this.tabLayout = tabLayout;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        RxTabLayout.Tab tab = tabLayout.getTabAt(position);
        // requireNonNull throws a NullPointerException if the tab layout has fewer tabs than the
        // pager has pages.
        Objects.requireNonNull(tab).select();
        switch (position) {
            case 0:
            case 1:
                // The preference is read once for each compared value. A value that matches none
                // of the three falls through to the dark-font branch.
                if ("2".equals(SharedPreferencesUtils.getValue(mContext, "theme")) ||
                        "3".equals(SharedPreferencesUtils.getValue(mContext, "theme")) ||
                        "4".equals(SharedPreferencesUtils.getValue(mContext, "theme"))) {
                    ImmersionBar.with(mContext)
                            .statusBarDarkFont(false)
                            .transparentStatusBar()
                            .fitsSystemWindows(false)
                            .init();
                } else {
                    ImmersionBar.with(mContext)
                            .statusBarDarkFont(true)
                            .transparentStatusBar()
                            .fitsSystemWindows(false)
                            .init();
                }
                break;
            case 2:
                // The third page uses light text whatever the theme is.
                ImmersionBar.with(mContext)
                        .statusBarDarkFont(false)
                        .transparentStatusBar()
                        .fitsSystemWindows(false)
                        .init();
                break;
            default:
                break;
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}

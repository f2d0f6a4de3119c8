/*
 * Keeps a tab strip in step with the home pager and picks the status-bar icon tone for the
 * selected page. Every page uses a transparent bar with fitsSystemWindows(false), so page content
 * draws beneath it. Page 0 chooses dark or light icons from the stored "theme" preference, while
 * pages 1 and 2 always get light icons.
 */
package com.torritix.upgraded.adapter;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.torritix.upgraded.base.net.utils.SharedPreferencesUtils;
import com.torritix.upgraded.ui.view.RxTabLayout;
import com.gyf.barlibrary.ImmersionBar;

import java.util.Objects;

public class HomeOnPageChangeListener implements ViewPager.OnPageChangeListener {

    private FragmentActivity mContext;
    private RxTabLayout tabLayout;

    public HomeOnPageChangeListener(FragmentActivity context, RxTabLayout tabLayout) {
        mContext = context;
        this.tabLayout = tabLayout;

    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // requireNonNull throws if the tab layout has no tab at this position.
        Objects.requireNonNull(tabLayout.getTabAt(position)).select();
        switch (position) {
            case 0:
                // A stored theme of "2", "3" or "4" gives light icons, and any other value, or
                // none, gives dark ones. The preference is read once per comparison, up to three
                // times, until one matches.
                if ("2".equals(SharedPreferencesUtils.getValue(mContext, "theme"))||"3".equals(SharedPreferencesUtils.getValue(mContext, "theme"))||"4".equals(SharedPreferencesUtils.getValue(mContext, "theme"))){
                    ImmersionBar.with(mContext).statusBarDarkFont(false).transparentStatusBar().fitsSystemWindows(false).init();
                }else {
                    ImmersionBar.with(mContext).statusBarDarkFont(true).transparentStatusBar().fitsSystemWindows(false).init();
                }
                break;
            case 1:
            case 2:
                // These pages ignore the theme setting entirely.
                ImmersionBar.with(mContext).statusBarDarkFont(false).transparentStatusBar().fitsSystemWindows(false).init();
                break;
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}

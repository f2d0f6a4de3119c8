/*
 * Serves the caller's fragment list to a ViewPager by position, so page order and count follow
 * that list exactly; as a state pager adapter, pages that leave the screen may have their fragment
 * state saved and their fragment destroyed.
 */
package com.torritix.upgraded.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

/**
 * Pager over a list of fragments built by the caller (one per tab); the tab titles are given to
 * the tab layout directly.
 */
public class DynamicFragmentAdapter extends FragmentStatePagerAdapter {

    private List<Fragment> fragmentList;

    public DynamicFragmentAdapter(FragmentManager fm, List<Fragment> fragmentList) {
        super(fm);
        this.fragmentList = fragmentList;
    }

    @Override
    public Fragment getItem(int position) {
        return fragmentList.get(position);
    }

    @Override
    public int getCount() {
        // A null list counts as zero pages, but getItem still expects a list that holds the asked
        // position.
        return fragmentList == null ? 0 : fragmentList.size();
    }
}

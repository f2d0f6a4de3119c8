/*
 * Supplies a two-page ViewPager with an application-information page and an elite-information
 * page, each built once and kept in a field so later lookups return the same fragment. When the
 * pager asks for a page, instantiateItem gets the fragment from the superclass, which may call
 * getItem, and then shows it in its own transaction. destroyItem looks the fragment up again
 * through getItem and hides it. finishUpdate wraps the superclass commit and logs a
 * NullPointerException instead of letting it escape.
 */
package com.torritix.upgraded.adapter;

import android.util.Log;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.torritix.upgraded.base.MyBaseFragment;
import com.torritix.upgraded.ui.fragment.information.ApplicationInformationFragment;
import com.torritix.upgraded.ui.fragment.information.EliteInformationFragment;

public class EliteInformationAdapter extends FragmentStatePagerAdapter {

    /**
     * Kept alongside the superclass copy so instantiateItem and destroyItem can open their own
     * show and hide transactions.
     */
    private FragmentManager mFragmentManager;

    private ApplicationInformationFragment applicationInformationFragment;

    private EliteInformationFragment eliteInformationFragment;


    public EliteInformationAdapter(FragmentManager fm) {
        super(fm);
        this.mFragmentManager = fm;
    }

    @Override
    public Fragment getItem(int position) {
        MyBaseFragment baseFragment;
        // Each fragment is created on first request and cached, so positions 0 and 1 map to one
        // instance for the adapter's lifetime; any other position yields null.
        switch (position) {
            case 0:
                if (applicationInformationFragment == null) {
                    applicationInformationFragment = ApplicationInformationFragment.newInstance("", "");
                }
                baseFragment = applicationInformationFragment;
                break;
            case 1:
                if (eliteInformationFragment == null) {
                    eliteInformationFragment = EliteInformationFragment.newInstance("", "");
                }
                baseFragment = eliteInformationFragment;
                break;
            default:
                baseFragment = null;
                break;
        }
        return baseFragment;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        Fragment fragment = (Fragment) super.instantiateItem(container, position);
        // commitAllowingStateLoss lets the show go through even after the host has saved its
        // state.
        mFragmentManager.beginTransaction().show(fragment).commitAllowingStateLoss();
        return fragment;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The fragment comes from the cache through getItem rather than from the passed object; it
        // is the instance created earlier for this position.
        Fragment fragment = getItem(position);
        mFragmentManager.beginTransaction().hide(fragment).commitAllowingStateLoss();
    }

    @Override
    public void finishUpdate(ViewGroup container) {
        try {
            super.finishUpdate(container);
        } catch (NullPointerException nullPointerException) {
            Log.d("", "Catch the NullPointerException in FragmentPagerAdapter.finishUpdate");
        }
    }

    @Override
    public int getCount() {
        // Must match the two cases in getItem, since any higher position returns null.
        return 2;
    }
}

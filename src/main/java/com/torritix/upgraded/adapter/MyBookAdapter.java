/*
 * Pages between two book fragments: received materials at position 0 and not-received materials at
 * position 1. Each fragment is created once and cached in a field. instantiateItem shows the
 * fragment and destroyItem hides it, each in its own transaction on the manager passed to the
 * superclass. Pages that leave the screen are therefore hidden rather than removed by this
 * adapter.
 */
package com.torritix.upgraded.adapter;

import android.util.Log;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.torritix.upgraded.base.MyBaseFragment;
import com.torritix.upgraded.ui.fragment.book.MaterialsNotReceivedFragment;
import com.torritix.upgraded.ui.fragment.book.MaterialsReceivedFragment;

public class MyBookAdapter extends FragmentStatePagerAdapter {
    private FragmentManager mFragmentManager;
    private MaterialsReceivedFragment materialsReceivedFragment;
    private MaterialsNotReceivedFragment materialsNotReceivedFragment;

    public MyBookAdapter(FragmentManager fragmentManager) {
        super(fragmentManager);
        mFragmentManager = fragmentManager;
    }

    @Override
    public Fragment getItem(int position) {
        // Positions other than 0 and 1 return null. getCount limits the pager to those two
        // positions.
        MyBaseFragment fragment = null;
        switch (position) {
            case 0:
                if (materialsReceivedFragment == null) {
                    materialsReceivedFragment = MaterialsReceivedFragment.newInstance("", "");
                }
                fragment = materialsReceivedFragment;
                break;
            case 1:
                if (materialsNotReceivedFragment == null) {
                    materialsNotReceivedFragment = MaterialsNotReceivedFragment.newInstance("", "");
                }
                fragment = materialsNotReceivedFragment;
                break;
        }
        return fragment;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        Fragment fragment = (Fragment) super.instantiateItem(container, position);
        // commitAllowingStateLoss lets the show run even after the host has saved its state, where
        // a plain commit would throw.
        mFragmentManager.beginTransaction().show(fragment).commitAllowingStateLoss();
        return fragment;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // getItem returns the cached field for this position and creates the fragment if the field
        // is still null. That instance is the one that gets hidden.
        Fragment fragment = getItem(position);
        mFragmentManager.beginTransaction().hide(fragment).commitAllowingStateLoss();
    }

    @Override
    public void finishUpdate(ViewGroup container) {
        try {
            // A NullPointerException thrown by the superclass here is logged and swallowed, so
            // paging goes on.
            super.finishUpdate(container);
        } catch (NullPointerException nullPointerException) {
            Log.d("", "Catch the NullPointerException in FragmentPagerAdapter.finishUpdate");
        }
    }

    @Override
    public int getCount() {
        return 2;
    }
}

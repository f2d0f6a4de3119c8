/*
 * Supplies three pages to a ViewPager through a FragmentStatePagerAdapter: position 0 is a custom
 * home page, 1 a learning page and 2 a personal page. getItem creates each fragment the first time
 * it is asked for and returns the cached instance after that, so the adapter holds one fragment
 * per position. instantiateItem and destroyItem show and hide that fragment through the
 * FragmentManager given to the constructor. finishUpdate logs and drops a NullPointerException
 * from the base class.
 */
package com.torritix.upgraded.adapter;

import android.util.Log;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.torritix.upgraded.base.MyBaseFragment;
import com.torritix.upgraded.ui.fragment.CustomHomeFragment;
import com.torritix.upgraded.ui.fragment.HomeMyFragment;
import com.torritix.upgraded.ui.learning.PotentialStudentLearningFragment;

public class PotentialStudentAdapter extends FragmentStatePagerAdapter {

    /**
     * Kept from the constructor so the show and hide transactions run on the same manager the base
     * class uses.
     */
    private FragmentManager mFragmentManager;
    private HomeMyFragment homeMyFragment;
    private CustomHomeFragment customHomeFragment;
    private PotentialStudentLearningFragment potentialStudentLearningFragment;

    public PotentialStudentAdapter(FragmentManager fm) {
        super(fm);
        this.mFragmentManager = fm;
    }

    @Override
    public int getCount() {
        // Must match the three cases in getItem; any other position would get a null fragment.
        return 3;
    }

    @Override
    public Fragment getItem(int position) {
        // Stays null for any position outside 0 to 2.
        MyBaseFragment fragment = null;
        switch (position) {
            case 0:
                if (customHomeFragment == null) {
                    customHomeFragment = CustomHomeFragment.newInstance("", "");
                }
                fragment = customHomeFragment;
                break;
            case 1:
                if (potentialStudentLearningFragment == null) {
                    potentialStudentLearningFragment = PotentialStudentLearningFragment.newInstance("", "");
                }
                fragment = potentialStudentLearningFragment;
                break;
            case 2:
                if (homeMyFragment == null) {
                    homeMyFragment = HomeMyFragment.newInstance("", "");
                }
                fragment = homeMyFragment;
                break;
            default:
                break;

        }
        return fragment;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The base class attaches or reuses the fragment. The show transaction then makes it
        // visible again if destroyItem hid it earlier.
        Fragment fragment = (Fragment) super.instantiateItem(container, position);
        // commitAllowingStateLoss lets the change commit even after the host has saved its state,
        // but such a change is not restored later.
        mFragmentManager.beginTransaction().show(fragment).commitAllowingStateLoss();
        return fragment;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Gets the cached fragment for the position instead of using the object argument. It hides
        // the fragment rather than calling the base destroyItem, so the fragment stays in the
        // manager.
        Fragment fragment = getItem(position);
        mFragmentManager.beginTransaction().hide(fragment).commitAllowingStateLoss();
    }

    @Override
    public void finishUpdate(ViewGroup container) {
        try {
            // A NullPointerException from the base class committing its pending transaction is
            // logged under an empty tag and dropped.
            super.finishUpdate(container);
        } catch (NullPointerException nullPointerException) {
            Log.d("", "Catch the NullPointerException in FragmentPagerAdapter.finishUpdate");
        }
    }

}

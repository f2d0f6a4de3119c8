/*
 * Drives the three-page home ViewPager. Position 0 is CustomHomeFragment, 1 is
 * MyLearningCenterFragment and 2 is HomeMyFragment, each built once in getItem with empty
 * arguments and then cached. instantiateItem shows the fragment the superclass returns, and
 * destroyItem hides the cached one for that position. Pages are therefore hidden, not torn down,
 * when the pager releases them. finishUpdate logs a NullPointerException from the superclass
 * commit instead of propagating it, and getCount limits the pager to the three cases getItem
 * handles.
 */
package com.torritix.upgraded.adapter;

import android.util.Log;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.torritix.upgraded.base.MyBaseFragment;
import com.torritix.upgraded.ui.educational.fragment.MyEducationalFragment;
import com.torritix.upgraded.ui.fragment.CustomHomeFragment;
import com.torritix.upgraded.ui.fragment.HomeMyFragment;
import com.torritix.upgraded.ui.learning.LearningCenterFragment;
import com.torritix.upgraded.ui.learning.MyLearningCenterFragment;

public class HomeAdapter extends FragmentStatePagerAdapter {

    private FragmentManager mFragmentManager;

    private CustomHomeFragment customHomeFragment;


    private HomeMyFragment homeMyFragment;

    private MyEducationalFragment educationalFragment;

    private LearningCenterFragment learningCenterFragment;

    private MyLearningCenterFragment myLearningCenterFragment;

    public HomeAdapter(FragmentManager fm) {
        super(fm);
        this.mFragmentManager = fm;
    }

    @Override
    public Fragment getItem(int position) {
        MyBaseFragment baseFragment;
        // Any position past 2 returns null, which getCount keeps out of range.
        switch (position) {
            case 0:
                if (customHomeFragment == null) {
                    customHomeFragment = CustomHomeFragment.newInstance("", "");
                }
                baseFragment = customHomeFragment;
                break;
            case 1:
                if (myLearningCenterFragment == null) {
                    myLearningCenterFragment = MyLearningCenterFragment.newInstance("", "");
                }
                baseFragment = myLearningCenterFragment;
                break;
            case 2:
                if (homeMyFragment == null) {
                    homeMyFragment = HomeMyFragment.newInstance("", "");
                }
                baseFragment = homeMyFragment;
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
        // Showing here undoes the hide from destroyItem when a page comes back into range.
        mFragmentManager.beginTransaction().show(fragment).commitAllowingStateLoss();
        return fragment;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // getItem returns the cached fragment for the position, so the hide acts on the instance
        // the pager showed.
        Fragment fragment = getItem(position);
        mFragmentManager.beginTransaction().hide(fragment).commitAllowingStateLoss();
    }

    @Override
    public void finishUpdate(ViewGroup container) {
        try {
            // The exception is caught here so a failed commit in the superclass is logged at debug
            // level and does not end the update with a crash.
            super.finishUpdate(container);
        } catch (NullPointerException nullPointerException) {
            Log.d("", "Catch the NullPointerException in FragmentPagerAdapter.finishUpdate");
        }
    }

    @Override
    public int getCount() {
        // Matches cases 0 to 2 in getItem.
        return 3;
    }
}

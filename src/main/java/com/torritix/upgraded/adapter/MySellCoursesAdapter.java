/*
 * Pages a ViewPager between two fragments: PaidCoursesFragment at position 0 and
 * FreeCoursesFragment at position 1. Each is built once with the id given to the constructor and
 * then cached in a field. When a page leaves, destroyItem hides the cached fragment, and
 * instantiateItem shows it again. Both go through the FragmentManager passed to the constructor.
 */
package com.torritix.upgraded.adapter;

import android.util.Log;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.torritix.upgraded.base.MyBaseFragment;
import com.torritix.upgraded.ui.sell.fragment.FreeCoursesFragment;
import com.torritix.upgraded.ui.sell.fragment.PaidCoursesFragment;

/**
 * @description: 销售课程Adapter
 **/
public class MySellCoursesAdapter extends FragmentStatePagerAdapter {

    /**
     * Passed unchanged as the second argument to each fragment's newInstance.
     */
    private String id;
    private FragmentManager mFragmentManager;
    private PaidCoursesFragment paidCoursesFragment;
    private FreeCoursesFragment freeCoursesFragment;

    public MySellCoursesAdapter(FragmentManager fm,String id) {
        super(fm);
        this.mFragmentManager = fm;
        this.id = id;
    }

    @Override
    public Fragment getItem(int position) {
        // Creates the fragment for a position on first call and returns the cached one afterwards,
        // so destroyItem reaches the same instance that was shown. Any position other than 0 or 1
        // returns null.
        MyBaseFragment fragment = null;
        switch (position) {
            case 0:
                if (paidCoursesFragment == null) {
                    paidCoursesFragment = PaidCoursesFragment.newInstance("",id);
                }
                fragment = paidCoursesFragment;
                break;
            case 1:
                if (freeCoursesFragment == null) {
                    freeCoursesFragment = FreeCoursesFragment.newInstance("",id);
                }
                fragment = freeCoursesFragment;
                break;
        }
        return fragment;
    }

    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        Fragment fragment = (Fragment) super.instantiateItem(container, position);
        // commitAllowingStateLoss lets the show run even after the host's state has been saved.
        // Plain commit() would throw IllegalStateException there.
        mFragmentManager.beginTransaction().show(fragment).commitAllowingStateLoss();
        return fragment;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // getItem returns the cached instance, so this hides the fragment that instantiateItem
        // showed. super.destroyItem is not called, so the fragment stays with the FragmentManager
        // and is shown again later.
        Fragment f = getItem(position);
        mFragmentManager.beginTransaction().hide(f).commitAllowingStateLoss();
    }

    @Override
    public void finishUpdate(@NonNull ViewGroup container) {
        try {
            // A NullPointerException from the base finishUpdate is caught and logged at debug
            // level instead of ending the app.
            super.finishUpdate(container);
        } catch (NullPointerException nullPointerException) {
            Log.d("","Catch the NullPointerException in FragmentPagerAdapter.finishUpdate");
        }
    }

    @Override
    public int getCount() {
        // Must match the cases handled in getItem, which covers positions 0 and 1.
        return 2;
    }
}

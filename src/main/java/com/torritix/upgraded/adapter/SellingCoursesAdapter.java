/*
 * Pages three course-detail fragments (intro, catalog and evaluation) in a ViewPager through
 * FragmentStatePagerAdapter. Each fragment is created on first request and cached in a field, so
 * getItem returns the same instance for a position from then on. Instead of letting the base class
 * remove pages, instantiateItem shows the fragment and destroyItem only hides it. Once created,
 * all three stay attached to the FragmentManager.
 */
package com.torritix.upgraded.adapter;

import android.util.Log;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.torritix.upgraded.base.MyBaseFragment;
import com.torritix.upgraded.ui.sell.fragment.SellingCoursesDetailCatalogFragment;
import com.torritix.upgraded.ui.sell.fragment.SellingCoursesDetailEvaluateFragment;
import com.torritix.upgraded.ui.sell.fragment.SellingCoursesDetailIntroFragment;

/**
 * 销售课程详情适配
 */

public class SellingCoursesAdapter extends FragmentStatePagerAdapter {

    private SellingCoursesDetailIntroFragment sellingCoursesDetailIntroFragment;
    private SellingCoursesDetailCatalogFragment sellingCoursesDetailCatalogFragment;
    private SellingCoursesDetailEvaluateFragment sellingCoursesDetailEvaluateFragment;
    private FragmentManager mFragmentManager;

    public SellingCoursesAdapter(FragmentManager fm, String title) {
        super(fm);
        mFragmentManager = fm;
    }

    @Override
    public Fragment getItem(int position) {
        // Positions outside 0 to 2 fall through the switch and return null; getCount returning 3
        // keeps the pager from asking for them.
        MyBaseFragment fragment = null;
        switch (position) {
            case 0:
                if (sellingCoursesDetailIntroFragment == null) {
                    sellingCoursesDetailIntroFragment = SellingCoursesDetailIntroFragment.newInstance("", "");
                }
                fragment = sellingCoursesDetailIntroFragment;
                break;
            case 1:
                if (sellingCoursesDetailCatalogFragment == null) {
                    sellingCoursesDetailCatalogFragment = SellingCoursesDetailCatalogFragment.newInstance("", "");
                }
                fragment = sellingCoursesDetailCatalogFragment;
                break;
            case 2:
                if (sellingCoursesDetailEvaluateFragment == null) {
                    sellingCoursesDetailEvaluateFragment = SellingCoursesDetailEvaluateFragment.newInstance("", "");
                }
                fragment = sellingCoursesDetailEvaluateFragment;
                break;
        }
        return fragment;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        Fragment fragment = (Fragment) super.instantiateItem(container, position);
        // Showing the fragment undoes the hide from destroyItem when a page comes back into range.
        // commitAllowingStateLoss lets the transaction run even after state has been saved.
        mFragmentManager.beginTransaction().show(fragment).commitAllowingStateLoss();
        return fragment;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // getItem returns the cached instance here, so the fragment hidden is the same one
        // instantiateItem showed. super.destroyItem is not called, so the page is not removed.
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
        return 3;
    }
}
